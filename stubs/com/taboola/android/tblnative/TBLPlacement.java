// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

import java.util.Collections;
import java.util.List;

/** One placeholder item. */
public final class TBLPlacement {
    TBLPlacement() {
    }

    public List<TBLRecommendationItem> getItems() {
        return Collections.singletonList(new TBLRecommendationItem());
    }
}
