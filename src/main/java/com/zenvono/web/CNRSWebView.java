/*
 * Web view that only adds logging. Each visibility change is logged at debug level with the new
 * visibility value, and detaching from the window is logged as a warning, both after the WebView's
 * own handling runs.
 */
package com.zenvono.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import unnamed.Logger3;

public final class CNRSWebView extends WebView {

    public CNRSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchVisibilityChanged(@NonNull View changedView, int visibility) {
        super.dispatchVisibilityChanged(changedView, visibility);
        Logger3.INSTANCE.debug("changed Visibility : " + visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger3.INSTANCE.warn("onDetach");
    }
}
