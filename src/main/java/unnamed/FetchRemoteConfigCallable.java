/*
 * Wraps a FirebaseRemoteConfig so that whichever executor runs this Callable invokes its d method;
 * the task always yields null instead of a result.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class FetchRemoteConfigCallable implements Callable {

    public final FirebaseRemoteConfig remoteConfig;

    public FetchRemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public Object call() {
        this.remoteConfig.d();
        return null;
    }
}
