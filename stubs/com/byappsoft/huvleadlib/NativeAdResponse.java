// Plain stand-in for the Huvle ad SDK (huvleadlib).
package com.byappsoft.huvleadlib;

public interface NativeAdResponse {
}
