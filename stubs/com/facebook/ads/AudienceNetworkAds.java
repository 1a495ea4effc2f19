// Plain stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here, while Audience Network starts its SDK initialization.
     */
    public static void initialize(Context context) {
    }
}
