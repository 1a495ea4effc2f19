// Plain stand-in for the Huvle ad SDK (huvleadlib).
package com.byappsoft.huvleadlib;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdView extends FrameLayout {
    AdView(Context context) {
        super(context);
    }
}
