// Plain stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, Ad ad, NativeAdLayout layout) {
        // Stays empty in this stub, while Audience Network's view shows the AdChoices icon.
        super(context);
    }
}
