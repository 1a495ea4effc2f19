// Plain stand-in for the AdPie SDK.
package com.gomfactory.adpie.sdk.nativeads;

/** The stand-in shows its own placeholder, so the binder's ids are taken and not used. */
public final class NativeAdViewBinder {
    private NativeAdViewBinder() {
    }

    public static final class Builder {
        public Builder(int layoutId) {
        }

        public Builder setTitleId(int id) {
            return this;
        }

        public Builder setDescriptionId(int id) {
            return this;
        }

        public Builder setIconImageId(int id) {
            return this;
        }

        public Builder setMainId(int id) {
            return this;
        }

        public Builder setCallToActionId(int id) {
            return this;
        }

        public Builder setOptOutId(int id) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
