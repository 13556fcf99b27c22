// Stand-in for org.zakariya.stickyheaders (not served): lays the sections out as a vertical list.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
