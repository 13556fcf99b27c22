// Stand-in for org.zakariya.stickyheaders (not served): a RecyclerView adapter of sections, each a header row
// followed by its item rows. Only the members the app calls.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 1 << 16;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    /** {section, item} of an adapter position; item -1 is the section's header */
    private int[] locate(int position) {
        for (int section = 0; section < getNumberOfSections(); section++) {
            if (doesSectionHaveHeader(section)) {
                if (position == 0) return new int[]{section, -1};
                position--;
            }
            int count = getNumberOfItemsInSection(section);
            if (position < count) return new int[]{section, position};
            position -= count;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Rows here are only headers and items. doesSectionHaveFooter and
        // onCreateGhostHeaderViewHolder are never called, whereas the library also lays out a
        // footer row for a section that asks for one and a ghost row under each header.
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += (doesSectionHaveHeader(section) ? 1 : 0) + getNumberOfItemsInSection(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? TYPE_HEADER : getSectionItemUserType(at[0], at[1]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], getSectionItemUserType(at[0], at[1]));
        }
    }
}
