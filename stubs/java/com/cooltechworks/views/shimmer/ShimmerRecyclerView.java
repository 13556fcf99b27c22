// Stand-in for a shimmer RecyclerView (not served): shows grey placeholder rows in place of the adapter while loading.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int ROWS = 10;

    private Adapter<?> actualAdapter;
    private boolean shimmering;

    private final Adapter<ViewHolder> shimmerAdapter = new Adapter<ViewHolder>() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Placeholder rows here are plain light-grey views 200 px tall with no animation,
            // unlike the library, which shows an animated shimmer layout.
            View row = new View(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 200));
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return ROWS;
        }
    };

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        shimmering = true;
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }
}
