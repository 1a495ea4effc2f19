// Plain stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk.models;

public enum AdSize {
    SIZE_320x50
}
