// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

import android.content.Context;
import android.widget.TextView;

public final class TBLTextView extends TextView {
    TBLTextView(Context context) {
        super(context);
    }

    /**
     * Does nothing here.
     */
    public void handleClick() {
    }
}
