// Plain stand-in for the Tnk ad SDK.
package com.tnkfactory.ad;

/** Only the content view id is used: the stand-in puts its placeholder there. */
public final class NativeViewBinder {
    final int contentViewId;

    public NativeViewBinder(int contentViewId) {
        this.contentViewId = contentViewId;
    }

    public NativeViewBinder iconId(int id) {
        return this;
    }

    public NativeViewBinder titleId(int id) {
        return this;
    }

    public NativeViewBinder textId(int id) {
        return this;
    }

    public NativeViewBinder watermarkIconId(int id) {
        return this;
    }

    public NativeViewBinder addClickView(int id) {
        return this;
    }
}
