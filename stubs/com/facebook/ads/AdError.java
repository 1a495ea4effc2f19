// Plain stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

public final class AdError {
    private final String errorMessage;

    /**
     * The code is not kept, so unlike Audience Network's AdError there is no getErrorCode.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
