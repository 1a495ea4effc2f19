// Plain stand-in for the Coupang Ads SDK's context holder, which Settings2 (the SDK's entry point, copied into
// unnamed/) and PrefsStore call: init keeps the application context.
package unnamed;

import android.content.Context;

public final class AppContextProvider {
    private static Context context;

    private AppContextProvider() {
    }

    public static void init(Context context) {
        AppContextProvider.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
