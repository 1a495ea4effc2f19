// Plain stand-in for the AdPie SDK.
package com.gomfactory.adpie.sdk.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
