/*
 * Carries the activity whose banner manager was destroyed; the reference is final and may be null.
 */
package unnamed;

import android.app.Activity;

/** Posted when the banner manager is destroyed with the activity it served. */
public final class ActivityDestroyEvent {
    public final Activity activity;

    public ActivityDestroyEvent(Activity activity) {
        this.activity = activity;
    }
}
