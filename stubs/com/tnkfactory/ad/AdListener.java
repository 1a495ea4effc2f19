// Plain stand-in for the Tnk ad SDK.
package com.tnkfactory.ad;

public abstract class AdListener {
    public void onClick(AdItem item) {
    }

    public void onError(AdItem item, AdError error) {
    }

    public void onLoad(AdItem item) {
    }

    public void onShow(AdItem item) {
    }
}
