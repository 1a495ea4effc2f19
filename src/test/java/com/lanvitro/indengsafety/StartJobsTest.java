/*
 * Checks each start job by driving the whole app through AppHost. Each test starts the servers and
 * a new AppHost, walks through launches, taps and broadcasts, and then asserts on the top
 * activity's intent, preferences, the database, dialogs, the notification and the requests the
 * content server recorded. tearDown quits the app and resets the remote-config override and the
 * server's failure count, so tests do not leak into each other. The later tests call
 * ScreenService's receiver directly, or change the served remote-config JSON.
 */
package com.lanvitro.indengsafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenvono.R;
import com.zenvono.dialogs.OverlayRequestDialog;
import com.zenvono.model.db.DBUtils;
import com.zenvono.monitoring.ScreenService;
import com.zenvono.slidetounlock.SlideLayout;
import com.zenvono.views.CardFragment;
import com.zenvono.views.MainActivity;
import com.zenvono.views.SettingActivity;
import com.zenvono.views.TutorialActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import standin.server.ContentServer;
import unnamed.PreferenceStore;
import unnamed.UserSettingsStore;

/**
 * The start's jobs (shared/JOBS.md 1 to 7), each through the app as it starts (IndengsafetyApp and the
 * launcher IntroActivity) with the stand-ins of stubs/; then the rules the lock screen and remote config rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * This remote-config key holds the JSON that the tests read and override.
     */
    private static final String CONFIG = "ZENVONO_indengsafety";
    private AppHost host;

    @Before
    public void setUp() throws IOException {
        AppHost.startServers();
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.quit();
        // Both overrides are static and process-wide, so they are cleared here even when a test
        // fails.
        FirebaseRemoteConfig.setStandInValue(CONFIG, null);
        ContentServer.failNext(0);
    }

    /** Intro, then the tutorial (tapped through), the content download, and the card screen. */
    private MainActivity mainScreen() {
        // Returns the MainActivity once it is on top. The wait itself fails the test after 10 s.
        return host.until(() -> host.top() instanceof MainActivity ? (MainActivity) host.top() : null);
    }

    /** Job 1. */
    @Test
    public void firstLaunchShowsTheTutorialDownloadsTheContentAndOpensTheCards() {
        MainActivity main = host.firstLaunch();

        // The default of true makes the check fail when the extra is missing, so the first launch
        // must open the cards outside lock mode.
        assertFalse(main.getIntent().getBooleanExtra("LOCK_MODE", true));
        assertTrue(PreferenceStore.companion.getBoolean("key_tutorial_complete", false));
        assertTrue(PreferenceStore.companion.getBoolean("key_sample_db_complete", false));
        assertFalse(DBUtils.findAllSubjects().isEmpty());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** Job 2. */
    @Test
    public void laterLaunchOpensTheSettingsSummaryWhoseButtonOpensTheCards() {
        host.firstLaunch();
        host.closeScreens();
        host.launch();
        // On a later launch the intro leads to SettingActivity, not the tutorial.
        SettingActivity settings = host.until(() -> host.top() instanceof SettingActivity ? (SettingActivity) host.top() : null);

        assertTrue(settings.getIntent().getBooleanExtra("FROM_INTRO", false));
        View toLockScreen = settings.getBinding().popupSlideMain.btnLockscreen;
        assertTrue(toLockScreen.isShown());
        toLockScreen.performClick();
        // The summary's button opens the cards in normal mode.
        assertFalse(mainScreen().getIntent().getBooleanExtra("LOCK_MODE", true));
    }

    /**
     * Job 3: while the download fails, the intro back from the tutorial and the next start's intro show the network
     * error, whose button closes the intro; with the server back, the next start reaches the downloaded cards.
     */
    @Test
    public void aFailedDownloadShowsTheNetworkErrorThatClosesTheIntroUntilTheServerIsBack() {
        // The server fails the next thousand requests, so the download keeps failing through the
        // first two launches.
        ContentServer.failNext(1000);
        host.launch();
        host.until(() -> host.top() instanceof TutorialActivity);
        host.tapThroughTutorial();
        // OK on the first error closes that intro. closeScreens then ends everything before the
        // next launch.
        networkError().getButton(Dialog.BUTTON_POSITIVE).performClick();
        host.closeScreens();
        Activity intro = host.launch();
        androidx.appcompat.app.AlertDialog error = networkError();

        assertEquals(intro.getString(R.string.network_error_msg), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the finish that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
        // Requests succeed again from here on.
        ContentServer.failNext(0);
        host.closeScreens();
        host.launch();
        host.until(() -> host.top() instanceof SettingActivity ? (SettingActivity) host.top() : null)
                .getBinding().popupSlideMain.btnLockscreen.performClick();
        CardFragment cards = (CardFragment) mainScreen().getSupportFragmentManager().findFragmentById(R.id.card_field);
        // Waits until the card adapter has items, which shows the content downloaded this time is
        // displayed.
        host.until(() -> !cards.getAdapter().getItemList().isEmpty());
    }

    private androidx.appcompat.app.AlertDialog networkError() {
        // Any other kind of dialog, or one that is not showing, keeps the wait going.
        return host.until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    /** Job 4. */
    @Test
    public void screenOffOpensTheLockScreenStudyThatTheUnlockPhraseSlidesAway() {
        host.firstLaunch();
        host.closeScreens();
        // With no screen open, the MainActivity that comes up can only come from the screen-off
        // broadcast.
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        MainActivity lock = mainScreen();

        assertTrue(lock.getIntent().getBooleanExtra("LOCK_MODE", false));
        assertTrue(UserSettingsStore.companion.isLockScreen());
        // The slider's thumb shows the unlock phrase saved in preferences.
        assertEquals(PreferenceStore.companion.getString("key_unlock_ment"), lock.getBinding().bgSliderThumb.getText().toString());
        // Sliding 30% of the width is not enough to unlock, so the screen stays.
        slide(lock.getBinding().slideField, 0.3f);
        assertFalse(lock.isFinishing());
        // Sliding 90% unlocks and finishes the lock screen.
        slide(lock.getBinding().slideField, 0.9f);
        assertTrue(lock.isFinishing());
    }

    /** Job 4: without the overlay permission the tutorial's end asks for it; OK opens its settings page and goes on. */
    @Test
    public void theTutorialsEndAsksForTheOverlayPermissionWhileTheAppMayNotDrawOverOthers() {
        // Revokes the permission that the AppHost constructor granted.
        ShadowSettings.setCanDrawOverlays(false);
        host.launch();
        host.until(() -> host.top() instanceof TutorialActivity);
        host.tapThroughTutorial();
        // tapThroughTutorial stops as soon as a fragment appears, so the first fragment is the
        // permission request.
        OverlayRequestDialog request = (OverlayRequestDialog) ((TutorialActivity) host.top()).getSupportFragmentManager().getFragments().get(0);
        // Back must not dismiss the request, which is what the isShowing check proves.
        request.requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(request.requireDialog().isShowing());
        request.getBinding().buttonOk.performClick();
        // The settings intent is taken from the queue before mainScreen steps the app. Otherwise
        // AppHost would try to build that activity itself.
        Intent settings = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + host.app.getPackageName(), settings.getDataString());
        // After OK the flow goes on to the card screen.
        mainScreen();
    }

    private static void slide(SlideLayout slider, float part) {
        long now = SystemClock.uptimeMillis();
        // Down at x=1, then move and up at 1 plus that share of the width, all at y=10. For
        // example, on a 400 px slider 0.3 ends at x=121.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1 + slider.getWidth() * part, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1 + slider.getWidth() * part, 10, 0));
    }

    @Test
    public void screenOffKeepsOffWhileTheSettingSaysSoOrInsideTheAlarmWindow() {
        // The receiver is built directly, so no service needs to run.
        ScreenService.ScreenOnOffReceiver receiver = new ScreenService.ScreenOnOffReceiver();
        UserSettingsStore.Companion settings = UserSettingsStore.companion;

        // With scheduleScreenOff(2) the receiver starts no activity.
        settings.scheduleScreenOff(2);
        assertNull(lockScreenOnScreenOff(receiver));

        settings.scheduleScreenOff(0);
        settings.setOffForAlarm(true);
        // A window from an hour ago to an hour ahead contains now, so with the alarm option on
        // nothing opens.
        settings.saveAlarmRange(time(-1), time(1));
        assertNull(lockScreenOnScreenOff(receiver));
        // A window running past midnight: from 2 h ahead round to 1 h ahead holds now too.
        settings.saveAlarmRange(time(2), time(1));
        assertNull(lockScreenOnScreenOff(receiver));
        // A window starting an hour ahead does not contain now, so the lock screen opens in lock
        // mode.
        settings.saveAlarmRange(time(1), time(2));
        assertTrue(lockScreenOnScreenOff(receiver).getBooleanExtra("LOCK_MODE", false));
        settings.setOffForAlarm(false);
        // With the alarm option off, the same window that blocked before no longer blocks, and
        // MainActivity opens.
        settings.saveAlarmRange(time(-1), time(1));
        assertEquals(MainActivity.class.getName(), lockScreenOnScreenOff(receiver).getComponent().getClassName());
    }

    private Intent lockScreenOnScreenOff(ScreenService.ScreenOnOffReceiver receiver) {
        receiver.onReceive(host.app, new Intent(Intent.ACTION_SCREEN_OFF));
        // Takes the receiver's activity intent off the queue, or null when it started none.
        return shadowOf(host.app).getNextStartedActivity();
    }

    /** The time of day the given hours from now, as the alarm dialog stores it ("HH:mm"). */
    private static String time(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        // Zero-padded 24-hour time, so 9:05 gives "09:05".
        return String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /** Job 5. */
    @Test
    public void theOngoingNotificationShowsTheDdayAndItsTapOpensTheCards() throws Exception {
        host.launch();
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the notification with id 1000. until keeps stepping while it is null.
        Notification notification = host.until(() -> shadowOf(manager).getNotification(1000));

        // The expanded view is inflated without a parent to read what it shows.
        View shown = notification.bigContentView.apply(host.app, null);
        TextView dday = shown.findViewById(R.id.d_day_txt);
        assertEquals(View.VISIBLE, dday.getVisibility());
        assertFalse(dday.getText().toString().isEmpty());
        host.closeScreens();
        // All screens are closed first, so the MainActivity that appears comes from the
        // notification's PendingIntent.
        notification.contentIntent.send();
        assertFalse(mainScreen().getIntent().getBooleanExtra("LOCK_MODE", false));
    }

    /** Job 6. */
    @Test
    public void theCardScreenStoresTheRemoteConfig() {
        host.firstLaunch();
        // settle gives the card screen time to fetch and store the remote config.
        host.settle();

        assertTrue(PreferenceStore.companion.getString("key_openad_config").contains("standin-openad"));
        assertNotNull(PreferenceStore.companion.getString("key_banner_config"));
        assertNotNull(PreferenceStore.companion.getString("key_icon_config"));
        // 43200000 ms is 12 hours.
        assertEquals(43200000L, UserSettingsStore.companion.getUpdateInterval());
        assertTrue(UserSettingsStore.companion.isSubmitAnalytics());
        // The served config as it is opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void remoteConfigForcesAnUpdateOfAnOlderVersion() throws Exception {
        JSONObject config = servedConfig().getJSONObject(CONFIG);
        // The required version is raised to 2, which the test expects to be above the installed
        // app's version, so the update dialog must show.
        config.put("EMERGENCY_VERSION_CODE", 2);
        // The override is set before the launch so that the app's fetch returns it.
        FirebaseRemoteConfig.setStandInValue(CONFIG, config.toString());
        host.firstLaunch();
        host.settle();

        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        TextView title = update.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(config.getString("EMERGENCY_TITLE"), title.getText().toString());
    }

    @Test
    public void remoteConfigWithoutTheDbWipesTheContentUnderTheOpenCardScreen() throws Exception {
        JSONObject config = servedConfig().getJSONObject(CONFIG);
        config.put("USE_DB", false);
        FirebaseRemoteConfig.setStandInValue(CONFIG, config.toString());
        host.firstLaunch();
        host.settle();

        assertTrue(DBUtils.findAllSubjects().isEmpty());
        // The default of true makes a missing key fail the check, so the flag must have been
        // written as false.
        assertFalse(PreferenceStore.companion.getBoolean("key_sample_db_complete", true));
    }

    private static JSONObject servedConfig() throws Exception {
        // Starts from the same JSON the app is served, so each test changes only one key.
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/standin/firebase/remote_config.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The device's Play services, which give the advertising id the usage upload carries. */
    @Implements(AdvertisingIdClient.class)
    public static class PlayServicesAdId {
        /**
         * Replaces the static call for every caller. The false means ad tracking is not limited,
         * so the id may be used.
         */
        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            return new AdvertisingIdClient.Info("device-ad-id", false);
        }
    }

    /** Job 7. */
    @Test
    @Config(shadows = PlayServicesAdId.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
    public void usageIsPostedWhileRemoteConfigSaysSoAndScreensAreLogged() throws Exception {
        // instrumentedPackages lets Robolectric instrument the Play services identifier package,
        // which the shadow needs to take effect.
        host.firstLaunch();
        host.closeScreens();
        host.launch();
        SettingActivity settings = host.until(() -> host.top() instanceof SettingActivity ? (SettingActivity) host.top() : null);
        settings.getBinding().popupSlideMain.btnLockscreen.performClick();
        mainScreen();
        // Steps the app until the content server has recorded at least one usage post, and returns
        // those posts.
        List<Map<String, String>> posts = host.until(() ->
                ContentServer.received("aget/tmtm.php").isEmpty() ? null : ContentServer.received("aget/tmtm.php"));

        // The ad id in the post is the one the shadow returned.
        assertEquals("device-ad-id", posts.get(0).get("ad_id"));
        // The post's content field is itself JSON carrying the usage counts.
        JSONObject usage = new JSONObject(posts.get(0).get("content"));
        assertTrue(usage.has("today_view_count"));
        // The settings visit must have logged an analytics event of that name.
        assertTrue(FirebaseAnalytics.getInstance(host.app).events.stream().anyMatch(e -> e.first.equals("tmtm_setting_icon")));
    }
}
