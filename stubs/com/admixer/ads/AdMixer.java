// Plain stand-in for the AdMixer SDK.
package com.admixer.ads;

import android.content.Context;

import java.util.List;

/**
 * init and the other setters do nothing here, where the SDK sets itself up.
 */
public final class AdMixer {
    private AdMixer() {
    }

    public static void init(Context context, String mediaKey, List<String> adUnitIds) {
    }

    public static void setTagForChildDirectedTreatment(int value) {
    }
}
