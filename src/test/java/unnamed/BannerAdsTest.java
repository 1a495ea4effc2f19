/*
 * Robolectric tests of the banner rotation that fills ad_container from a sequence of networks,
 * and of the app-open ad kept by AppOpenAdApp. Before each test, startAds lets AdStateStore read
 * its ad config, and AdStandIns.setFailing chooses which networks fail to load. A test then sees
 * which network ended up shown by collecting the visible texts in the slot. Refresh timing is
 * driven by advancing the main looper clock with idleFor, and lifecycle calls on the
 * ActivityController check when rotation stops and resumes. tearDown resets the failing set and
 * the config override so that no test affects the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lib.page.core.BaseActivity2;
import lib.page.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.ads.AdStandIns;

/** The banner waterfall over the stand-in ad networks, and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppOpenAdApp.class)
public class BannerAdsTest {
    /** The remote config key of the ad config: the package name with underscores. */
    private static final String AD_CONFIG = "com_lanvitro_indengsafety";
    /** adTime of the served config (stand-in remote_config.json): admob, cauly, adpie in turn. */
    private static final long AD_TIME = 20000;
    /**
     * goingBackKeepsTheBannerOfTheScreenBelow swaps this for a second screen and back; tearDown
     * ends whichever it holds last.
     */
    private ActivityController<Screen> screen;

    /** A screen with the banner slot, as the app's screens include it. */
    public static class Screen extends BaseActivity2 {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.container_banner);
        }
    }

    @Before
    public void setUp() {
        startAds();
    }

    /** What the app does at its start: the ad state reads the ad config from remote config. */
    private static void startAds() {
        // idleFor(0) then runs the work this posts before the test goes on.
        AdStateStore.getInstance().initialize("zenvono_indengsafety");
        idleFor(0);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // With no names, every network loads again, undoing whatever failures a test set.
        AdStandIns.setFailing();
        // Null drops the config override set in refreshTimeComesFromTheAdConfig.
        FirebaseRemoteConfig.setStandInValue(AD_CONFIG, null);
    }

    private void open() {
        // setup() runs the activity to resumed, and idleFor(0) runs what that posted without
        // moving the clock.
        screen = Robolectric.buildActivity(Screen.class).setup();
        idleFor(0);
    }

    private static void idleFor(long millis) {
        // Advances the main looper clock by millis and runs every task due by then; with 0 it runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ViewGroup slot() {
        return screen.get().findViewById(R.id.ad_container);
    }

    /** The texts of the placeholder ads in the banner slot. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        collect(slot(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only visible views count: a TextView adds its text, a visible group is walked child by
        // child, and a hidden group hides its whole subtree.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void screenShowsTheFirstConfiguredNetwork() {
        open();
        // With no failures, the first configured network fills the slot.
        assertEquals(List.of("AdMob ad"), shown());
    }

    @Test
    public void failingNetworksFallThroughInConfiguredOrder() {
        AdStandIns.setFailing("admob");
        open();
        assertEquals(List.of("Cauly ad"), shown());

        // A new screen starts the waterfall again, this time with the first two networks failing.
        screen.pause().stop().destroy();
        AdStandIns.setFailing("admob", "cauly");
        open();
        assertEquals(List.of("AdPie ad"), shown());
    }

    @Test
    public void whenEveryNetworkFailsTheSlotStaysEmpty() {
        AdStandIns.setFailing("admob", "cauly", "adpie");
        open();
        // Idling a whole refresh period shows that a later round also leaves the slot empty.
        idleFor(AD_TIME);
        assertEquals(List.of(), shown());
    }

    @Test
    public void refreshAfterAdTimeStartsTheWaterfallAgainFromTheTop() {
        AdStandIns.setFailing("admob");
        open();
        // The second network's view, kept for comparison after the refresh.
        View cauly = slot().getChildAt(0);

        // From here on every network loads, so the next round can stop at the first.
        AdStandIns.setFailing();
        // One millisecond before adTime the refresh has not run; at adTime it starts again from
        // the first network.
        idleFor(AD_TIME - 1);
        assertEquals(List.of("Cauly ad"), shown());
        idleFor(1);
        assertEquals(List.of("AdMob ad"), shown());
        // The old view is replaced rather than kept beside the new one.
        assertNotSame(cauly, slot().getChildAt(0));
        assertEquals(1, slot().getChildCount());
    }

    @Test
    public void refreshTimeComesFromTheAdConfig() {
        // adTime is 5000 with a single network, and startAds runs again so the store reads this
        // config instead of the one setUp loaded.
        FirebaseRemoteConfig.setStandInValue(AD_CONFIG, "{\"adTime\": 5000, \"rollingList\": [\"cauly\"],"
                + " \"map\": {\"cauly\": {\"network\": \"cauly\", \"params\": {\"cauly_app_code\": \"c\"}}}}");
        startAds();
        open();
        View first = slot().getChildAt(0);
        assertEquals(List.of("Cauly ad"), shown());
        idleFor(5000);
        assertEquals(List.of("Cauly ad"), shown());
        // After 5000 ms the same network loads again into a new view.
        assertNotSame(first, slot().getChildAt(0));
    }

    @Test
    public void pausedScreenIsNotRefreshed() {
        open();
        View first = slot().getChildAt(0);
        screen.pause();
        // Two whole periods pass while paused, and the first view stays in place.
        idleFor(2 * AD_TIME);
        assertSame(first, slot().getChildAt(0));
    }

    @Test
    public void goingBackKeepsTheBannerOfTheScreenBelow() {
        open();
        ActivityController<Screen> below = screen;
        // The lower screen pauses before the new one is set up, so both are never resumed
        // together.
        below.pause();
        screen = Robolectric.buildActivity(Screen.class).setup();
        idleFor(0);

        // finish(): the top screen pauses, the one below resumes, then the top one is destroyed.
        screen.pause();
        below.resume();
        screen.stop().destroy();
        screen = below;
        idleFor(0);
        // Once the lower screen has resumed, its banner shows and refresh goes on after a period.
        assertEquals(List.of("AdMob ad"), shown());
        View first = slot().getChildAt(0);
        idleFor(AD_TIME);
        assertNotSame(first, slot().getChildAt(0));
    }

    @Test
    public void appOpenAdShowsOnceLoaded() {
        AppOpenAdApp app = (AppOpenAdApp) RuntimeEnvironment.getApplication();
        // A plain Activity is enough to host the app-open ad.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] completed = {0};

        // Nothing is loaded yet: the app goes on at once and a load starts.
        app.showAdIfAvailable(activity, () -> completed[0]++, "standin-openad");
        assertEquals(1, completed[0]);
        // Lets the load started by the first call finish.
        idleFor(0);

        // An ad is loaded by now, so it shows as a dialog and the completion waits until it
        // closes.
        app.showAdIfAvailable(activity, () -> completed[0]++, "standin-openad");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(1, completed[0]);
        ad.dismiss();
        idleFor(0);
        // Dismissing the ad runs the completion, bringing the count to 2.
        assertEquals(2, completed[0]);
    }

    @Test
    public void appOpenAdThatFailsToLoadIsNotShown() {
        // The open-ad load fails, so both calls go on at once and no dialog is ever shown.
        AdStandIns.setFailing("admob_open");
        AppOpenAdApp app = (AppOpenAdApp) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] completed = {0};

        app.showAdIfAvailable(activity, () -> completed[0]++, "standin-openad");
        idleFor(0);
        app.showAdIfAvailable(activity, () -> completed[0]++, "standin-openad");
        assertEquals(2, completed[0]);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
