/*
 * Exercises the settings rules through the SettingsAccess view of UserSettingsStore.Companion,
 * with PreferenceStore writing raw values and UserCustomRepository reading the stored day records.
 * holdContext must run before each test so that both context holders point at the Robolectric
 * application. The tests cover default initialisation that leaves existing keys alone, one count
 * per card per day, the 30-entry search history, the screen-off expiry text and timeout, the
 * content update time and the D-day label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenvono.R;
import com.zenvono.datas.UserCustom;

import io.realm.Realm;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings rules the start, the screen-off pause and the content sync rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSettingsStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SettingsAccess settings;

    @Before
    public void holdContext() {
        // Both static holders are set before every test, so no test depends on another having run
        // first.
        AppContextHolder.appContext = context;
        AppOpenAdApp.Companion.setAppContext(context);
        // The tests reach the store only through the SettingsAccess interface that its companion
        // object implements.
        settings = UserSettingsStore.Companion;
    }

    @Test
    public void initDefaultsWritesOnlyTheAbsentKeys() {
        // These keys exist before initDefaults runs, so key_tab must stay 3 and key_d_day must
        // stay false while the absent keys get their defaults.
        PreferenceStore.Companion.putInt("key_tab", 3);
        PreferenceStore.Companion.putBoolean("key_d_day", false);

        settings.initDefaults("");

        // initDefaults tests the package-named file, which PreferenceStore writes
        SharedPreferences file = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        assertEquals(3, file.getInt("key_tab", -1));
        assertFalse(settings.isDdayEnabled());
        // key_today was absent, so initDefaults wrote 0 for it.
        assertEquals(0, file.getInt("key_today", -1));
        assertTrue(settings.isGoalReminderPopup());
        assertFalse(settings.isGoalReminderTop());
        assertEquals("07:00~08:00", settings.getAlarmValue());

        // A second call, with key_today now 5, must keep 5, so every call fills only the keys that
        // are missing.
        PreferenceStore.Companion.putInt("key_today", 5);
        settings.initDefaults("");
        assertEquals(5, file.getInt("key_today", -1));
    }

    @Test
    public void aCountedCardCountsOnceInTheDaysRecordThatTheSummaryReads() {
        UserCustomRepository userDB = new UserCustomRepository();
        // Read before counting, so the assertion holds whatever earlier tests already counted for
        // today.
        int before = userDB.getTodayCountByDate(DateFormatter.INSTANCE.today());

        // The same card (1, 42) is counted twice but must raise today's record by 1, not 2.
        settings.countCompletion(1, 42);
        settings.countCompletion(1, 42);

        assertEquals(before + 1, userDB.getTodayCountByDate(DateFormatter.INSTANCE.today()));
    }

    @Test
    public void searchHistoryKeepsTheNewestThirtyNewestFirst() {
        settings.clearSearchHistory();
        // The loop adds 31 entries, k0 to k30; the oldest, k0, drops out, leaving k30 first and k1
        // last at index 29.
        for (int i = 0; i <= 30; i++) settings.addSearchHistory("k" + i);
        assertEquals(30, settings.getSearchHistory().size());
        assertEquals("k30", settings.getSearchHistory().get(0));
        assertEquals("k1", settings.getSearchHistory().get(29));
    }

    @Test
    public void screenOffExpireTextFollowsTheIndex() {
        // The expected titles come from the app's resources, so the test does not depend on their
        // wording.
        String[] titles = context.getResources().getStringArray(R.array.setting_onscreen_expire_time_titles);

        // index 0 expires at once and shows the first title
        assertTrue(settings.scheduleScreenOff(0));
        // scheduleScreenOff returns true for index 0, which expires at once, and false for the
        // one-hour index 2.
        assertEquals(titles[0], settings.getScreenOffExpireText(context));

        // index 2 runs an hour and shows the time left
        assertFalse(settings.scheduleScreenOff(2));
        assertNotEquals(titles[0], settings.getScreenOffExpireText(context));

        // index 7 never expires: a past timeout slides 10 minutes ahead again
        settings.scheduleScreenOff(7);
        // Setting the timeout 1 ms in the past forces the slide on the next read, so afterwards
        // the timeout must lie later than now.
        settings.setScreenOffTimeout(System.currentTimeMillis() - 1);
        assertNotEquals(titles[0], settings.getScreenOffExpireText(context));
        assertTrue(settings.getScreenOffTimeout() > System.currentTimeMillis());
    }

    @Test
    public void contentUpdateWaitsForTheUpdateTime() {
        // ScreenService postpones the content update while this holds
        PreferenceStore.Companion.putLong("key_update_time", System.currentTimeMillis() + 3_600_000L);
        // Going by these asserts, true means the update time is still ahead: 3,600,000 ms (one
        // hour) from now gives true, and 1 ms ago gives false.
        assertTrue(settings.isUpdateTimeExpired());
        PreferenceStore.Companion.putLong("key_update_time", System.currentTimeMillis() - 1);
        assertFalse(settings.isUpdateTimeExpired());
    }

    @Test
    public void dDayLabelCountsTheDaysFromTheDate() {
        UserCustomRepository repo = new UserCustomRepository();
        // A date 3 days ahead reads D-3 and one 2 days back reads D+2: minus before the date, plus
        // after it.
        assertEquals("Exam : D-3", labelOfOnlyDDay(repo, 3));
        assertEquals("Exam : D+2", labelOfOnlyDDay(repo, -2));
    }

    /**
     * Clears every UserCustom row first, so the D-day just added is the only one and
     * randomDDayLabel has a single choice.
     */
    private String labelOfOnlyDDay(UserCustomRepository repo, int daysAhead) {
        Realm realm = repo.openRealm();
        realm.executeTransaction(r -> r.delete(UserCustom.class));
        realm.close();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, daysAhead);
        repo.addDDayAsync("Exam", date.getTime());
        return repo.randomDDayLabel();
    }
}
