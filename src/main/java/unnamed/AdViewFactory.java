/*
 * Returns PrimaryAdRenderer or FallbackAdRenderer depending on a check of the context, passing the
 * same three arguments to either.
 */
package unnamed;

import android.content.Context;

public class AdViewFactory {

    public static AdRenderer create(Context context, com.bytedance.sdk.openadsdk.core.f.i adSlot, String type) {
        if (com.bytedance.sdk.openadsdk.l.n.l(context)) {
            return new PrimaryAdRenderer(context, adSlot, type);
        } else {
            return new FallbackAdRenderer(context, adSlot, type);
        }
    }
}
