// Plain stand-in for the Mobon SDK.
package com.mobon.sdk;

import android.content.Context;

public final class MobonSDK {
    public MobonSDK(Context context, String mediaKey) {
    }
}
