/*
 * Runs as a sticky foreground service: each start may launch a database check on the IO
 * dispatcher, registers two broadcast receivers once each, and posts a foreground notification
 * under id 1000. dbJob is the shared guard against overlapping checks; it is cleared when the
 * check's child coroutine finishes or when the exception handler runs, and a new check launches
 * only when it is null or cancelled. Both receivers are unregistered in onDestroy. The screen
 * receiver opens MainActivity in lock mode unless user settings suppress it, and the refresh
 * receiver rebuilds the notification under the same id.
 */
package com.zenvono.monitoring

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.zenvono.model.db.DBUtils
import com.zenvono.views.MainActivity
import java.util.Calendar
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Logger3
import unnamed.GoalNotificationHelper
import unnamed.LoadEvent
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.UserSettingsStore
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoin
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class ScreenService : LifecycleService() {
    /**
     * Non-null while a database check is running; checkDBInfo launches a new one only when this is
     * null or cancelled.
     */
    var dbJob: Job? = null
    var screenReceiver: ScreenOnOffReceiver? = null
    var mRefreshContentBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Resolved from Koin on first access, which is the first database check.
     */
    val repo: PSRepository by lazy { getKoin().get<PSRepository>(PSRepository::class, null, null) }

    private fun registerRefreshContent() {
        // The null check stops repeated onStartCommand calls from registering a second receiver.
        if (mRefreshContentBroadcastReceiver == null) {
            mRefreshContentBroadcastReceiver = RefreshContentBroadCastReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(GoalNotificationHelper.getRefreshAction())
            registerReceiver(mRefreshContentBroadcastReceiver, intentFilter)
        }
    }

    private fun registerScreenOnOffReceiver() {

        if (screenReceiver == null) {
            Logger3.debug("screenReceiver")
            screenReceiver = ScreenOnOffReceiver()
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_BOOT_COMPLETED)
            // Registered on the application context, so onDestroy must unregister it on that same
            // context; the refresh receiver uses the service context in both places.
            applicationContext.registerReceiver(screenReceiver, filter)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        Logger3.debug("onCreateService")
    }


    override fun onDestroy() {
        super.onDestroy()
        // A failing unregister is caught and printed, so one failure doesn't end onDestroy with an
        // exception.
        try {
            val receiver = screenReceiver
            receiver?.let {
                applicationContext.unregisterReceiver(it)
            }
            val mReceiver = mRefreshContentBroadcastReceiver
            mReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Logger3.debug("onStartCommand")
        // Only an explicit passUpdate=true skips the check; a null intent, as on a sticky restart,
        // gives null, which is not true, so the check runs.
        if (intent?.getBooleanExtra("passUpdate", false) != true) {
            checkDBInfo()
        }
        Logger3.debug("cDB End")

        registerScreenOnOffReceiver()
        registerRefreshContent()
        startForegroundNoti()
        // START_STICKY asks the system to recreate the service after it is killed, usually with a
        // null intent.
        return START_STICKY
    }


    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        Logger3.info("onTaskRemoved : ${intent?.dataString}")
    }

    private fun startForegroundNoti() {
        Logger3.debug("startForeground Noti")
        val notification = GoalNotificationHelper.buildNotification()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifying and then starting foreground with the same id 1000 lets
        // RefreshContentBroadCastReceiver replace this notification in place.
        notificationManager.notify(1000, notification)
        startForeground(1000, notification)
    }

    fun checkDBInfo() {
        val msgExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
            // On failure, logs the error, posts a sticky LoadEvent with isSuccess false (an intro
            // stopped under the tutorial gets it when it starts again) and clears dbJob so a later
            // start can launch again.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                var message = exception.toString()
                // For HTTP failures only the status code is logged, for example "404".
                if (exception is HttpException) {
                    message = "${exception.code()}"
                }
                Logger3.info("Exception From NetworkDB, $message")
                EventBus.getDefault().postSticky(LoadEvent(isSuccess = false))
                dbJob?.cancel()
                dbJob = null
            }
        }

        // Postponed path: the sample DB is done, the update time has expired and subjects exist. A
        // default LoadEvent is posted at once so waiting screens can go on, and the background
        // check runs only while the full DB is not yet marked complete.
        if (PreferenceStore.getBoolean("key_sample_db_complete", false) && UserSettingsStore.isUpdateTimeExpired && DBUtils.findAllSubjects().isNotEmpty()) {
            Logger3.warn("POSTPONE DB Update")
            EventBus.getDefault().post(LoadEvent())
            if (!PreferenceStore.getBoolean("key_db_complete", false)) {
                if (dbJob == null || dbJob?.isCancelled == true) {
                    dbJob = lifecycleScope.launch(msgExceptionHandler + Dispatchers.IO) {
                        // The child inherits the IO dispatcher and handler; joining it means dbJob
                        // is cleared only after the check finishes normally, while a failure is
                        // cleared by the handler instead.
                        val job = launch {
                            repo.checkDbInfo()
                        }
                        job.join()
                        dbJob = null
                    }
                }
            }
        } else {
            Logger3.warn("DB Update")
            if (dbJob == null || dbJob?.isCancelled == true) {
                dbJob = lifecycleScope.launch(msgExceptionHandler + Dispatchers.IO) {
                    val job = launch {
                        repo.checkDbInfo()
                    }
                    job.join()
                    dbJob = null
                }
            }
        }
    }

    /**
     * On screen-off (and after boot) opens the lock-screen study, MainActivity with LOCK_MODE, unless the user has
     * turned it off for a while (the screen-off setting) or the time is inside the alarm-off window.
     */
    class ScreenOnOffReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // "Off until I turn it on" keeps its window sliding forward.
            UserSettingsStore.ensureScreenOffLimit()
            // screenOffTimeout is compared with epoch milliseconds; until that moment screen-off
            // does nothing.
            if (System.currentTimeMillis() < UserSettingsStore.screenOffTimeout) return
            if (UserSettingsStore.isOffForAlarm && isInAlarmWindow(UserSettingsStore.alarmValue)) return
            val lockIntent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context;
            // CLEAR_TOP removes activities above an existing MainActivity in its task.
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            lockIntent.putExtra("LOCK_MODE", true)
            context.startActivity(lockIntent)
        }

        /** The window is stored as "HH:mm~HH:mm"; an end before the start runs past midnight. */
        private fun isInAlarmWindow(range: String): Boolean {
            // Each side becomes minutes since midnight, so "23:00~06:30" gives [1380, 390]. A part
            // that isn't "H:M" or isn't numeric returns false straight from this function, because
            // map is inline.
            val minutes = range.split("~").map { time ->
                val parts = time.split(":")
                if (parts.size != 2) return false
                (parts[0].toIntOrNull() ?: return false) * 60 + (parts[1].toIntOrNull() ?: return false)
            }
            // A value without "~" gives one entry and counts as outside the window.
            if (minutes.size != 2) return false
            val calendar = Calendar.getInstance()
            val now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            val (start, end) = minutes
            // The end is exclusive. For "09:00~18:00", or [540, 1080], 18:00 gives now=1080, which
            // is outside. For the wrapping [1380, 390], 01:00 gives now=60, and 60 < 390 is
            // inside.
            return if (start <= end) now in start until end else now >= start || now < end
        }
    }

    class RefreshContentBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Rebuilds the notification and posts it under id 1000, replacing the service's
            // foreground notification rather than adding a second one.
            val notification = GoalNotificationHelper.buildNotification()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(1000, notification)
        }
    }

}
