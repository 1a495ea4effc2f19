/*
 * Keeps user settings in two places. Single values go straight to PreferenceStore under fixed
 * keys. Selections, check maps, search history, card mode and the repeat event sit in one static
 * UserSettingsModel that the static initializer loads from USER_INFO. Because that model and the
 * enabled flag are static and getUserModel is final, every instance, UserSettingsStore.companion
 * included, sees the same objects. Check lookups first read a category's order state to pick the
 * unit or the year map, each nested by category, big code and small code down to a UnitYearModel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenvono.R;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.UnitYearModel;
import com.zenvono.datas.UserSettingsModel;
import com.zenvono.model.db.DBUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 사용자 설정 데이터 접근 Utility
 */
public class SettingsAccess {
    /**
     * The model lives only in memory. Field setters below change this object, and nothing reaches
     * storage until saveUserModel serializes it again.
     */
    private static UserSettingsModel userModel;
    /**
     * Static, so all instances share it even though it is read and written through instance
     * methods. It starts true, which gives events the _lock suffix until setEnabled(false) or
     * setFlagEnabled(false) runs.
     */
    private static boolean enabled = true;

    static {
        // Gson writes a null model as the text "null". That text is treated like a missing or
        // empty entry, so a fresh default model is built instead of a null one.
        Gson gson = new GsonBuilder().create();
        // Runs once, when the class is first initialized. USER_INFO written later by other code is
        // not read back into the model during the same run.
        String json = PreferenceStore.companion.getString("USER_INFO");
        if (json != null && json.length() != 0 && !json.equals("null")) {
            userModel = gson.fromJson(json, UserSettingsModel.class);
        } else {
            userModel = new UserSettingsModel();
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * A static shortcut that needs no instance; it forwards to UserSettingsStore.companion, so the
     * suffix rule of logFirebaseEvent applies.
     */
    public static final void logEvent(Context context, String str, Bundle bundle) {
        UserSettingsStore.companion.logFirebaseEvent(context, str, bundle);
    }

    public static void logFirebaseEventDefault(SettingsAccess access, Context context, String eventName,
            Bundle bundle, int mask, Object marker) {
        // Only the bit with value 4 is tested, and marker is ignored. For example, mask 4 logs a
        // null bundle whatever was passed, while mask 0 or 2 logs the bundle as given.
        access.logFirebaseEvent(context, eventName, (mask & 4) != 0 ? null : bundle);
    }

    // bridge that applies the default isTemp (false) when bit 2 of the mask is set
    public static List getUnitYearListDefault(SettingsAccess access, int categoryCode, boolean isTemp,
            int mask, Object marker) {
        // marker is unused, and only bit 2 is tested, so mask 6 also forces false.
        return access.getUnitYearList(categoryCode, (mask & 2) != 0 ? false : isTemp);
    }

    public final void ensureInitialized() {
    }

    public final int getScreenOffIndex() {
        // 0 when the index was never written.
        return PreferenceStore.companion.getInt("key_screen_off_app_index", 0);
    }

    public final String getScreenOffExpireText(Context context) {
        // The timeout is an absolute epoch time in ms written by setScreenOffTimeout, so the
        // branch below is a plain comparison with the current clock.
        long timeout = getScreenOffTimeout();
        long nowTime = System.currentTimeMillis();
        int index = getScreenOffIndex();
        String text;
        // A timeout still in the future is shown as relative time. A past or zero timeout
        // falls to the first entry of the expire-time titles, unless the index is 7 or more.
        if (timeout > nowTime) {
            // Minute resolution on both the minimum and the transition, so seconds never
            // appear in the text.
            String relativeTime = DateUtils.getRelativeDateTimeString(context, timeout,
                    DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_SHOW_TIME).toString();
            String format = context.getResources()
                    .getString(R.string.format_guide_message_for_relative_time);
            // Arrays.copyOf of a one-element array yields the same single argument, so the format
            // string's first placeholder receives relativeTime.
            text = String.format(format, Arrays.copyOf(new Object[]{relativeTime}, 1));
        } else {
            if (index >= 7) {
                scheduleScreenOff(index);
                // For index 7, scheduleScreenOff sets the timeout to 10 minutes past now, so
                // this recursive call takes the first branch and returns the relative-time
                // text.
                return getScreenOffExpireText(context);
            }
            // For any stored index below 7, an expired or zero timeout shows this first title, for
            // example after a 3-hour schedule has run out.
            text = context.getResources()
                    .getStringArray(R.array.setting_onscreen_expire_time_titles)[0];
        }
        return text;
    }

    public final long getScreenOffTimeout() {
        // 0 until something is scheduled, and initDefaults also writes 0. A zero timeout is always
        // before now, so it reads as expired.
        return PreferenceStore.companion.getLong("key_screen_off_app", 0L);
    }

    public final void setScreenOffTimeout(long timeout) {
        Logger3.instance.info("timeout n : " + timeout);
        // Writes only the timeout; the index is set separately by scheduleScreenOff before it
        // calls this.
        PreferenceStore.companion.putLong("key_screen_off_app", timeout);
    }

    /**
     * Stores the index first, then sets the timeout to now plus a span: 1 → 600000 ms (10
     * min), 2 → 3600000 (1 h), 3 → 10800000 (3 h), 4 → 21600000 (6 h), 6 → 86400000 (24 h), 7
     * → 10 min again. Index 5 and unlisted indexes keep the previous timeout. Only index 0
     * returns true, and it expires at once.
     */
    public final boolean scheduleScreenOff(int howLong) {
        // Written before the switch, so every value, including ones the switch ignores, becomes
        // the stored index that getScreenOffExpireText and ensureScreenOffLimit branch on.
        setScreenOffIndex(howLong);
        switch (howLong) {
            case 0:
                // With now as the timeout, the timeout > now test in getScreenOffExpireText fails
                // on the next read, so the expired title shows at once.
                setScreenOffTimeout(System.currentTimeMillis());
                return true;
            case 1:
                // Example: called at 1,000,000 ms, the stored timeout becomes 1,600,000.
                setScreenOffTimeout(600000L + System.currentTimeMillis());
                break;
            case 2:
                setScreenOffTimeout(3600000L + System.currentTimeMillis());
                break;
            case 3:
                setScreenOffTimeout(10800000L + System.currentTimeMillis());
                break;
            case 4:
                setScreenOffTimeout(21600000L + System.currentTimeMillis());
                break;
            case 5:
            default:
                break;
            case 6:
                setScreenOffTimeout(86400000L + System.currentTimeMillis());
                break;
            case 7:
                setScreenOffTimeout(600000L + System.currentTimeMillis());
                break;
        }
        return false;
    }

    /**
     * Index 7 is rescheduled on every call, so its 10-minute window keeps sliding forward
     * while that index is stored.
     */
    public final void ensureScreenOffLimit() {
        // Example: with index 7 stored and 9 minutes left, the timeout is pushed back to 10
        // minutes from now. Any stored index above 7 is rewritten to 7 by this call, and indexes
        // below 7 change nothing.
        if (getScreenOffIndex() >= 7) {
            scheduleScreenOff(7);
        }
    }

    public final boolean isLockScreen() {
        // This mirrors the static enabled flag, which also picks the analytics event suffix.
        return isEnabled();
    }

    public final void setScreenOffIndex(int inputindex) {
        PreferenceStore.companion.putInt("key_screen_off_app_index", inputindex);
    }

    /**
     * This getter and the three after it default to true when the key is absent, which is the same
     * value initDefaults writes. They therefore read alike before and after initDefaults runs.
     */
    public final boolean isDdayEnabled() {
        return PreferenceStore.companion.getBoolean("key_d_day", true);
    }

    public final boolean isDdayNoti() {
        return PreferenceStore.companion.getBoolean("d_day_noti", true);
    }

    public final boolean isDdayPopup() {
        return PreferenceStore.companion.getBoolean("d_day_popup", true);
    }

    public final boolean isDdayTop() {
        return PreferenceStore.companion.getBoolean("d_day_top", true);
    }

    public final void setOffForAlarm(boolean flag) {
        PreferenceStore.companion.putBoolean("key_off_for_alarm", flag);
    }

    public final boolean isOffForAlarm() {
        // The one-argument getBoolean falls back to false, the same value initDefaults writes.
        return PreferenceStore.companion.getBoolean("key_off_for_alarm");
    }

    public final void saveAlarmRange(String start, String end) {
        // Stored as "start~end", for example "07:00~08:00".
        StringBuffer sButter = new StringBuffer().append(start).append("~").append(end);
        PreferenceStore.Companion preferenceStore = PreferenceStore.companion;
        preferenceStore.putString("key_for_alarm_value", sButter.toString());
    }

    public final String getAlarmValue() {
        // String.valueOf turns a null result into the text "null" instead of returning null.
        return String.valueOf(PreferenceStore.companion.getString("key_for_alarm_value"));
    }

    public final String getAlarmValueText() {
        // While the flag is on, a range that was never stored comes back as the text "null" from
        // getAlarmValue, not as an empty string.
        String value = getAlarmValue();
        // Returns an empty string while the off-for-alarm flag is false.
        return !isOffForAlarm() ? "" : value;
    }

    /**
     * This getter and the three after it use the one-argument getBoolean, so an absent key reads
     * false. initDefaults writes true for all of them except goal_reminder_top.
     */
    public final boolean isGoalReminder() {
        return PreferenceStore.companion.getBoolean("key_goal_reminder");
    }

    public final boolean isGoalReminderTop() {
        return PreferenceStore.companion.getBoolean("goal_reminder_top");
    }

    public final boolean isGoalReminderPopup() {
        return PreferenceStore.companion.getBoolean("goal_reminder_popup");
    }

    public final boolean isGoalReminderBottom() {
        return PreferenceStore.companion.getBoolean("goal_reminder_bottom");
    }

    public final int getGoalReminderType() {
        // 0 when absent, matching what initDefaults writes.
        return PreferenceStore.companion.getInt("goal_reminder_type", 0);
    }

    public final UserSettingsModel getUserModel() {
        // Returns the shared static model itself; changes made through it are what saveUserModel
        // later writes.
        return userModel;
    }

    public final void setUserModel(UserSettingsModel model) {
        // Replaces the model for every instance at once; nothing is stored until saveUserModel
        // runs.
        userModel = model;
    }

    public final void saveUserModel() {
        ensureInitialized();
        Gson gson = new GsonBuilder().create();
        PreferenceStore.Companion preferenceStore = PreferenceStore.companion;
        // This is the only place the in-memory model is written back. Flags set through
        // setRefresh, setCurrentCategory, addSearchHistory and similar calls are lost unless
        // this runs afterwards.
        String json = gson.toJson(getUserModel());
        // The static initializer reads this same key back the next time the class is loaded.
        preferenceStore.putString("USER_INFO", json);
    }

    public final long getUpdateInterval() {
        // The default interval is 43200000 ms (12 h).
        return PreferenceStore.companion.getLong("key_update_interval", 43200000L);
    }

    public final void setUpdateInterval(long value) {
        PreferenceStore.companion.putLong("key_update_interval", value);
    }

    public final boolean isUpdateTimeExpired() {
        return PreferenceStore.companion.getLong("key_update_time", System.currentTimeMillis()) >= System.currentTimeMillis();
    }

    public final boolean isRecentlyInstalled(PackageManager packageManager, String packageName) {
        try {
            // Both gaps are in ms. The app counts as recent when either first install or last
            // update is under 3600000 ms (1 h) ago.
            long gap = System.currentTimeMillis() - packageManager.getPackageInfo(packageName, 0).firstInstallTime;
            long gap2 = System.currentTimeMillis() - packageManager.getPackageInfo(packageName, 0).lastUpdateTime;
            Logger3 logger = Logger3.instance;
            logger.debug("i gap : " + gap + ", u gap : " + gap2);
            // 1시간 이내
            if (gap < 1000 * 60 * 60 || gap2 < 1000 * 60 * 60) {
                return true;
            }
            return false;
        } catch (Throwable thr) {
            // getPackageInfo throws the checked NameNotFoundException for an unknown package.
            // rethrow passes it on unchanged without declaring it here.
            throw rethrow(thr);
        }
    }

    // rethrows the original throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable is thrown as it is. The RuntimeException return type only lets callers write
        // throw rethrow(thr).
        throw (T) thrown;
    }

    public final boolean isSubmitAnalytics() {
        // false when the key was never written.
        return PreferenceStore.companion.getBoolean("key_submit_analytics", false);
    }

    public final void setSubmitAnalytics(boolean isSubmitAnalytics) {
        PreferenceStore.companion
                .putBoolean("key_submit_analytics", isSubmitAnalytics);
    }

    public final long getSubmitAnalyticsInterval() {
        // 10 when the key was never written.
        return PreferenceStore.companion.getLong("key_submit_analytics_interval", 10L);
    }

    public final void setSubmitAnalyticsInterval(long value) {
        PreferenceStore.companion.putLong("key_submit_analytics_interval", value);
    }

    public final long getVerticalScrollPower() {
        // 100 when the key was never written.
        return PreferenceStore.companion.getLong("key_vertical_scroll_power", 100L);
    }

    public final void setVerticalScrollPower(long value) {
        PreferenceStore.companion.putLong("key_vertical_scroll_power", value);
    }

    public final float getVideoHeightPower(Context context) {
        // The tablet flag comes from a resource here, while setYoutubeVideoHeightPower takes it as an
        // argument. Both must agree, or a value is written to one key and read from the other.
        return context.getResources().getBoolean(R.bool.is_tablet)
                ? PreferenceStore.companion.getFloat("key_youtube_video_tablet_height_power", 1.0F)
                : PreferenceStore.companion.getFloat("key_youtube_video_height_power", 1.0F);
    }

    public final void setYoutubeVideoHeightPower(float value, boolean isTablet) {
        Logger3.instance.info("setYoutubeVideoHeightPower : " + value);
        if (isTablet) {
            PreferenceStore.companion
                    .putFloat("key_youtube_video_tablet_height_power", value);
        } else {
            PreferenceStore.companion.putFloat("key_youtube_video_height_power", value);
        }
    }

    public final int getTab() {
        return PreferenceStore.companion.getInt("key_tab", 0);
    }

    public final void setTab(int value) {
        PreferenceStore.companion.putInt("key_tab", value);
    }

    public final boolean isRefresh() {
        return getUserModel().isRefresh;
    }

    public final void setRefresh(boolean isRefresh) {
        getUserModel().isRefresh = isRefresh;
    }

    public final boolean isAutoExpand() {
        return getUserModel().isAutoExpand;
    }

    public final void setAutoExpand(boolean isAutoExpand) {
        getUserModel().isAutoExpand = isAutoExpand;
    }

    public final boolean isUnitChanged() {
        return getUserModel().isUnitChanged;
    }

    public final void setUnitChanged(boolean isUnitChanged) {
        getUserModel().isUnitChanged = isUnitChanged;
    }

    public final int getCurrentCategory() {
        // Holds the invalid position whenever a my-list type is current, because setCurrentType
        // clears it.
        return getUserModel().crrCategory;
    }

    public final void setCurrentCategory(int crrCategory) {
        Logger3.instance.info("Warn curentCategory : " + crrCategory);
        getUserModel().crrCategory = crrCategory;
        // Category and type are exclusive. Setting a category clears crrType to the invalid
        // position, and setCurrentType does the reverse.
        getUserModel().crrType = DataModelKt.getINVALID_POSITIION();
        RepeatEvent event = getUserModel().getRepeatEvent();
        // A repeat event is only retargeted while active. It moves to the new category and
        // restarts at progress 0 from the first item's index, or from index 0 when no item id
        // or item is found.
        if (event != null && event.isRepeatOn()) {
            event.setType(DataModelKt.getINVALID_POSITIION());
            event.setCategory(crrCategory);
            // -1 is taken as no item found.
            int itemId = new UserCustomRepository().findActiveBookmarkItemId(crrCategory, 0);
            int itemIndex;
            ItemModel item;
            if (itemId != -1 && (item = DBUtils.findItemById(itemId)) != null) {
                itemIndex = item.getItem_index();
            } else {
                itemIndex = 0;
            }
            event.setStartIndex(itemIndex);
            // Only startIndex and progress restart. viewCount, rounds, crrIndex and cycle keep
            // their old values.
            event.setProgress(0);
        }
    }

    public final void setCurrentType(int crrType) {
        Logger3.instance.info("Warning!!!!@@@@2222");
        getUserModel().crrType = crrType;
        // Mirror of setCurrentCategory: the type becomes current, the category is cleared, and
        // an active repeat event follows.
        getUserModel().crrCategory = DataModelKt.getINVALID_POSITIION();
        RepeatEvent event = getUserModel().getRepeatEvent();
        // Unlike setCurrentCategory, the event's startIndex and progress are left unchanged here.
        if (event != null && event.isRepeatOn()) {
            event.setType(crrType);
            event.setCategory(DataModelKt.getINVALID_POSITIION());
        }
    }

    public final boolean isCheckedAt(int categoryCode, int bigCode, int smallCode) {
        // Any mode except 2, including 0 and a missing entry, reads the unit map; mode 2 reads
        // the year map. A missing category, big code or small code counts as checked (true).
        Integer mode = (Integer) getUserModel().getCategoryOrderStateMap().get(categoryCode);
        boolean z = true;
        // Mode 1 reaches the final block below, which reads the same unit map as the branch for
        // other modes, so both paths give the same answer. Example: in mode 2, with
        // yearCheckMap[c][10][3] unchecked, arguments (c, 10, 3) give false and (c, 10, 4) give
        // true.
        if (mode == null || mode != 1) {
            if (mode == null || mode != 2) {
                HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap().get(categoryCode);
                if (m != null) {
                    HashMap<Integer, UnitYearModel> r = m.get(bigCode);
                    if (r != null) {
                        UnitYearModel o = r.get(smallCode);
                        if (o != null) {
                            z = o.isChecked();
                        }
                    }
                }
                return z;
            }
            HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getYearCheckMap().get(categoryCode);
            if (m != null) {
                HashMap<Integer, UnitYearModel> r = m.get(bigCode);
                if (r != null) {
                    UnitYearModel o = r.get(smallCode);
                    if (o != null) {
                        z = o.isChecked();
                    }
                }
            }
            return z;
        }
        HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap().get(categoryCode);
        if (m != null) {
            HashMap<Integer, UnitYearModel> r = m.get(bigCode);
            if (r != null) {
                UnitYearModel o = r.get(smallCode);
                if (o != null) {
                    z = o.isChecked();
                }
            }
        }
        return z;
    }

    public final boolean isItemChecked(ItemModel itemModel) {
        int state = getCategoryOrderState(itemModel.getCategory_code());
        // Example: with order state 1 and the item's big and small unit codes 4 and 7, this
        // becomes isCheckedAt(category, 4, 7).
        boolean flags = true;
        // Order state 0 means nothing is filtered, so the item counts as checked. Mode 1 looks
        // the item up by its unit codes and mode 2 by its year codes; any other non-zero mode
        // also returns true.
        if (state != 0) {
            Integer mode = (Integer) getUserModel().getCategoryOrderStateMap().get(itemModel.getCategory_code());
            if (mode == null || mode != 1) {
                if (mode != null && mode == 2) {
                    flags = isCheckedAt(itemModel.getCategory_code(),
                            itemModel.getBig_year_code(),
                            itemModel.getSmall_year_code());
                }
            } else {
                flags = isCheckedAt(itemModel.getCategory_code(),
                        itemModel.getBig_unit_code(),
                        itemModel.getSmall_unit_code());
            }
        }
        return flags;
    }

    public final int getTempCategoryOrder(int categoryCode) {
        Integer m = (Integer) getUserModel().getTempCategoryOrderStateMap().get(categoryCode);
        // A category with no temp entry reads as order state 0.
        return m == null ? 0 : m;
    }

    /**
     * Writes only the temp snapshot; the live order state is untouched. The next
     * syncTempCategoryOrder rebuilds this map from the live one and replaces values put here.
     */
    public final void setTempCategoryOrder(int categoryCode, int mode) {
        getUserModel().getTempCategoryOrderStateMap()
                .put(categoryCode, mode);
    }

    public final void setCompleteCount(int count) {
        // countCompletion writes -1 here on every call.
        PreferenceStore.companion.putInt("key_count_complete", count);
    }

    public final boolean hasUncheckedInCategory(int categoryCode, boolean isTemp) {
        // isTemp reads the snapshot made by syncTempCategoryOrder instead of the live order
        // state. Any mode other than 1 or 2 has nothing unchecked.
        int mode = isTemp
                ? getTempCategoryOrder(categoryCode)
                : getCategoryOrderState(categoryCode);
        // Example: a temp snapshot in mode 2 with one unchecked year entry gives true with isTemp
        // set, even if the live mode has since become 0.
        if (mode != 1) {
            if (mode != 2) {
                return false;
            }
            return hasUncheckedYear(categoryCode);
        }
        return hasUncheckedUnit(categoryCode);
    }

    public final boolean hasAnyChecked(int categoryCode) {
        // Always reads the live order state; there is no temp variant as there is in
        // hasUncheckedInCategory.
        int mode = getCategoryOrderState(categoryCode);
        if (mode != 1) {
            if (mode != 2) {
                return false;
            }
            return hasCheckedYear(categoryCode);
        }
        return hasCheckedUnit(categoryCode);
    }

    /**
     * Returns on the first checked entry found. A missing map or one with no entries gives false.
     * The three scans that follow differ only in which map they read and whether they look for
     * checked or unchecked entries.
     */
    public final boolean hasCheckedUnit(int categoryCode) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> bigUnitMap = (HashMap) getUserModel().getUnitCheckMap().get(categoryCode);
        if (bigUnitMap != null) {
            for (Integer bigUnitCode : bigUnitMap.keySet()) {
                HashMap<Integer, UnitYearModel> smallUnitMap = bigUnitMap.get(bigUnitCode);
                if (smallUnitMap != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : smallUnitMap.entrySet()) {
                        if (entry.getValue().isChecked()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean hasUncheckedUnit(int categoryCode) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> bigUnitMap = (HashMap) getUserModel().getUnitCheckMap().get(categoryCode);
        if (bigUnitMap != null) {
            for (Integer bigUnitCode : bigUnitMap.keySet()) {
                HashMap<Integer, UnitYearModel> smallUnitMap = bigUnitMap.get(bigUnitCode);
                if (smallUnitMap != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : smallUnitMap.entrySet()) {
                        if (!entry.getValue().isChecked()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean hasCheckedYear(int categoryCode) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> bigYearMap = (HashMap) getUserModel().getYearCheckMap().get(categoryCode);
        if (bigYearMap != null) {
            for (Integer bigYearCode : bigYearMap.keySet()) {
                HashMap<Integer, UnitYearModel> smallYearMap = bigYearMap.get(bigYearCode);
                if (smallYearMap != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : smallYearMap.entrySet()) {
                        if (entry.getValue().isChecked()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean hasUncheckedYear(int categoryCode) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> bigYearMap = (HashMap) getUserModel().getYearCheckMap().get(categoryCode);
        if (bigYearMap != null) {
            for (Integer bigYearCode : bigYearMap.keySet()) {
                HashMap<Integer, UnitYearModel> smallYearMap = bigYearMap.get(bigYearCode);
                if (smallYearMap != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : smallYearMap.entrySet()) {
                        if (!entry.getValue().isChecked()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A missing type map gives false here, while isAllTypeChecked gives true for the same case.
     */
    public final boolean hasUncheckedType(int selectedCard) {
        HashMap<Integer, UnitYearModel> subjectMap = (HashMap) getUserModel().getTypeCheckMap().get(selectedCard);
        if (subjectMap != null) {
            for (Integer key : subjectMap.keySet()) {
                UnitYearModel model = subjectMap.get(key);
                // Null entries are skipped, so only a present, unchecked model counts.
                if (model != null && !model.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing or empty type map counts as all checked.
     */
    public final boolean isAllTypeChecked(int selectedCard) {
        HashMap<Integer, UnitYearModel> subjectMap = (HashMap) getUserModel().getTypeCheckMap().get(selectedCard);
        if (subjectMap != null) {
            for (Integer key : subjectMap.keySet()) {
                UnitYearModel model = subjectMap.get(key);
                if (!model.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isCategoryFullyChecked(int selectedCard) {
        boolean value;
        // Order state 0 counts as not fully checked, even though the per-map checks below
        // return true for a missing map.
        switch (getCategoryOrderState(selectedCard)) {
            case 1:
                // Example: in mode 1, every unit entry checked gives true, and one unchecked small
                // unit anywhere in the category gives false.
                value = isAllUnitsChecked(selectedCard);
                break;
            case 2:
                value = isAllYearChecked(selectedCard);
                break;
            default:
                value = false;
        }

        return value;
    }

    /**
     * True for a missing or empty map, so in mode 1 a category with no unit entries is reported as
     * fully checked by isCategoryFullyChecked.
     */
    public final boolean isAllUnitsChecked(int selectedCard) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> bigUnitMap = (HashMap) getUserModel().getUnitCheckMap().get(selectedCard);
        if (bigUnitMap != null) {
            for (Integer bigUnitCode : bigUnitMap.keySet()) {
                HashMap<Integer, UnitYearModel> smallUnitMap = bigUnitMap.get(bigUnitCode);
                if (smallUnitMap != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : smallUnitMap.entrySet()) {
                        if (!entry.getValue().isChecked()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean isAllYearChecked(int selectedCard) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> bigYearMap = (HashMap) getUserModel().getYearCheckMap().get(selectedCard);
        if (bigYearMap != null) {
            for (Integer bigYearCode : bigYearMap.keySet()) {
                HashMap<Integer, UnitYearModel> smallYearMap = bigYearMap.get(bigYearCode);
                if (smallYearMap != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : smallYearMap.entrySet()) {
                        if (!entry.getValue().isChecked()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final void checkItem(int viewType, int categoryCode, int bigCode) {
        // The first argument keys the order-state and check maps, the second the outer (big)
        // map and the third the inner (small) map. Mode 1 edits the unit map and mode 2 the
        // year map; other modes do nothing. Missing entries are never created.
        Integer mode = (Integer) getUserModel().getCategoryOrderStateMap().get(viewType);
        if (mode == null || mode != 1) {
            if (mode != null && mode == 2) {
                HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getYearCheckMap()
                        .get(viewType);
                if (m != null) {
                    HashMap<Integer, UnitYearModel> r = m.get(categoryCode);
                    if (r != null) {
                        UnitYearModel model = r.get(bigCode);
                        if (model != null) {
                            // Example: in mode 2 with arguments (5, 20, 3), yearCheckMap[5][20][3]
                            // becomes checked, in memory only.
                            model.setChecked(true);
                        }
                    }
                }
            }
        } else {
            HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap()
                    .get(viewType);
            if (m != null) {
                HashMap<Integer, UnitYearModel> r = m.get(categoryCode);
                if (r != null) {
                    UnitYearModel model = r.get(bigCode);
                    if (model != null) {
                        model.setChecked(true);
                    }
                }
            }
        }
    }

    public final void uncheckItem(int viewType, int categoryCode, int bigCode) {
        // Same lookup as checkItem, clearing the flag instead of setting it.
        Integer mode = (Integer) getUserModel().getCategoryOrderStateMap().get(viewType);
        if (mode == null || mode != 1) {
            if (mode != null && mode == 2) {
                HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getYearCheckMap()
                        .get(viewType);
                if (m != null) {
                    HashMap<Integer, UnitYearModel> r = m.get(categoryCode);
                    if (r != null) {
                        UnitYearModel model = r.get(bigCode);
                        if (model != null) {
                            model.setChecked(false);
                        }
                    }
                }
            }
        } else {
            HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap()
                    .get(viewType);
            if (m != null) {
                HashMap<Integer, UnitYearModel> r = m.get(categoryCode);
                if (r != null) {
                    UnitYearModel model = r.get(bigCode);
                    if (model != null) {
                        model.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Mode 1 and mode 2 give the smallest unit or year id; any other mode asks DBUtils for the
     * category's first item index.
     */
    public final int getCheckCount(int cardViewCategory) {
        switch (getCategoryOrderState(cardViewCategory)) {
            case 1:
                return getMinUnitId(cardViewCategory);
            case 2:
                return getMinYearId(cardViewCategory);
            default:
                // Every order state other than 1 or 2, including the 0 of a category with no
                // entry, takes this branch.
                return DBUtils.findFirstItemIndex(cardViewCategory);
        }
    }

    public final int getMinUnitId(int cardViewCategory) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap().get(cardViewCategory);
        // 0 doubles as the "nothing seen yet" marker. An empty or missing map returns 0, and
        // ids {5, 3, 8} give 3.
        int value = 0;
        if (m != null) {
            // Every big code and every small entry is visited, so the minimum is taken over the
            // whole category, not per big code.
            for (Integer bigValue : m.keySet()) {
                HashMap<Integer, UnitYearModel> r = m.get(bigValue);
                if (r != null) {
                    for (UnitYearModel model : r.values()) {
                        if (value == 0) {
                            value = model.getId();
                        }
                        if (model.getId() < value) {
                            value = model.getId();
                        }
                    }
                }
            }
        }
        return value;
    }

    public final int getMinYearId(int cardViewCategory) {
        HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getYearCheckMap().get(cardViewCategory);
        // Same rule as getMinUnitId: 0 means nothing seen, so an empty map returns 0.
        int value = 0;
        if (m != null) {
            for (Integer bigYearCode : m.keySet()) {
                HashMap<Integer, UnitYearModel> r = m.get(bigYearCode);
                if (r != null) {
                    for (UnitYearModel model : r.values()) {
                        if (value == 0) {
                            value = model.getId();
                        }
                        if (model.getId() < value) {
                            value = model.getId();
                        }
                    }
                }
            }
        }
        return value;
    }

    public final void setCardMode(int cardMode) {
        Logger3.instance.debugTagged("DEV_USER", "CHANGE MODE!! :: " + cardMode);
        ensureInitialized();
        // Set on the in-memory model. Events for modes 0 to 3 go through logFirebaseEventDefault,
        // so they also get the _lock or _icon suffix.
        getUserModel().cardMode = cardMode;

        switch (cardMode) {
            case 0:
                // Mask 4 makes the bridge pass a null bundle. Card modes outside 0–3 are
                // stored but log no event.
                logFirebaseEventDefault(this, AppOpenAdApp.Companion.getAppContext(),
                        "tmtm_card_mode_quiz", null, 4, null);
                break;
            case 1:
                logFirebaseEventDefault(this, AppOpenAdApp.Companion.getAppContext(),
                        "tmtm_card_mode_study", null, 4, null);
                break;
            case 2:
                logFirebaseEventDefault(this, AppOpenAdApp.Companion.getAppContext(),
                        "tmtm_card_mode_cover", null, 4, null);
                break;
            case 3:
                logFirebaseEventDefault(this, AppOpenAdApp.Companion.getAppContext(),
                        "tmtm_card_mode_random", null, 4, null);
        }
    }

    public final void setRandomCardMode(int randomCardMode) {
        // Model field only; resetDailyState writes -1 here when the card mode is 3.
        getUserModel().randomCardMode = randomCardMode;
        Logger3.instance.debugTagged("\ub79c\ub364", "set getRandomMode():   " + getUserModel().randomCardMode);
    }

    public final int getCardMode() {
        return getUserModel().cardMode;
    }

    public final boolean isNextSlide() {
        return PreferenceStore.companion.getBoolean("key_next_slide", false);
    }

    public final void setNextSlide(boolean flag) {
        PreferenceStore.companion.putBoolean("key_next_slide", flag);
    }

    public final boolean isSlideOk() {
        // true when absent, the same value initDefaults writes.
        return PreferenceStore.companion.getBoolean("key_is_slide_ok", true);
    }

    public final boolean isVideoVisible() {
        // Visible by default when the key was never written.
        return PreferenceStore.companion.getBoolean("key_video_visible", true);
    }

    public final void setVideoVisible(boolean value) {
        PreferenceStore.companion.putBoolean("key_video_visible", value);
    }

    public final int getStudyLayout() {
        return PreferenceStore.companion.getInt("key_study_layout", 0);
    }

    public final void setStudyLayout(int studyLayout) {
        PreferenceStore.companion.putInt("key_study_layout", studyLayout);
    }

    public final String getVideoControlType() {
        // The default applies only when nothing is stored; setYoutubeVideoTypeUrl replaces the
        // whole string, not single parameters.
        return PreferenceStore.companion
                .getString("key_youtube_video_control_type", "&controls=0&autoplay=0&showinfo=0&modestbranding=1");
    }

    public final void setYoutubeVideoTypeUrl(String controlType) {
        PreferenceStore.companion.putString("key_youtube_video_control_type", controlType);
    }

    public final int getCategoryLayout() {
        return PreferenceStore.companion.getInt("key_category_layout", 0);
    }

    public final void setCategoryLayout(int cardViewCategory) {
        PreferenceStore.companion.putInt("key_category_layout", cardViewCategory);
    }

    public final boolean isQuizLongClick() {
        // Read from the model; this class has no setter for it.
        return getUserModel().isQuizLongClick;
    }

    public final void setLandscape(boolean isLandscape) {
        PreferenceStore.companion.putBoolean("key_landscape", isLandscape);
    }

    public final boolean isLandscape() {
        return PreferenceStore.companion.getBoolean("key_landscape", false);
    }

    public final void setFlagEnabled(boolean isEnabled) {
        // Same as setEnabled, so it switches the suffix of every later logFirebaseEvent call.
        setEnabled(isEnabled);
    }

    public final void initDefaults(String ddayDefaultName) {
        AppOpenAdApp.Companion app = AppOpenAdApp.Companion;
        // Fetched from the context directly instead of through PreferenceStore, but with the same
        // package name and mode, so contains() checks the file the puts below write.
        SharedPreferences sharedPreferences = app.getAppContext()
                .getSharedPreferences(app.getAppContext().getPackageName(), Context.MODE_PRIVATE);
        PreferenceStore.Companion preferenceStore = PreferenceStore.companion;

        // Presence is tested in the package-named private preferences file. Each default is
        // written only when its key is absent, so values the user already set survive repeated
        // calls.
        if (!sharedPreferences.contains("key_today")) preferenceStore.putInt("key_today", 0);
        if (!sharedPreferences.contains("key_is_slide_ok"))
            preferenceStore.putBoolean("key_is_slide_ok", true);
        if (!sharedPreferences.contains("key_goal_reminder"))
            preferenceStore.putBoolean("key_goal_reminder", true);
        if (!sharedPreferences.contains("goal_reminder_top"))
            preferenceStore.putBoolean("goal_reminder_top", false);
        if (!sharedPreferences.contains("goal_reminder_popup"))
            preferenceStore.putBoolean("goal_reminder_popup", true);
        if (!sharedPreferences.contains("goal_reminder_bottom"))
            preferenceStore.putBoolean("goal_reminder_bottom", true);

        if (!sharedPreferences.contains("key_d_day")) {
            // The default D-day entry, dated today after normalization, is added only together
            // with the first write of key_d_day. Later calls skip it.
            preferenceStore.putBoolean("key_d_day", true);
            Date date = DateFormatter.INSTANCE.startOfDay(new Date());
            new UserCustomRepository().addDDayAsync("\ud2c8\ud2c8\ubd07\uc73c\ub85c \uacf5\ubd80", date);
        }

        if (!sharedPreferences.contains("d_day_top")) preferenceStore.putBoolean("d_day_top", true);
        if (!sharedPreferences.contains("d_day_popup")) preferenceStore.putBoolean("d_day_popup", true);
        if (!sharedPreferences.contains("d_day_noti")) preferenceStore.putBoolean("d_day_noti", true);

        if (!sharedPreferences.contains("goal_reminder_type")) preferenceStore.putInt("goal_reminder_type", 0);
        if (!sharedPreferences.contains("key_unlock_ment"))
            preferenceStore.putString("key_unlock_ment", "성공으로 한걸음");
        if (!sharedPreferences.contains("key_my_unlock_ment"))
            preferenceStore.putString("key_my_unlock_ment", "");
        // The stored default here is 1, while getTab falls back to 0 when the key was never
        // written.
        if (!sharedPreferences.contains("key_tab")) preferenceStore.putInt("key_tab", 1);
        // A zero timeout is already expired for getScreenOffExpireText, so with index 0 a fresh
        // install shows the first expire title.
        if (!sharedPreferences.contains("key_screen_off_app")) preferenceStore.putLong("key_screen_off_app", 0L);
        if (!sharedPreferences.contains("key_off_for_alarm")) preferenceStore.putBoolean("key_off_for_alarm", false);
        // The default uses the same "start~end" form that saveAlarmRange writes.
        if (!sharedPreferences.contains("key_for_alarm_value")) preferenceStore.putString("key_for_alarm_value", "07:00~08:00");

        // Each check stands alone, so a key added to this list later is filled on the next call
        // even on devices that already ran it.
        if (!sharedPreferences.contains("key_login_later")) preferenceStore.putBoolean("key_login_later", false);
    }

    public final void restoreSelectedCategories(List<Integer> selectedCategories) {
        Iterator<Integer> iterator = selectedCategories.iterator();

        while (iterator.hasNext()) {
            int categoryCode = iterator.next();
            // This appends to the existing selection instead of replacing it. Callers that
            // want a fresh selection clear it first, as resetSelection does.
            UserSettingsStore.companion.getUserModel().getSelectedCategories().add(Integer.valueOf(categoryCode));
        }
    }

    public final void setSelectedMyList(List<Integer> mySelection) {
        getUserModel().setSelectedMyList(mySelection);
    }

    public final void countCompletion(int totalCount, int resultCount) {
        setCompleteCount(-1);
        Logger3 logger = Logger3.instance;
        logger.debug("@@@@@ \ud0c4\ub2e4\uc544\uc544\uc544\uc544\uc544\uc544\uc544\uc544 : " + totalCount);
        if (totalCount != 0) {
            PreferenceStore.Companion preferenceStore = PreferenceStore.companion;
            // The same result id is counted once. Repeating a call with an unchanged
            // resultCount neither increments key_today nor posts COUNTING_ANIM. A totalCount
            // of 0 skips counting entirely, but the complete count is still reset to -1.
            if (preferenceStore.getInt("key_last_count_id", -1) != resultCount) {
                preferenceStore.putInt("key_last_count_id", resultCount);
                // When key_today is absent the default 1 is incremented, giving 2.
                // initDefaults writes 0 first, so a normal first count gives 1.
                int today = preferenceStore.getInt("key_today", 1) + 1;
                logger.info("Count : " + today);
                preferenceStore.putInt("key_today", today);
                // The day's record, which the summary's today/yesterday counts read.
                new UserCustomRepository().addToToday(DateFormatter.INSTANCE.today(), 1);
                // A plain string posted on the default EventBus, after both counters have been
                // written.
                EventBus.getDefault().post("COUNTING_ANIM");
            }
        }
    }

    public final void resetCombo() {
        // resetCombo, incrementCombo and getCombo share key_combo. incrementCombo reads through
        // getCombo and writes back the sum, so two calls from 0 give 2.
        PreferenceStore.companion.putInt("key_combo", 0);
    }

    public final void incrementCombo() {
        PreferenceStore.companion.putInt("key_combo", getCombo() + 1);
    }

    public final int getCombo() {
        return PreferenceStore.companion.getInt("key_combo", 0);
    }

    public final void incrementToday() {
        PreferenceStore.Companion preferenceStore = PreferenceStore.companion;
        // Same default as countCompletion: an absent key_today becomes 2, not 1.
        preferenceStore.putInt("key_today", preferenceStore.getInt("key_today", 1) + 1);
        // Unlike countCompletion, there is no result-id guard and no COUNTING_ANIM post, so every
        // call adds one to both counters.
        new UserCustomRepository().addToToday(DateFormatter.INSTANCE.today(), 1);
    }

    public final void removeSearchHistory(String keyword) {
        ensureInitialized();
        // Removes the first equal string if present; an absent keyword changes nothing.
        getUserModel().getSearchHistory().remove(keyword);
    }

    public final void addSearchHistory(String keyword) {
        ensureInitialized();
        // The cap is 30 entries. The oldest (last) is trimmed before inserting only when the size
        // is exactly 30.
        if (getUserModel().getSearchHistory().size() == 30) {
            CollectionsKt.removeLast(getUserModel().getSearchHistory());
        }
        // The keyword is removed and then inserted at index 0, so the newest search comes
        // first and appears only once.
        getUserModel().getSearchHistory().remove(keyword);
        // Example: with 30 entries and a new keyword, the last entry is dropped and the keyword
        // added, leaving 30. If the keyword was already in the middle, both removals happen before
        // the add, so the list ends at 29.
        getUserModel().getSearchHistory().add(0, keyword);
    }

    public final void clearSearchHistory() {
        ensureInitialized();
        getUserModel().getSearchHistory().clear();
    }

    public final ArrayList<String> getSearchHistory() {
        ensureInitialized();
        return getUserModel().getSearchHistory();
    }

    public final void setCrrMenu(int key, boolean value) {
        getUserModel().getCrrMenu().put(key, value);
    }

    public final boolean isMenuOpen(int key) {
        Boolean bool = (Boolean) getUserModel().getCrrMenu().get(key);
        // A menu with no stored state counts as open.
        return bool == null ? true : bool;
    }

    public final void clearSelections() {
        // Both lists are emptied, but crrCategory and crrType keep their values, unlike
        // resetSelection.
        getUserModel().getSelectedMyList().clear();
        getUserModel().getSelectedCategories().clear();
    }

    public final void resetSelection() {
        Logger3.instance.info("Warning!!!!@@@@1111");
        // Order matters. Both lists and both current fields are cleared first, so after the DB
        // category is set and appended, the selection holds exactly that one category.
        getUserModel().getSelectedCategories().clear();
        getUserModel().getSelectedMyList().clear();
        getUserModel().crrCategory = DataModelKt.getINVALID_POSITIION();
        getUserModel().crrType = DataModelKt.getINVALID_POSITIION();
        // Read after the fields are cleared. setCurrentCategory then sets crrCategory again and
        // retargets the repeat event if one is on.
        int selectedCategory = DBUtils.getCurrentCategoryCode();
        SettingsAccess access = UserSettingsStore.companion;
        access.setCurrentCategory(selectedCategory);
        access.restoreSelectedCategories(CollectionsKt.listOf(selectedCategory));
    }

    public final void resetDailyState() {
        // Random card mode (3) also drops its random sub-mode to -1 when the daily state
        // resets.
        if (getCardMode() == 3) {
            setRandomCardMode(-1);
        }
        // Only the counter resets. key_last_count_id is kept, so a countCompletion with the same
        // result id right after this still does not count.
        PreferenceStore.companion.putInt("key_today", 0);
    }

    public final void migrateCategoryOrderStates() {
        Map<Integer, Integer> categoryOrderStateMap = getUserModel().getCategoryOrderStateMap();
        for (Map.Entry<Integer, Integer> entry : categoryOrderStateMap.entrySet()) {
            Integer value = entry.getValue();
            if (value == null) {
                continue;
            }
            // Only unit-ordered categories are examined. Those whose first item is missing or
            // has a valid big year code are switched to year order (2).
            if (value == 1) {
                ItemModel item = DBUtils.findFirstItemByCategory(entry.getKey());
                // unit order is kept only when the category's item has no year code
                if (item == null || item.getBig_year_code() != DataModelKt.getINVALID_POSITIION()) {
                    // put only replaces the value of a key already in the map, so the entrySet
                    // iteration above is not given new entries.
                    UserSettingsStore.companion.getUserModel().getCategoryOrderStateMap()
                            .put(entry.getKey(), 2);
                }
            }
        }
    }

    public final void resetSubjectChecks() {
        getUserModel().resetSubjectCheckMap();
    }

    public final void resetUnitChecks() {
        getUserModel().resetUnitCheckMap();
    }

    public final List<UnitYearModel> getCheckedUnitList(int viewType) {
        // Collects every entry of the category, whatever its checked flag, in map iteration
        // order.
        List<UnitYearModel> result = new ArrayList<>();
        HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap().get(viewType);
        if (m != null) {
            for (Integer bigUnitCode : m.keySet()) {
                HashMap<Integer, UnitYearModel> r = m.get(bigUnitCode);
                if (r != null) {
                    Collection<UnitYearModel> values = r.values();
                    if (values != null) {
                        // toList makes a new list, so later changes to the map do not alter the
                        // returned list, though the UnitYearModel objects inside are shared.
                        List list = CollectionsKt.toList(values);
                        if (list != null) {
                            result.addAll(list);
                        }
                    }
                }
            }
        }

        return result;
    }

    public final List<UnitYearModel> getCheckedYearList(int viewType) {
        // Same as getCheckedUnitList over the year map: every entry, checked or not, in map order.
        List<UnitYearModel> result = new ArrayList<>();
        HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getYearCheckMap().get(viewType);
        if (m != null) {
            for (Integer bigYearCode : m.keySet()) {
                HashMap<Integer, UnitYearModel> r = m.get(bigYearCode);
                if (r != null) {
                    Collection<UnitYearModel> values = r.values();
                    if (values != null) {
                        List list = CollectionsKt.toList(values);
                        if (list != null) {
                            result.addAll(list);
                        }
                    }
                }
            }
        }

        return result;
    }

    public final Map<Integer, UnitYearModel> getTypeCheckMap(int viewType) {
        Map<Integer, UnitYearModel> map = (HashMap) getUserModel().getTypeCheckMap().get(viewType);
        // A missing category yields an empty map from MapsKt rather than null.
        if (map == null) {
            return MapsKt.emptyMap();
        }
        // When present, this is the model's own nested map, so edits to it change the settings.
        return map;
    }

    public final List<UnitYearModel> getUnitYearList(int viewType, boolean isTemp) {
        // Mode 1 returns unit entries and mode 2 year entries. Any other mode returns an empty
        // list.
        int mode = isTemp
                ? getTempCategoryOrder(viewType)
                : getCategoryOrderState(viewType);
        // Example: with live mode 2, temp mode 1 and isTemp true, the unit list is returned.
        if (mode != 1) {
            if (mode != 2) {
                return CollectionsKt.emptyList();
            }
            return getCheckedYearList(viewType);
        }
        return getCheckedUnitList(viewType);
    }

    // order state: 1 = by unit (unitCheckMap), 2 = by year (yearCheckMap), 0 = none
    public final int getCategoryOrderState(int categoryCode) {
        Integer m = (Integer) getUserModel().getCategoryOrderStateMap().get(categoryCode);
        return m == null ? 0 : m;
    }

    /**
     * The second argument is stored as the order state: 1 for unit order, 2 for year order.
     */
    public final void setCategoryOrder(int cardViewCategory, int selectedCard) {
        // The value is not checked. Storing 0 or any number other than 1 or 2 gives a mode that
        // every mode-based method here treats as neither unit nor year.
        getUserModel().getCategoryOrderStateMap().put(cardViewCategory, selectedCard);
    }

    public final long getQuizTime() {
        // 0 when the key was never written.
        return PreferenceStore.companion.getLong("key_quiz_time", 0L);
    }

    public final boolean isRenewBookmark() {
        return PreferenceStore.companion.getBoolean("key_renew_bookmark", false);
    }

    public final void setRenewBookmark(boolean flags) {
        PreferenceStore.companion.putBoolean("key_renew_bookmark", flags);
    }

    public final void setOpenAppAd(boolean flags) {
        PreferenceStore.companion.putBoolean("key_open_app_ad", flags);
    }

    public final void logFirebaseEvent(Context context, String eventName, Bundle bundle) {
        String name;
        // Every event name gets a suffix from the enabled flag: "_lock" when it is true,
        // "_icon" otherwise. For example, "tmtm_card_mode_quiz" is logged as
        // "tmtm_card_mode_quiz_lock".
        if (isLockScreen()) {
            name = eventName + "_lock";
        } else {
            name = eventName + "_icon";
        }
        Logger3.instance.info("Firebase Logging : " + name);
        // The context passed in is used for getInstance on every call, and the name logged always
        // ends in _lock or _icon.
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    public final void syncTempCategoryOrder() {
        // The temp map is cleared and then rebuilt as a copy of the live order states.
        // getUnitYearList and hasUncheckedInCategory read this copy when isTemp is true.
        getUserModel().clearTempCategoryOrderStateMap();
        if (Build.VERSION.SDK_INT >= 24) {
            Map<Integer, Integer> categoryOrderStateMap = getUserModel().getCategoryOrderStateMap();
            // Both branches write through UserSettingsStore.companion, whose model is the same
            // static one as getUserModel(), so the snapshot lands in the map being read.
            for (Map.Entry<Integer, Integer> entry : categoryOrderStateMap.entrySet()) {
                Integer categoryId = entry.getKey();
                Integer order = entry.getValue();
                UserSettingsStore.companion.setTempCategoryOrder(categoryId, order);
            }
        } else {
            // The branch for SDK levels below 24 copies the same data but skips keys whose
            // stored order is null.
            Set<Integer> keys = getUserModel().getCategoryOrderStateMap().keySet();
            for (Integer cardViewCategory : keys) {
                SettingsAccess access = UserSettingsStore.companion;
                Integer orderWrapper = (Integer) access.getUserModel().getCategoryOrderStateMap().get(cardViewCategory);
                if (orderWrapper != null) {
                    access.setTempCategoryOrder(cardViewCategory, orderWrapper);
                }
            }
        }
    }

    public final void resetStudyOrder() {
        // Only currentStudyOrder changes; it is stored with the rest of the model by
        // saveUserModel.
        getUserModel().currentStudyOrder = UserSettingsModel.STUDY_ORDER_STANDARD;
    }

    public final boolean isCategoryUnitsChecked(int categoryCode, int bigCode) {
        // Mode 1 checks the unit map and mode 2 the year map; any other mode returns false. It
        // returns true when every entry under bigCode is checked, and also when the category
        // or bigCode is missing.
        Integer mode = (Integer) getUserModel().getCategoryOrderStateMap().get(categoryCode);
        if (mode == null || mode != 1) {
            if (mode == null || mode != 2) {
                // Unlike isCheckedAt, a missing or unknown mode gives false here instead of a
                // lookup in the unit map.
                return false;
            }
            HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getYearCheckMap().get(categoryCode);
            if (m != null) {
                HashMap<Integer, UnitYearModel> r = m.get(bigCode);
                if (r != null) {
                    for (Map.Entry<Integer, UnitYearModel> entry : r.entrySet()) {
                        // UserSettingsStore.companion.getUserModel() returns this same static
                        // model, so the re-lookup reaches the map being iterated, and model is the
                        // entry's own value.
                        HashMap<Integer, HashMap<Integer, UnitYearModel>> current = (HashMap) UserSettingsStore.companion.getUserModel()
                                .getYearCheckMap().get(categoryCode);
                        HashMap<Integer, UnitYearModel> currentSmall;
                        UnitYearModel model;
                        if (current != null && (currentSmall = current.get(bigCode)) != null
                                && (model = currentSmall.get(entry.getKey())) != null && !model.isChecked()) {
                            return false;
                        }
                    }
                }
            }
            // Example: in mode 2, a bigCode whose entries are all checked gives true, and one
            // unchecked entry gives false.
            return true;
        }
        HashMap<Integer, HashMap<Integer, UnitYearModel>> m = (HashMap) getUserModel().getUnitCheckMap().get(categoryCode);
        if (m != null) {
            HashMap<Integer, UnitYearModel> r = m.get(bigCode);
            if (r != null) {
                for (Map.Entry<Integer, UnitYearModel> entry : r.entrySet()) {
                    HashMap<Integer, HashMap<Integer, UnitYearModel>> current = (HashMap) UserSettingsStore.companion.getUserModel()
                            .getUnitCheckMap().get(categoryCode);
                    HashMap<Integer, UnitYearModel> currentSmall;
                    UnitYearModel model;
                    if (current != null && (currentSmall = current.get(bigCode)) != null
                            && (model = currentSmall.get(entry.getKey())) != null && !model.isChecked()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
