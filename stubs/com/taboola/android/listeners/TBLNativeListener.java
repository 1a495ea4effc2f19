// Plain stand-in for the Taboola SDK.
package com.taboola.android.listeners;

public abstract class TBLNativeListener {
    /** True lets the SDK open the item itself. */
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic,
            String customData) {
        return true;
    }
}
