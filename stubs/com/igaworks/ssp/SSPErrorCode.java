// Plain stand-in for the AdPopcorn SSP SDK.
package com.igaworks.ssp;

public final class SSPErrorCode {
    private final String errorMessage;

    public SSPErrorCode(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
