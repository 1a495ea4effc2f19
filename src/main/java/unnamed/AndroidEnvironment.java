package unnamed;

public final class AndroidEnvironment {
    public static final boolean available;

    // True when android.os.Build can be loaded, i.e. when running on Android.
    static {
        Object result;
        try {
            result = Outcome.wrap(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            result = Outcome.wrap(OutcomeFailures.createFailure(e));
        }
        // Any Throwable, not only ClassNotFoundException, counts as unavailable. The check runs
        // once, at class load.
        available = Outcome.isSuccess(result);
    }

    public static final boolean isAvailable() {
        return available;
    }
}
