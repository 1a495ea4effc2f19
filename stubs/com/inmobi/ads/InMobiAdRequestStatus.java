// Plain stand-in for the InMobi SDK.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    private final String message;

    InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
