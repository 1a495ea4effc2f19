/*
 * Base screen that opens a Realm on create and closes it on destroy, applies the landscape setting
 * to orientation on each start, and saves the user model on each stop. getRemoteConfig fetches
 * Firebase Remote Config. On success it stores the banner, icon and open-ad configs in
 * preferences, may delete the database, may show a blocking update dialog, and writes refresh,
 * scroll, video, ad and analytics values into the user settings store. Helpers colour the status
 * and navigation bars and switch bar icon contrast by API level.
 */
package com.zenvono.views;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.zenvono.R;
import com.zenvono.datas.ADConfigModel;
import com.zenvono.datas.ConfigModel;
import com.zenvono.datas.YoutubeConfigModel;
import com.zenvono.model.db.DBUtils;

import io.realm.Realm;

import lib.page.core.BaseActivity2;

import unnamed.AppOpenAdApp;
import unnamed.BannerAdManager;
import unnamed.CardBindingAdapter;
import unnamed.Logger3;
import unnamed.PreferenceStore;
import unnamed.UserSettingsStore;

public class BaseActivity extends BaseActivity2 {
    /**
     * Set in onCreate and closed in onDestroy; it stays unset until onCreate runs.
     */
    public Realm mRealm;

    public final void applyOrientation() {
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the device may rotate; 1 is
        // SCREEN_ORIENTATION_PORTRAIT, which locks portrait.
        if (UserSettingsStore.companion.isLandscape()) {
            this.setRequestedOrientation(-1);
        } else {
            this.setRequestedOrientation(1);
        }

    }

    public final void forceUpdateDialog(String title, String message) {
        // The dialog can't be closed by back or by an outside touch, and it has no other button.
        // Its one button opens the store listing for this package id and then dismisses the
        // dialog.
        Dialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(this.getString(R.string.update_string),
                        (dialogInterface, which) -> {
                            // open the store page of this app
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("market://details?id=" + this.getPackageName()));
                            this.startActivity(intent);
                            dialogInterface.dismiss();
                        }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final Realm getMRealm() {
        return this.mRealm;
    }

    public final void getRemoteConfig(int versionCode) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Default settings are built here, so the fetch interval and timeout keep the library
        // defaults.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Without an executor, addOnCompleteListener runs on the main thread, so the dialog and
        // preference writes below run there.
        remoteConfig.fetchAndActivate().addOnCompleteListener((task) -> {
            applyRemoteConfig(remoteConfig, versionCode, task);
        });
    }

