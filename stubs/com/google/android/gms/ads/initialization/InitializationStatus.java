// Plain stand-in for Google Mobile Ads (play-services-ads).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
