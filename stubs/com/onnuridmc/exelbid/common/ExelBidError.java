// Plain stand-in for the ExelBid SDK.
package com.onnuridmc.exelbid.common;

public final class ExelBidError {
    private final String message;

    public ExelBidError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
