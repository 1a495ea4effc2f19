// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.listeners.TBLNativeListener;

public final class TBLNativePage {
    /**
     * Ignores all arguments but the placement.
     */
    public TBLNativeUnit build(String placementName, TBLPublisherInfo publisherInfo, TBLRequestData requestData,
            TBLNativeListener listener) {
        return new TBLNativeUnit(placementName);
    }
}
