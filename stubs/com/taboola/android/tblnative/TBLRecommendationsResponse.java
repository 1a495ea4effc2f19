// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

import java.util.Map;

public final class TBLRecommendationsResponse {
    private final Map<String, TBLPlacement> placements;

    TBLRecommendationsResponse(Map<String, TBLPlacement> placements) {
        this.placements = placements;
    }

    public Map<String, TBLPlacement> getPlacementsMap() {
        return placements;
    }
}
