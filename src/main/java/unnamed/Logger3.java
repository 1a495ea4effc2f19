package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method only passes its arguments to Intrinsics.f and writes nothing else, so no message is
 * output.
 */
public final class Logger3 {
    public static final Logger3 INSTANCE = new Logger3();
    /**
     * No method in this class uses TAG.
     */
    public static final String TAG = "JDI";

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void debugTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void infoTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void warn(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void warnTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void error(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void errorTagged(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
