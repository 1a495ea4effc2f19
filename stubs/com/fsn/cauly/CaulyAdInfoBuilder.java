// Plain stand-in for the Cauly SDK.
package com.fsn.cauly;

public final class CaulyAdInfoBuilder {
    public CaulyAdInfoBuilder(String appCode) {
    }

    public CaulyAdInfoBuilder bannerHeight(String height) {
        return this;
    }

    public CaulyAdInfoBuilder effect(String effect) {
        return this;
    }

    public CaulyAdInfoBuilder setBannerSize(int width, int height) {
        return this;
    }

    /**
     * Ignored: this stub reloads only when setAdInfo or resume is called, while Cauly reloads the
     * banner at this interval.
     */
    public CaulyAdInfoBuilder reloadInterval(int seconds) {
        return this;
    }

    public CaulyAdInfoBuilder enableLock(boolean lock) {
        return this;
    }

    public CaulyAdInfo build() {
        return new CaulyAdInfo();
    }
}
