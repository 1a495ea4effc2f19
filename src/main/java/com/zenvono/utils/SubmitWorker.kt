/*
 * Collects a device and settings snapshot and posts it through the repository's postAnalytics as
 * background work. Identifying fields such as the advertising ID, package, version and date go
 * into a flat string map. Settings, positions and usage counts go into a JSON object, which is
 * stored as the map's "content" entry. The repository is injected through Koin. Any exception
 * during collection or posting is logged and swallowed, and the worker still reports success.
 */
package com.zenvono.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zenvono.model.db.DBUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.DateFormatter
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.UserCustomRepository
import unnamed.UserSettingsStore

class SubmitWorker(val appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams), KoinComponent {

    val repo: PSRepository by inject()

    override suspend fun doWork(): Result {
        Logger3.info("SubmitWorker " + UserSettingsStore.isSubmitAnalytics)

        try {
            val params = HashMap<String, String>()
            // This is a blocking call, so it must not run on the main thread; CoroutineWorker runs
            // doWork off it by default. If it throws, for example when Play services are
            // unavailable, control jumps to the outer catch and nothing is posted.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            Logger3.warn("Ad ID : " + adInfo.id)
            params["ad_id"] = adInfo.id.toString()
            params["package_name"] = appContext.packageName
            params["version"] = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            params["api_level"] = "1"
            params["action"] = "environinfo"
            try {
                // This makes a second lookup with its own catch, so a failure here only leaves
                // "ui" out of the map; the rest of the submission continues.
                params["ui"] = AdvertisingIdClient.getAdvertisingIdInfo(appContext).id.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val cal = Calendar.getInstance()
            // The same yyyy-MM-dd formatter is reused below for the install date, so "ds" and
            // "install_time" share one format.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val today = sdf.format(cal.time)
            params["ds"] = today

            val jsonObj = JSONObject()
            var categoryStr = ""
            // This joins the category ids with commas and then drops the trailing one. For
            // example, [3, 7] builds "3,7," and is trimmed to "3,7". With no categories the value
            // is an empty string, and the key is still put.
            for (id in UserSettingsStore.userModel.selectedCategories) {
                categoryStr += id.toString() + ","
            }
            if (categoryStr.isNotEmpty()) {
                categoryStr = categoryStr.substring(0, categoryStr.length - 1)
            }
            jsonObj.put("categories", categoryStr)
            jsonObj.put("card_mode", UserSettingsStore.userModel.cardMode)
            jsonObj.put("study_order", UserSettingsStore.userModel.currentStudyOrder)
            jsonObj.put("current_category_id", UserSettingsStore.userModel.crrCategory)
            jsonObj.put("current_user_category_id", UserSettingsStore.userModel.crrType)
            jsonObj.put("category_layout_mode", UserSettingsStore.categoryLayout)

            // Only the first search keyword is sent
            var searchWords = ""
            for (keyword in UserSettingsStore.searchHistory) {
                searchWords += keyword + ","
            }
            // For example, history ["cat", "dog"] builds "cat,dog,". Then p = 3, so "cat" is kept.
            // An empty history leaves the string empty, and "search_list" is omitted.
            val p = searchWords.indexOf(",")
            if (p > 0) {
                searchWords = searchWords.substring(0, p)
            }
            if (searchWords.isNotEmpty()) {
                jsonObj.put("search_list", searchWords)
            }

            // The flags are appended in a fixed order, TOP, POPUP, NOTI. With top and noti set,
            // the result is "TOP,NOTI". With none set, an empty string is still sent.
            var ddayPosStr = ""
            if (UserSettingsStore.isDdayTop) {
                ddayPosStr += "TOP,"
            }
            if (UserSettingsStore.isDdayPopup) {
                ddayPosStr += "POPUP,"
            }
            if (UserSettingsStore.isDdayNoti) {
                ddayPosStr += "NOTI,"
            }
            if (ddayPosStr.isNotEmpty()) {
                ddayPosStr = ddayPosStr.substring(0, ddayPosStr.length - 1)
            }
            Logger3.warn("ddayPosStr : $ddayPosStr")
            jsonObj.put("setting_ddays_position", ddayPosStr)

            // The goal reminder's places, in the same form.
            var stPosStr = ""
            if (UserSettingsStore.isGoalReminderTop) {
                stPosStr += "TOP,"
            }
            if (UserSettingsStore.isGoalReminderPopup) {
                stPosStr += "POPUP,"
            }
            if (UserSettingsStore.isGoalReminderBottom) {
                stPosStr += "BOTTOM,"
            }
            if (stPosStr.isNotEmpty()) {
                stPosStr = stPosStr.substring(0, stPosStr.length - 1)
            }
            jsonObj.put("setting_goals_position", stPosStr)

            jsonObj.put("setting_unlock_text", PreferenceStore.getString("key_unlock_ment"))
            jsonObj.put("setting_keyslide_ok", UserSettingsStore.isSlideOk)

            val acct = GoogleSignIn.getLastSignedInAccount(appContext)
            jsonObj.put("has_login", acct != null)

            jsonObj.put("setting_favorite_count", repo.countFavorite(DBUtils.INVALID_TYPE))
            jsonObj.put("setting_dontknow_count", repo.countDontKnow(DBUtils.INVALID_TYPE))
            jsonObj.put("setting_learn_count", repo.countLearnedItems(DBUtils.INVALID_TYPE))

            jsonObj.put("setting_font_power", PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f))
            jsonObj.put("setting_learn_visible", UserSettingsStore.userModel.isLearnVisible)
            jsonObj.put("setting_is_autosound", PreferenceStore.getBoolean("IS_AUTO_TTS"))

            // A default of -1 stands for no recorded backup, so the backup date is sent only when
            // a positive timestamp exists.
            if (PreferenceStore.getLong("key_last_backup_time", -1L) > 0) {
                jsonObj.put("setting_google_backup_date", PreferenceStore.getLong("key_last_backup_time", -1L))
            }
            jsonObj.put("setting_landscape_enable", UserSettingsStore.isLandscape)
            jsonObj.put("setting_quiz_longclick", UserSettingsStore.userModel.isQuizLongClick)
            // Both keys come from the one IS_SYSTEM_TTS preference, so they are always opposite to
            // each other.
            jsonObj.put("setting_default_web_tts", !PreferenceStore.getBoolean("IS_SYSTEM_TTS"))
            jsonObj.put("setting_default_system_tts", PreferenceStore.getBoolean("IS_SYSTEM_TTS"))

            jsonObj.put("usage_total_study_count", UserCustomRepository().countAll())

            val yesterday = DateFormatter.yesterday()
            jsonObj.put("yesterday_view_count", repo.countByDate(yesterday))

            val today2 = DateFormatter.today()
            jsonObj.put("today_view_count", repo.countByDate(today2))

            jsonObj.put("total_view_count", repo.countAll())

            val firstInstallTime = appContext.packageManager.getPackageInfo(appContext.getPackageName(), 0).firstInstallTime
            val installDateStr = sdf.format(Date(firstInstallTime))
            jsonObj.put("install_time", installDateStr)

            // The whole settings object travels as a single string inside the form map, next to
            // the flat fields.
            val jsonStr = jsonObj.toString()
            params["content"] = jsonStr
            Logger3.info("JSON Obj : $jsonObj")
            val result = repo.postAnalytics(params)
            Logger3.info("@@@@RESULT :: $result")
        } catch (e: Exception) {
            Logger3.info("ERROR OCCUR")
            e.printStackTrace()
        }
        // Success is returned even when the try block failed, so WorkManager never retries this
        // work.
        return Result.success()
    }
}
