// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

import android.content.Context;
import android.widget.ImageView;

import standin.ads.AdStandIns;

/** A recommendation whose thumbnail is a solid box and whose title names the network. */
public final class TBLRecommendationItem {
    TBLRecommendationItem() {
    }

    public ImageView getThumbnailView(Context context) {
        ImageView view = new ImageView(context);
        view.setBackgroundColor(AdStandIns.COLOR);
        // Minimum side of 60 dp in pixels, so density 2.0 gives 120.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        return view;
    }

    public TBLTextView getTitleView(Context context) {
        TBLTextView view = new TBLTextView(context);
        view.setText("Taboola recommendation");
        return view;
    }

    public TBLTextView getBrandingView(Context context) {
        return null;
    }

    public TBLTextView getDescriptionView(Context context) {
        return null;
    }
}