    private void applyRemoteConfig(FirebaseRemoteConfig remoteConfig, int versionCode, Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The key includes the API name, so each API name reads its own JSON. When Gson
            // returns null, the preference, database and update steps are skipped, but the keys
            // below are still read.
            String configJson = remoteConfig.getString("ZENVONO_" + AppOpenAdApp.Companion.getApiName());
            Gson gson = new Gson();
            Logger3 logger = Logger3.INSTANCE;
            logger.error("JSONVAL : " + configJson);
            ConfigModel configModel = gson.fromJson(configJson, ConfigModel.class);
            if (configModel != null) {
                logger.debug("Banner: " + configModel.getBANNER_CONFIG().is_show_banner());
                // Each sub-config is stored as re-serialised JSON. BaseIntroActivity reads
                // key_openad_config back and parses it as OpenAdConfig.
                PreferenceStore.Companion.putString("key_banner_config", gson.toJson(configModel.getBANNER_CONFIG()));
                PreferenceStore.Companion.putString("key_icon_config", gson.toJson(configModel.getICON_CONFIG()));
                PreferenceStore.Companion.putString("key_openad_config", gson.toJson(configModel.getOPENAD_CONFIG()));
                // When USE_DB is false, the local database is deleted after each successful fetch.
                if (!configModel.getUSE_DB()) {
                    DBUtils.deleteDb();
                }
                // Example: with versionCode 40 and EMERGENCY_VERSION_CODE 42 the blocking dialog
                // shows; at 42 or above it does not.
                if (versionCode < configModel.getEMERGENCY_VERSION_CODE()) {
                    this.forceUpdateDialog(configModel.getEMERGENCY_TITLE(), configModel.getEMERGENCY_MESSAGE());
                }
            }
            String adConfigJson = remoteConfig.getString("ad_configure");
            ADConfigModel adConfigModel = new Gson().fromJson(adConfigJson, ADConfigModel.class);
            if (adConfigModel != null) {
                logger.debug("adConfigure : " + adConfigModel.getRefreshTime());
                // The refresh time reaches only an existing banner manager; it isn't stored
                // anywhere else.
                BannerAdManager adController = this.getAdController();
                if (adController != null) {
                    adController.setRefreshTime(adConfigModel.getRefreshTime());
                }
            }
            long updateInterval = remoteConfig.getLong("update_interval");
            logger.debug("update_interval : " + updateInterval);
            // Zero counts as unset and leaves the stored interval as it was. The scroll power and
            // analytics interval below follow the same rule.
            if (updateInterval != 0L) {
                UserSettingsStore.companion.setUpdateInterval(updateInterval);
            }
            long verticalScrollPower = remoteConfig.getLong("vertical_scroll_power");
            logger.debug("vertical_scroll_power : " + verticalScrollPower);
            if (verticalScrollPower != 0L) {
                UserSettingsStore.companion.setVerticalScrollPower(verticalScrollPower);
            }
            String youtubeConfigJson = remoteConfig.getString("YOUTUBE_CONFIGURE");
            logger.debug("YOUTUBE_CONFIGURE : " + youtubeConfigJson);
            // Only this parse and its three settings are guarded. Bad YouTube JSON prints a stack
            // trace, and the open-ad and analytics values below are still applied.
            try {
                YoutubeConfigModel youtubeConfig = new Gson().fromJson(youtubeConfigJson, YoutubeConfigModel.class);
                if (youtubeConfig != null) {
                    UserSettingsStore.companion.setYoutubeVideoTypeUrl(youtubeConfig.getYOUTUBE_VIDEO_TYPE_URL());
                    // true goes with the tablet height value and false with the other one.
                    UserSettingsStore.companion.setYoutubeVideoHeightPower(youtubeConfig.getYOUTUBE_VIDEO_TABLET_HEIGHT_POWER(), true);
                    UserSettingsStore.companion.setYoutubeVideoHeightPower(youtubeConfig.getYOUTUBE_VIDEO_HEIGHT_POWER(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The booleans are written unconditionally, so a false here replaces an earlier stored
            // true.
            boolean openAppAd = remoteConfig.getBoolean("OPEN_APP_AD");
            logger.debug("OPEN_APP_AD : " + openAppAd);
            UserSettingsStore.companion.setOpenAppAd(openAppAd);
            boolean submitAnalytics = remoteConfig.getBoolean("SUBMIT_ANALYTICS");
            logger.debug("SUBMIT_ANALYTICS : " + submitAnalytics);
            UserSettingsStore.companion.setSubmitAnalytics(submitAnalytics);
            long submitAnalyticsInterval = remoteConfig.getLong("SUBMIT_ANALYTICS_INTERVAL");
            logger.debug("SUBMIT_ANALYTICS_INTERVAL : " + submitAnalyticsInterval);
            if (submitAnalyticsInterval != 0L) {
                UserSettingsStore.companion.setSubmitAnalyticsInterval(submitAnalyticsInterval);
            }
        } else {
            // A failed fetch changes nothing, and earlier stored settings stay in effect.
            Logger3.INSTANCE.debug("Fetch Failed");
        }
    }

    public final void onPageSelection() {
        // Reloads whichever web view CardBindingAdapter currently references; when get returns
        // null, nothing happens.
        WebView webView = (WebView) CardBindingAdapter.INSTANCE.getCurrentWebView().get();
        if (webView != null) {
            webView.reload();
        }

    }

    public final void setMRealm(Realm mRealm) {
        this.mRealm = mRealm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setMRealm(DBUtils.openRealm());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having set the Realm; the isClosed check avoids closing it twice.
        if (!this.getMRealm().isClosed()) {
            this.getMRealm().close();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.applyOrientation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Settings are saved on every stop, so changes made while the screen was visible are
        // written before it leaves the foreground.
        UserSettingsStore.companion.saveUserModel();
        Logger3.INSTANCE.debug("ad stopOnPause");
    }

    public final void setNavigationBarColor(int color) {
        // API 21 is the first level with setNavigationBarColor and setStatusBarColor.
        if (Build.VERSION.SDK_INT >= 21) {
            // Both flags are required before a bar colour takes effect.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().setNavigationBarColor(color);
        }

    }

    public final void setStatusBarTextColor(boolean isDark) {
        WindowInsetsControllerCompat insetsController;
        // Below API 30 the decor view's system UI flags are edited and only the status bar
        // changes. From 30 the insets controller is used, and it also switches the navigation bar
        // icons.
        if (Build.VERSION.SDK_INT < 30) {
            int flags = this.getWindow().getDecorView().getSystemUiVisibility();
            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (isDark) {
                // Example: flags 0 with isDark true becomes 8192, which gives dark icons on a
                // light bar; false clears only that bit.
                flags |= 8192;
            } else {
                flags &= ~8192;
            }

            this.getWindow().getDecorView().setSystemUiVisibility(flags);
        } else {
            insetsController = WindowCompat.getInsetsController(this.getWindow(),
                    this.getWindow().getDecorView());
            if (insetsController != null) {
                insetsController.setAppearanceLightStatusBars(isDark);
                insetsController.setAppearanceLightNavigationBars(isDark);
            }
        }

    }

    public final void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Uses the same flag sequence as setNavigationBarColor before the status bar colour is
            // applied.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().setStatusBarColor(color);
        }

    }
}
