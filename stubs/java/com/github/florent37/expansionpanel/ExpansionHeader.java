// Stand-in for com.github.florent37:expansionpanel (not served): a header that toggles the ExpansionLayout
// standing right after it in its parent.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            ((ExpansionLayout) parent.getChildAt(parent.indexOfChild(this) + 1)).toggle(true);
        });
    }
}
