// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

public abstract class TBLRecommendationRequestCallback {
    public abstract void onRecommendationsFetched(TBLRecommendationsResponse response);

    public abstract void onRecommendationsFailed(Throwable error);
}
