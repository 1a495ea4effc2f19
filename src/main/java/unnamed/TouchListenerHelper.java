/*
 * Ignores the listener and event and always returns false.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

public final class TouchListenerHelper {
    public static boolean handleTouch(TouchTracker.Listener listener, MotionEvent motionEvent) {
        return false;
    }
}
