// Plain stand-in for the Taboola SDK.
package com.taboola.android;

public final class TBLPublisherInfo {
    public TBLPublisherInfo(String publisherName) {
    }

    public TBLPublisherInfo setApiKey(String apiKey) {
        return this;
    }
}
