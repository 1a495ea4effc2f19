// Plain stand-in for the Taboola SDK.
package com.taboola.android;

import com.taboola.android.tblnative.TBLNativePage;

public final class Taboola {
    private Taboola() {
    }

    public static void init(TBLPublisherInfo publisherInfo) {
    }

    /**
     * Both arguments are ignored in this stub, unlike Taboola, which uses them.
     */
    public static TBLNativePage getNativePage(String sourceType, String pageUrl) {
        return new TBLNativePage();
    }
}
