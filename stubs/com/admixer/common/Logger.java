// Plain stand-in for the AdMixer SDK.
package com.admixer.common;

public final class Logger {
    private Logger() {
    }

    public static void setLogLevel(LogLevel level) {
    }

    public enum LogLevel {
        Verbose
    }
}
