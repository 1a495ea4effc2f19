/*
 * Ties a listener's registration to start and stop events: onStart registers it with the
 * CallbackRegistry for the application context, onStop removes it, and onDestroy does nothing.
 * Only the application context is kept, so an Activity passed in is not held by this object.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RequestManagerLifecycle implements Lifecycle2 {
    public final Context appContext;
    public final Lifecycle2.LifecycleCallback listener;


    public RequestManagerLifecycle(@NonNull Context context, @NonNull Lifecycle2.LifecycleCallback listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }


    public final void register() {
        // Calls the registry for the application context each time, so register and unregister
        // reach the same registry.
        CallbackRegistry.get(appContext).register(listener);
    }


    public final void unregister() {
        CallbackRegistry.get(appContext).unregister(listener);
    }


    @Override
    public void onStop() {
        unregister();
    }


    @Override
    public void onStart() {
        register();
    }


    @Override
    public void onDestroy() {
        // no-op
    }
}
