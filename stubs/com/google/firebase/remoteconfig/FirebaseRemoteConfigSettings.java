// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config): the defaults only.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    /**
     * Lacks the real interval setters.
     */
    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
