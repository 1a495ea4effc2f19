/*
 * Builds the app's goal-reminder notification from custom RemoteViews. On first use the object
 * creates its notification channel on Android O and later. buildNotification takes the dday text
 * and a goal from the injected repository, decides showDday from user settings, then picks the
 * title layouts on Android S and later or the plain layouts before that. The fill methods read
 * showDday, so it must be set before the views are built. Each view's next button fires a
 * package-local refresh broadcast, and tapping the body opens MainActivity.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zenvono.R
import com.zenvono.datas.GoalModel
import com.zenvono.views.MainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object GoalNotificationHelper : KoinComponent {
    /**
     * Holds the last built notification. It starts empty and is returned unchanged when
     * buildNotification builds nothing new.
     */
    var notification: Notification
    const val CHANNEL_ID = "GOALREMINDER_SERVICE"
    const val ACTION_MAIN_ACTIVITY = "psep.intent.action.MAIN_ACTIVITY"
    const val ACTION_REFRESH = "psep.intent.action.REFRESH"
    /**
     * Koin resolves this lazily on first access, so Koin must be started before buildNotification
     * runs.
     */
    val goalProvider: PSRepository by inject()
    /**
     * Written by buildNotification and read by both fill methods. A direct call to a fill method
     * uses the value left by the last build.
     */
    var showDday: Boolean = false

    /**
     * Runs once, on first access to the object. The channel is created only if no channel with
     * CHANNEL_ID exists yet. Without an app context, only the empty default notification is set.
     */
    init {
        val context = AppOpenAdApp.getAppContext()

        if (null != context) {
            //create notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (null == mNotificationManager.getNotificationChannel(CHANNEL_ID)) {
                    val notificationChannel =
                        NotificationChannel(CHANNEL_ID, "GoalReminder", NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.setShowBadge(false)
                    // VISIBILITY_SECRET keeps this channel's notifications off a secure lock
                    // screen.
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                    mNotificationManager.createNotificationChannel(notificationChannel)
                }
            }
        }
        //default notification
        notification = Notification()
    }

    fun buildNotification(): Notification {
        // Requires AppOpenAdApp to have an app context; otherwise the !! throws.
        val context = AppOpenAdApp.getAppContext()!!
        //build notification
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            notification = Notification()
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The dday text comes from getUserName(). When showDday ends up true it must contain a
            // colon, because the fill methods split it.
            val dday = goalProvider.getUserName()
            //set goal
            val data: GoalProvider = GoalProvider(goalProvider)
            val goal: GoalModel = data.buildGoal()
            // Content Run daily with name Ann gives Run daily -Ann-. An empty name leaves just the
            // content.
            var content:String = goal.content + " -" + goal.name + "-"
            if("" == goal.name) {
                content = goal.content
            }
            val imageName = goal.image
            //set dday display
            if(UserSettingsStore.isDdayEnabled()) {
                showDday = UserSettingsStore.isDdayNoti()
                if(goalProvider.getStoredCount() < 1) {
                    showDday = false
                }
            } else {
                showDday = false
            }
            Logger3.info("content : $content, dday $dday")
            // Android S and later use the _12 title layouts, and earlier versions use the plain
            // layouts. Both pass an empty image name to the small view, so only the big view can
            // show a profile image.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSilent(true)
                    .setColor(ContextCompat.getColor(context, R.color.clear_blue))
                    .setColorized(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setOnlyAlertOnce(true)
                    .setCustomContentView(
                        buildSmallTitleRemoteViews(
                            context, content, dday, "",
                            R.layout.layout_noti_small_12))
                    .setCustomBigContentView(
                        buildBigTitleRemoteViews(
                            context, content, dday, imageName,
                            R.layout.layout_noti_big_12))
                    .setContentIntent(createMainPendingIntent(context, 1000))
                notification = builder.build()
            } else {
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSilent(true)
                    .setColor(ContextCompat.getColor(context, R.color.clear_blue))
                    .setColorized(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setOnlyAlertOnce(true)
                    .setCustomContentView(
                        buildSmallRemoteViews(
                            context, content, dday, "",
                            R.layout.layout_noti_small))
                    .setCustomBigContentView(
                        buildBigRemoteViews(
                            context, content, dday, imageName,
                            R.layout.layout_noti_big))
                    .setContentIntent(createMainPendingIntent(context, 1000))
                notification = builder.build()
            }
        }
        return notification
    }

    /**
     * Gives receivers the action string carried by the refresh broadcast.
     */
    fun getRefreshAction(): String {
        return ACTION_REFRESH
    }

    /**
     * FLAG_UPDATE_CURRENT updates the extras of an existing PendingIntent that has the same
     * request code. Apps targeting Android S and later must give an explicit mutability flag, and
     * this one is mutable.
     */
    fun createMainPendingIntent(context: Context, requestId: Int): PendingIntent {
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, requestId,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, requestId,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    fun createRefreshPendingIntent(context: Context): PendingIntent {
        // A broadcast by action, kept to this package, with request code 1, so every
        // notification's next button shares one PendingIntent.
        val mActionIntent = Intent(ACTION_REFRESH)
        mActionIntent.setPackage(context.packageName)
        // Apps targeting Android S and later must give a mutability flag, and this one is
        // immutable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, 1, mActionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context, 1, mActionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * The big and small builders differ only in viewType, 1 or 0, which decides whether the
     * profile image is set. The Title variants call fillTitleRemoteViews instead.
     */
    fun buildBigRemoteViews(
        context: Context, content: String, ddayInfo: String, imageName: String,
        layoutResId: Int,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutResId)
        return fillRemoteViews(context, content, ddayInfo, imageName, 1, remoteViews)
    }

    fun buildBigTitleRemoteViews(
        context: Context, content: String, ddayInfo: String, imageName: String,
        layoutResId: Int,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutResId)
        return fillTitleRemoteViews(context, content, ddayInfo, imageName, 1, remoteViews)
    }

    fun buildSmallRemoteViews(
        context: Context, content: String, ddayInfo: String,
        imageName: String, layoutResId: Int,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutResId)
        return fillRemoteViews(context, content, ddayInfo, imageName, 0, remoteViews)
    }

    fun buildSmallTitleRemoteViews(
        context: Context, content: String, ddayInfo: String,
        imageName: String, layoutResId: Int,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutResId)
        return fillTitleRemoteViews(context, content, ddayInfo, imageName, 0, remoteViews)
    }

    /**
     * Fills the plain layouts: the app name label, the content, the next button, and the d-day
     * block under layout_dday.
     */
    fun fillRemoteViews(
        context: Context, content: String, ddayInfo: String,
        imageName: String, viewType: Int, remoteViews: RemoteViews,
    ): RemoteViews {
        // profile image only in the big layout
        if (viewType == 1) {
            if ("" != imageName) {
                remoteViews.setViewVisibility(R.id.profile_layout, View.VISIBLE)
                // getIdentifier looks up the drawable by name at run time and returns 0 when no
                // drawable has that name.
                val resID = context.getResources()
                    .getIdentifier(imageName, "drawable", context.getPackageName())
                remoteViews.setImageViewResource(R.id.profile, resID)
            } else {
                remoteViews.setViewVisibility(R.id.profile_layout, View.GONE)
            }
        }
        remoteViews.setTextViewText(
            R.id.text_book_info,
            context.getResources().getString(R.string.app_name_label))
        remoteViews.setTextViewText(R.id.text_content, content)
        remoteViews.setOnClickPendingIntent(
            R.id.button_next,
            createRefreshPendingIntent(context))
        if(showDday) {
            remoteViews.setViewVisibility(R.id.layout_dday, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.d_day_txt, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.d_day_count, View.VISIBLE)
            // ddayInfo must have the form label:count, e.g. D-day:12 yields D-day and 12. Text
            // without a colon leaves one element, and ddayList[1] throws.
            val ddayList = ddayInfo.split(":")
            remoteViews.setTextViewText(R.id.d_day_txt, ddayList[0])
            remoteViews.setTextViewText(R.id.d_day_count, ddayList[1])
        } else {
            remoteViews.setViewVisibility(R.id.layout_dday, View.GONE)
            remoteViews.setViewVisibility(R.id.d_day_txt, View.GONE)
            remoteViews.setViewVisibility(R.id.d_day_count, View.GONE)
        }
        return remoteViews
    }

    /**
     * Works like fillRemoteViews, except that the app name label is hidden and the d-day block is
     * toggled through layout_title instead of layout_dday.
     */
    fun fillTitleRemoteViews(
        context: Context, content: String, ddayInfo: String,
        imageName: String, viewType: Int, remoteViews: RemoteViews,
    ): RemoteViews {
        remoteViews.setTextViewText(R.id.text_content, content)
        remoteViews.setViewVisibility(R.id.text_book_info, View.GONE)
        // profile image only in the big layout
        if (viewType == 1) {
            if ("" != imageName) {
                remoteViews.setViewVisibility(R.id.profile_layout, View.VISIBLE)
                val resID = context.getResources()
                    .getIdentifier(imageName, "drawable", context.getPackageName())
                remoteViews.setImageViewResource(R.id.profile, resID)
            } else {
                remoteViews.setViewVisibility(R.id.profile_layout, View.GONE)
            }
        }
        remoteViews.setOnClickPendingIntent(
            R.id.button_next,
            createRefreshPendingIntent(context))
        if(showDday) {
            remoteViews.setViewVisibility(R.id.layout_title, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.d_day_txt, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.d_day_count, View.VISIBLE)
            val ddayList = ddayInfo.split(":")
            remoteViews.setTextViewText(R.id.d_day_txt, ddayList[0])
            remoteViews.setTextViewText(R.id.d_day_count, ddayList[1])
        } else {
            remoteViews.setViewVisibility(R.id.layout_title, View.GONE)
            remoteViews.setViewVisibility(R.id.d_day_txt, View.GONE)
            remoteViews.setViewVisibility(R.id.d_day_count, View.GONE)
        }
        return remoteViews
    }
}
