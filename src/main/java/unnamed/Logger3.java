package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method only passes its arguments to Intrinsics.f and writes nothing else, so no message is
 * output. The methods are static; INSTANCE, instance and Companion are the forms callers reach them by.
 */
public final class Logger3 {
    public static final Logger3 INSTANCE = new Logger3();
    public static final Logger3 instance = INSTANCE;
    public static final Logger3 Companion = INSTANCE;
    /**
     * No method in this class uses TAG.
     */
    public static final String TAG = "JDI";

    public static void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void debugTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void infoTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void warn(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void warnTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void error(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void errorTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
