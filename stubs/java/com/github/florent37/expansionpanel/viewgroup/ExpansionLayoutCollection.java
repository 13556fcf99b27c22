// Stand-in for com.github.florent37:expansionpanel (not served): keeps one panel of the collection open at a time.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;
import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {

    private final List<ExpansionLayout> expansions = new ArrayList<>();

    public ExpansionLayoutCollection add(ExpansionLayout expansionLayout) {
        expansions.add(expansionLayout);
        expansionLayout.addListener((layout, expanded) -> {
            if (!expanded) return;
            for (ExpansionLayout other : expansions) {
                if (other != layout) other.collapse(true);
            }
        });
        return this;
    }
}
