// Plain stand-in for the Tnk ad SDK.
package com.tnkfactory.ad;

public final class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
