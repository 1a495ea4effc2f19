// Plain stand-in for the InMobi SDK.
package com.inmobi.ads;

public final class AdMetaInfo {
    AdMetaInfo() {
    }
}
