// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored; real Crashlytics persists this setting.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
