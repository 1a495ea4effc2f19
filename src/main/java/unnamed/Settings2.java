/*
 * Holds an affiliate id, a campaign and an enabled flag in static fields shared by every instance.
 * initialize stores the two values, then starts the app context provider and the tracker in that
 * order, and returns the instance for chaining.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Settings2 {

    public static final Settings2 INSTANCE;
    @Nullable
    public static String affiliateId;
    @Nullable
    public static String campaign;
    public static boolean enabled;

    @Nullable
    public final String getAffiliateId() {
        return affiliateId;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public final String getCampaign() {
        return campaign;
    }

    @NotNull
    public final Settings2 initialize(@NotNull Context context, @NotNull String affiliateId, @Nullable String campaign) {
        // Static fields are written, so later values replace earlier ones for every instance.
        Settings2.affiliateId = affiliateId;
        Settings2.campaign = campaign;
        AppContextProvider.init(context);
        Tracker.INSTANCE.init();
        return this;
    }

    public Settings2() {
    }

    static {
        // Runs once when the class loads, creating the shared instance and turning enabled on by
        // default.
        Settings2 instance = new Settings2();
        INSTANCE = instance;
        enabled = true;
    }
}
