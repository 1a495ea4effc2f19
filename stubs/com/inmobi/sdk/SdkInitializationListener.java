// Plain stand-in for the InMobi SDK.
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
