// Plain stand-in for the Huvle ad SDK (huvleadlib).
package com.byappsoft.huvleadlib;

public final class ResultCode {
    private final String message;

    public ResultCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
