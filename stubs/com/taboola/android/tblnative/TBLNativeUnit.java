// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

import java.util.Collections;

import standin.ads.AdStandIns;

/** Fetches one recommendation for its placement (a placeholder item), or reports the failure a test asked for. */
public final class TBLNativeUnit {
    private final String placementName;

    TBLNativeUnit(String placementName) {
        this.placementName = placementName;
    }

    /**
     * Always one placement with one item, whatever count TBLRequestData asked for.
     */
    public void fetchRecommendations(TBLRecommendationRequestCallback callback) {
        AdStandIns.deliver(() -> {
            if (AdStandIns.fails("taboola")) {
                callback.onRecommendationsFailed(new Exception("No fill (stand-in)"));
            } else {
                callback.onRecommendationsFetched(new TBLRecommendationsResponse(
                        Collections.singletonMap(placementName, new TBLPlacement())));
            }
        });
    }
}
