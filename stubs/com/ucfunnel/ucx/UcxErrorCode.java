// Plain stand-in for the ucfunnel SDK.
package com.ucfunnel.ucx;

public final class UcxErrorCode {
    private final String message;

    UcxErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
