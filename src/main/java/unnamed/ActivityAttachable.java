/*
 * Lets an object receive the Android Activity it should work with.
 */
package unnamed;

import android.app.Activity;

public interface ActivityAttachable {
    void attach(Activity activity);
}
