/*
 * onCreate publishes the instance and application context to static fields before anything else,
 * then starts a background thread for the advertising id. The three static context getters return
 * the same field.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The ad library's Application base: keeps the application context for static access, the one
 * banner manager that every screen shares, and the advertising id.
 */
public class AppContextHolder extends Application {
    public static Context appContext;
    private static AppContextHolder instance;
    private BannerAdManager bannerAdManager;
    /**
     * Stays empty until the lookup finishes, and for good when it throws, so early getAdId callers
     * get the empty value.
     */
    private String adId = "";

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context get() {
        return appContext;
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The advertising id lookup blocks, so it runs off the main thread; a failure leaves "".
        new Thread(() -> {
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
            } catch (Exception e) {
            }
        }).start();
    }

    /** Created on first use, on the main thread that the screens ask from. */
    public BannerAdManager getBannerAdManager() {
        // The first call constructs the manager; every later call returns that same one.
        if (bannerAdManager == null) {
            bannerAdManager = new BannerAdManager();
        }
        return bannerAdManager;
    }

    public String getAdId() {
        return adId;
    }
}
