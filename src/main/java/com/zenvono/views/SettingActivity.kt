/*
 * Builds a settings screen from six ItemSettingsBinding sections of the activity layout, each
 * filled by its own init method from onCreate, which sets the header, fills rows and wires
 * listeners that write to UserSettingsStore or PreferenceStore, open dialogs or start other
 * activities. The root binding and the Koin-injected repo are the shared state. onStart mirrors
 * the Google sign-in state, onResume refreshes the five user-data counts, and Drive backup and
 * sync run on the IO dispatcher under one exception handler. When started with FROM_INTRO,
 * onCreate also shows a summary popup and checks the local database version.
 */
package com.zenvono.views

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.gson.Gson
import com.zenvono.R
import com.zenvono.databinding.ActivitySettingBinding
import com.zenvono.databinding.ItemSettingsBinding
import com.zenvono.datas.BannerConfig
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.UserCustom
import com.zenvono.dialogs.AlarmDialog
import com.zenvono.dialogs.BetaDialog
import com.zenvono.dialogs.DialogUnlockWord
import com.zenvono.dialogs.NotiDialog
import com.zenvono.dialogs.ScreenOffDialog
import com.zenvono.dialogs.TTSDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.model.db.DBUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AppOpenAdApp
import unnamed.BannerAdManager
import unnamed.DateFormatter
import unnamed.GoalProvider
import unnamed.LearnVisibleChangedEvent
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.RepeatEvent
import unnamed.UserSettingsStore
import unnamed.ViewUtils
import unnamed.ViewUtils.ToastType

/**
 * Each section binding has a header with title and icon, and rows listItem1 to listItem5 with
 * settingLayout, settingTitle, settingSummary and, for some rows, settingIcon or settingCheckbox;
 * each init method sets the settingLayout of every row it fills to VISIBLE.
 */
class SettingActivity : BaseActivity() {
    lateinit var binding: ActivitySettingBinding

    /**
     * Resolved lazily by Koin on first access, which happens during onCreate; it is also used by
     * the count refreshes, by checkDBDelete from an IO coroutine and by resetStudyInfo.
     */
    val repo: PSRepository by inject(
    )
    /**
     * Assigned only inside the logout confirmation, right before signOut; no other path reads it,
     * so it stays uninitialized unless the user confirms logout.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private fun initAppInfo(binding: ItemSettingsBinding) {
        // Only versionName is read from the returned PackageInfo; it becomes the summary of the
        // version row.
        val pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val version = pInfo.versionName
        binding.headerTitle.text = getString(R.string.app_info)
        // Returning false leaves the long press unconsumed; the header has no click listener set
        // here, so the press has no visible effect.
        binding.headerTitle.setOnLongClickListener {
            false
        }
        binding.headerIcon.setImageResource(R.drawable.ic_icon_setting_appinfo)

        binding.listItem1.settingTitle.text = getString(R.string.app_version)
        binding.listItem1.settingSummary.text = version
        binding.listItem1.settingLayout.visibility = View.VISIBLE
        binding.listItem1.settingIcon.visibility = View.VISIBLE
        binding.listItem1.settingIcon.setImageResource(R.mipmap.ic_launcher)
        // Opens this package's store page through the market: scheme; FLAG_ACTIVITY_NEW_TASK
        // starts it as a separate task.
        binding.listItem1.settingLayout.setOnClickListener { view ->
            val uri = Uri.parse("market://details?id=" + this.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(goToMarket)
        }
    }

    private fun initBanner(){
        // The stored value is a BannerConfig as JSON; with no stored string the method returns at
        // once and the banner views keep their layout state.
        val bannerConfigJson = PreferenceStore.getString("key_banner_config") ?: return
        // Everything after reading the string sits in this try, so a parse failure, or a null
        // result from Gson for empty input followed by a property read on it, is only printed, and
        // any views already changed stay changed.
        try {
            val bannerConfig = Gson().fromJson(bannerConfigJson, BannerConfig::class.java)
            Logger3.info("isSHowBanner : ${bannerConfig.is_show_banner}")
            if(bannerConfig.is_show_banner){
                binding.layoutShortcut.visibility=View.VISIBLE
                // An image wins over text: with banner_img set, banner_text is ignored and the
                // text, button and banner background stay untouched. With both empty the layout is
                // shown with no content set here.
                if(bannerConfig.banner_img.isNotEmpty()){
                    Glide.with(this).load(bannerConfig.banner_img).into(binding.imgShortcut)
                }else if(bannerConfig.banner_text.isNotEmpty()){
                    binding.textShortcut.visibility = View.VISIBLE
                    binding.btnShortcut.visibility =View.VISIBLE
                    binding.layoutShortcut.background = resources.getDrawable(R.drawable.bg_banner,null)
                    binding.textShortcut.text = bannerConfig.banner_text
                }

                // The click target does not depend on which content was shown; an empty banner_url
                // leaves the banner without a click listener.
                if(bannerConfig.banner_url.isNotEmpty()){
                    binding.layoutShortcut.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerConfig.banner_url)))
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Fills the function section with the hide-learned and quiz long-click checkboxes, links to
     * the goal reminder and D-day screens, and a site list row that depends on the repository.
     */
    private fun initFunction(binding: ItemSettingsBinding) {
        val settings = UserSettingsStore

        binding.headerTitle.text = getString(R.string.function)
        binding.headerIcon.setImageResource(R.drawable.ic_icon_setting_function)
        binding.listItem1.settingTitle.text = getString(R.string.learned_hide)
        binding.listItem1.settingSummary.visibility = View.VISIBLE
        // The checkbox and wording are inverted against isLearnVisible: checked means learned
        // words are hidden. Example: isLearnVisible false gives a checked box and the on comment,
        // followed by the shared tip on a new line.
        var info = if (!settings.userModel.isLearnVisible) {
            getString(R.string.learned_hide_comment_on)
        } else {
            getString(R.string.learned_hide_comment_off)
        }
        info += "\n" + getString(R.string.learned_hide_tip)
        binding.listItem1.settingSummary.text = info
        binding.listItem1.settingLayout.visibility = View.VISIBLE
        binding.listItem1.settingCheckbox.visibility = View.VISIBLE
        binding.listItem1.settingCheckbox.isChecked = !settings.userModel.isLearnVisible
        // When this click listener runs the CheckBox has already toggled, so checkBox.isChecked is
        // the new state and isLearnVisible is assigned its negation.
        binding.listItem1.settingCheckbox.setOnClickListener { view ->
            val checkBox = view as CheckBox
            // 반복이 켜져있으면 꺼진다고 알림
            val drModel = settings.userModel.repeatEvent
            if (drModel != null && drModel.isRepeatOn) {
                // Confirming stores the new value and posts a RepeatEvent with isRepeatOn false
                // instead of a LearnVisibleChangedEvent. Cancelling flips the checkbox back to its state
                // before the click.
                TwoButtonDialog("", "아는 단어 숨기기 설정이 변경디면 반복기능이 꺼집니다. 계속하시겠습니까?") { isPositive ->
                    if (isPositive) {
                        settings.userModel.isLearnVisible =  !checkBox.isChecked
                        val drEvent = RepeatEvent()
                        drEvent.isRepeatOn = false
                        EventBus.getDefault().post(drEvent)
                    } else {
                        checkBox.isChecked = !checkBox.isChecked
                    }

                }.show(supportFragmentManager, "RepeatLearnCancel")
            } else {
                // Without an active repeat the new value is applied at once and a
                // LearnVisibleChangedEvent is posted to the default EventBus for its subscribers.
                settings.userModel.isLearnVisible =  !checkBox.isChecked
                EventBus.getDefault().post(LearnVisibleChangedEvent())
            }
            info = if (!settings.userModel.isLearnVisible
            ) {
                getString(R.string.learned_hide_comment_on)
            } else {
                getString(R.string.learned_hide_comment_off)
            }
            info += "\n" + getString(R.string.learned_hide_tip)
            binding.listItem1.settingSummary.text = info
            if (settings.userModel.isLearnVisible) {
                settings.logEventOptional(checkBox.context, "tmtm_learn_hide_off")
            } else {
                settings.logEventOptional(checkBox.context, "tmtm_learn_hide_off")
            }
        }

        binding.listItem2.settingTitle.text = getString(R.string.quiz_check_long)
        // Unlike the first row this checkbox maps directly: checked equals isQuizLongClick, and
        // the click listener copies the toggled state straight into the setting before logging on
        // or off.
        binding.listItem2.settingSummary.text = if (settings.userModel.isQuizLongClick) {
            getString(R.string.quiz_check_long_comment_on)
        } else {
            getString(R.string.quiz_check_long_comment_off)
        }
        binding.listItem2.settingLayout.visibility = View.VISIBLE
        binding.listItem2.settingCheckbox.visibility = View.VISIBLE
        binding.listItem2.settingCheckbox.isChecked = settings.userModel.isQuizLongClick
        binding.listItem2.settingCheckbox.setOnClickListener { view ->
            val checkBox = view as CheckBox
            settings.userModel.isQuizLongClick = checkBox.isChecked
            binding.listItem2.settingSummary.text = if (settings.userModel.isQuizLongClick) {
                getString(R.string.quiz_check_long_comment_on)
            } else {
                getString(R.string.quiz_check_long_comment_off)
            }
            if (checkBox.isChecked) {
                settings.logEventOptional(checkBox.context, "tmtm_quiz_switch_on")
            } else {
                settings.logEventOptional(checkBox.context, "tmtm_quiz_switch_off")
            }
        }



        // Rows 3 and 4 only navigate; their summaries are hidden and they get no checkbox.
        binding.listItem3.settingTitle.text = getString(R.string.goal_reminder)
        binding.listItem3.settingSummary.visibility = View.GONE
        binding.listItem3.settingLayout.visibility = View.VISIBLE
        binding.listItem3.settingLayout.setOnClickListener { view ->
            val intent = Intent(this@SettingActivity, GoalReminderActivity::class.java)
            startActivity(intent)
        }
        binding.listItem4.settingTitle.text = getString(R.string.d_day)
        binding.listItem4.settingSummary.visibility = View.GONE
        binding.listItem4.settingLayout.visibility = View.VISIBLE
        binding.listItem4.settingLayout.setOnClickListener { view ->
            val intent = Intent(this@SettingActivity, DdayActivity::class.java)
            startActivity(intent)
        }

        // When hasSites() is false, row 5 gets no text, visibility or listener here, so it stays
        // as the layout declares it.
        if (repo.hasSites()) {
            binding.listItem5.settingTitle.text = getString(R.string.info_link)
            binding.listItem5.settingSummary.visibility = View.GONE
            binding.listItem5.settingLayout.visibility = View.VISIBLE
            binding.listItem5.settingLayout.setOnClickListener { view ->
                val intent = Intent(this@SettingActivity, SiteListActivity::class.java)
                startActivity(intent)
                settings.logEventOptional(view.context, "tmtm_link")
            }
        }
    }

    /**
     * Fills the general section with the slide-OK checkbox, the unlock text row and the landscape
     * checkbox.
     */
    private fun initGeneral(binding: ItemSettingsBinding) {
        val settings = UserSettingsStore

        binding.headerTitle.text = getString(R.string.general)
        binding.headerIcon.setImageResource(R.drawable.ic_icon_setting_general)
        // Initial checked states are set before any OnCheckedChangeListener is attached, so
        // setting up the screen writes nothing back to storage.
        binding.listItem1.settingCheckbox.isChecked = settings.isSlideOk
        binding.listItem1.settingTitle.text = getString(R.string.title_ok_button_next)
        binding.listItem1.settingSummary.text =
            if (binding.listItem1.settingCheckbox.isChecked) getString(R.string.des_ok_button_next_on) else getString(
                R.string.des_ok_button_next_off
            )
        binding.listItem1.settingCheckbox.visibility = View.VISIBLE
        binding.listItem1.settingLayout.visibility = View.VISIBLE
        // Two listeners split the work: on a tap CompoundButton toggles first, which fires the
        // checked-change listener that writes key_is_slide_ok, and then this click listener
        // updates the summary and logs.
        binding.listItem1.settingCheckbox.setOnClickListener {
            binding.listItem1.settingSummary.text =
                if (binding.listItem1.settingCheckbox.isChecked) getString(R.string.des_ok_button_next_on) else getString(
                    R.string.des_ok_button_next_off
                )
            settings.logEventOptional(this, "tmtm_off_switch")
        }
        binding.listItem1.settingCheckbox.setOnCheckedChangeListener { compoundButton, b ->
            PreferenceStore.putBoolean("key_is_slide_ok",b)
        }


        binding.listItem2.settingTitle.text = getString(R.string.unlock_text)
        binding.listItem2.settingSummary.visibility = View.VISIBLE
        // The saved unlock text only fills an empty summary, so text already present in the view
        // is kept.
        if(binding.listItem2.settingSummary.text.isEmpty()) binding.listItem2.settingSummary.text = PreferenceStore.getString("key_unlock_ment")
        binding.listItem2.settingLayout.visibility = View.VISIBLE
        binding.listItem2.settingLayout.setOnClickListener {
            // This callback only updates the summary with the text the dialog hands back; nothing
            // here writes that text to PreferenceStore.
            val unlockMentDialog = DialogUnlockWord{ unlockMent -> binding.listItem2.settingSummary.text=unlockMent }
            unlockMentDialog.show(supportFragmentManager, "UnlockMentDialog")
        }


        binding.listItem3.settingCheckbox.isChecked = settings.isLandscape
        binding.listItem3.settingTitle.text = getString(R.string.title_landscape_enable)
        binding.listItem3.settingSummary.text =
            if (binding.listItem3.settingCheckbox.isChecked) getString(R.string.des_landscape_enable) else getString(
                R.string.des_landscape_disable
            )
        binding.listItem3.settingCheckbox.visibility = View.VISIBLE
        binding.listItem3.settingLayout.visibility = View.VISIBLE
        // Logging happens inside the if expression that picks the summary, so each tap logs
        // exactly one of the on and off events.
        binding.listItem3.settingCheckbox.setOnClickListener { v: View ->
            binding.listItem3.settingSummary.text =
                if (binding.listItem3.settingCheckbox.isChecked) {
                    settings.logEventOptional(v.context, "tmtm_landscape_on")
                    getString(R.string.des_landscape_enable)
                } else {
                    settings.logEventOptional(v.context, "tmtm_landscape_off")
                    getString(R.string.des_landscape_disable)
                }
        }
        // isLandscape is assigned before applyOrientation() is called, so anything that call reads
        // from the settings already holds the new value.
        binding.listItem3.settingCheckbox.setOnCheckedChangeListener { compoundButton, b ->
            settings.isLandscape = b

            applyOrientation()
        }
    }

    /**
     * Fills the others section with screen-off time, alarm-off, Google Drive backup and sync, and
     * study reset. It is called again after logout, where the new listeners replace the old ones
     * and the backup summary is rebuilt without the removed backup time.
     */
    private fun initOthers(binding: ItemSettingsBinding) {
        val settings = UserSettingsStore

        binding.headerTitle.text = getString(R.string.others)
        binding.headerIcon.setImageResource(R.drawable.ic_icon_setting_more)

        binding.listItem1.settingTitle.text = getString(R.string.setting_onscreen_expire_time_title)
        binding.listItem1.settingSummary.text = settings.getScreenOffExpireText(this)
        binding.listItem1.settingLayout.visibility = View.VISIBLE
        // The dialog reports an index; scheduleScreenOff takes it, and the summary is re-read from
        // getScreenOffExpireText rather than built from the index here.
        binding.listItem1.settingLayout.setOnClickListener { view ->
            val screenOffDialog =
                ScreenOffDialog { _, index ->
                    settings.scheduleScreenOff(index)
                    binding.listItem1.settingSummary.text =
                        settings.getScreenOffExpireText(this@SettingActivity)
                    settings.logEventOptional(view.context, "tmtm_turn_off")
                }
            screenOffDialog.show(supportFragmentManager, "ScreenOffDialog")
        }
        binding.listItem2.settingTitle.text = getString(R.string.setting_turn_off_alarm_title)
        binding.listItem2.settingSummary.text = settings.getAlarmValueText()
        // An empty alarm text hides the summary line instead of showing it blank; the dialog
        // callback applies the same rule and logs the off or on event from it.
        if(binding.listItem2.settingSummary.text==""){
            binding.listItem2.settingSummary.visibility=View.GONE
        }else{
            binding.listItem2.settingSummary.visibility=View.VISIBLE
        }
        binding.listItem2.settingLayout.visibility = View.VISIBLE
        binding.listItem2.settingLayout.setOnClickListener {
            val alarmDialog = AlarmDialog{
                binding.listItem2.settingSummary.text=it
                if(binding.listItem2.settingSummary.text == ""){
                    binding.listItem2.settingSummary.visibility=View.GONE
                    settings.logEventOptional(this, "tmtm_alarm_off_off")
                }else{
                    binding.listItem2.settingSummary.visibility=View.VISIBLE
                    settings.logEventOptional(this, "tmtm_alarm_off_on" )
                }
            }
            alarmDialog.show(supportFragmentManager,"alarmDialog")
        }
        binding.listItem3.settingTitle.text = getString(R.string.title_google_backup)

        // -1 is the default when no backup time is stored, and only positive times are shown.
        // Example: 0 or -1 gives the none text, while a stored epoch-millisecond value is
        // formatted as yyyy-MM-dd HH:mm in the device's default locale and time zone.
        val lastBackupTime = PreferenceStore.getLong("key_last_backup_time",-1)
        if (lastBackupTime > 0) {
            val lastBackupText: String =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    Date(lastBackupTime)
                )
            binding.listItem3.settingSummary.text =
                getString(R.string.desc_google_backup, lastBackupText)
        } else {
            binding.listItem3.settingSummary.text =
                getString(R.string.desc_google_backup_none)
        }
        binding.listItem3.settingLayout.visibility = View.VISIBLE
        binding.listItem3.settingLayout.setOnClickListener {
            // Backup needs a signed-in account; otherwise a toast asks for login and LoginActivity
            // starts with LAST_ACTIVITY 1, and no backup dialog is shown.
            if (!ViewUtils.isSignedIn(this)) {
                Toast.makeText(
                    this, getString(R.string.login_request_msg),
                    Toast.LENGTH_LONG
                ).show()
                val myIntent = Intent(this, LoginActivity::class.java)
                myIntent.putExtra("LAST_ACTIVITY", 1)
                startActivity(myIntent)
            } else {
                val title = resources.getString(R.string.title_google_backup)
                val message: String =
                    resources.getString(R.string.google_backup_desc)
                val backup = TwoButtonDialog(title, message) { b: Boolean ->
                    if (b) {
                        // The progress view and dim are shown before the Drive service is built;
                        // when createDriveService returns null no coroutine is launched.
                        this@SettingActivity.binding.progressField.visibility = View.VISIBLE
                        this@SettingActivity.binding.popupDim.visibility = View.VISIBLE
                        val googleDriveService = ViewUtils.createDriveService(
                            this
                        )
                        if (googleDriveService != null) {
                            // The work runs on Dispatchers.IO inside lifecycleScope, so it is
                            // cancelled when the activity is destroyed, and uncaught failures go
                            // to backupExceptionHandler. The binding passed to
                            // GoogleBackupCoroutine is the others section parameter, not the root
                            // binding.
                            lifecycleScope.launch(
                                Dispatchers.IO +
                                        backupExceptionHandler
                            ) {
                                GoogleBackupCoroutine(
                                    googleDriveService,
                                    binding, this@SettingActivity
                                  ).run()
                            }
                        }
                    }
                }
                backup.show(supportFragmentManager, "backupDialog")
            }
        }
        binding.listItem4.settingTitle.text =
            getString(R.string.google_backup_sync_title)
        binding.listItem4.settingSummary.text =
            getString(R.string.desc_google_backup_sync_title)
        binding.listItem4.settingLayout.visibility = View.VISIBLE
        // Sync follows the same sign-in check, confirmation and progress steps as backup, but its
        // coroutine receives only the Drive service and the activity.
        binding.listItem4.settingLayout.setOnClickListener {
            if (!ViewUtils.isSignedIn(this)) {
                Toast.makeText(
                    this, getString(R.string.login_request_msg),
                    Toast.LENGTH_LONG
                ).show()
                val myIntent = Intent(this, LoginActivity::class.java)
                myIntent.putExtra("LAST_ACTIVITY", 1)
                startActivity(myIntent)
            } else {
                val title = resources.getString(R.string.google_backup_sync_title)
                val message: String =
                    resources.getString(R.string.google_backup_sync_desc)
                val sync = TwoButtonDialog(title, message) { b: Boolean ->
                    if (b) {
                        this@SettingActivity.binding.progressField.visibility =
                            View.VISIBLE
                        this@SettingActivity.binding.popupDim.visibility = View.VISIBLE
                        val googleDriveService =
                            ViewUtils.createDriveService(this)
                        if (googleDriveService != null) {
                            lifecycleScope.launch(
                                Dispatchers.IO + backupExceptionHandler
                            ) {
                                DriveSyncCoroutine(googleDriveService, this@SettingActivity).run()
                            }
                        }
                    }
                }
                sync.show(supportFragmentManager, "syncDialog")
            }
        }

        binding.listItem5.settingTitle.text = getString(R.string.setting_reset_progress_title)
        binding.listItem5.settingSummary.visibility = View.GONE
        binding.listItem5.settingLayout.visibility = View.VISIBLE
        // Resetting always asks first; the dialog's positive button uses the reset label, and only
        // a positive answer calls resetStudyInfo.
        binding.listItem5.settingLayout.setOnClickListener {
            val title = resources.getString(R.string.setting_reset_progress_title)
            val msg: String =
                resources.getString(R.string.setting_reset_study_dialog_description)
            val yes = resources.getString(R.string.reset)
            val reset = TwoButtonDialog(
                title, msg, yes
            ) { b: Boolean ->
                if (b) {
                    resetStudyInfo()
                }
            }
            reset.show(supportFragmentManager, "resetDialog")
        }

        // Flips the boolean stored under BannerAdManager.KEY_VISIBLE_AD_KEY, read with false as
        // the default. Example: unset becomes true, true becomes false. Returning false leaves the
        // press unconsumed, so the reset click listener can still fire when the touch ends.
        binding.listItem5.settingLayout.setOnLongClickListener {
            var originData =
                PreferenceStore.getBoolean(BannerAdManager.KEY_VISIBLE_AD_KEY,false)
            originData =!originData
            PreferenceStore.putBoolean(BannerAdManager.KEY_VISIBLE_AD_KEY,originData)
            false
        }

    }

    /**
     * Any uncaught failure in the backup or sync coroutine closes the screen, after the "not
     * available device" toast when Drive refused the account (AuthErrorHandler). finish() is
     * posted to the UI thread because the handler runs on the IO dispatcher.
     */
    val backupExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { context, exception ->
            AuthErrorHandler(CoroutineExceptionHandler, this).handleException(context, exception)
            runOnUiThread {
                finish()
            }
        }




    /**
     * Fills the pronunciation section with the TTS settings dialog, the TTS data install row and
     * the auto-sound checkbox stored under IS_AUTO_TTS.
     */
    private fun initPronunciation(binding: ItemSettingsBinding) {
        val settings = UserSettingsStore
        binding.headerTitle.text = getString(R.string.pronunciation)
        binding.headerIcon.setImageResource(R.drawable.ic_icon_setting_sound)

        binding.listItem1.settingTitle.text = getString(R.string.setting_tts_title)
        binding.listItem1.settingSummary.visibility = View.GONE
        binding.listItem1.settingLayout.visibility = View.VISIBLE
        binding.listItem1.settingLayout.setOnClickListener {
            val ttsDialog = TTSDialog()
            ttsDialog.show(supportFragmentManager, "ttsDialog")
        }

        binding.listItem2.settingTitle.text = getString(R.string.title_install_tts)
        binding.listItem2.settingSummary.text = getString(R.string.des_install_tts)
        binding.listItem2.settingLayout.visibility = View.VISIBLE
        binding.listItem2.settingLayout.setOnClickListener {
            // The install action goes to the speech engine package directly; when no activity
            // handles it, ActivityNotFoundException switches to that package's Play Store web
            // page.
            try {
                val intent = Intent()
                intent.setPackage("com.google.android.tts")
                intent.action = "android.speech.tts.engine.INSTALL_TTS_DATA"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.tts")
                    )
                )
            }
        }
        binding.listItem3.settingTitle.text = getString(R.string.title_autosound)
        binding.listItem3.settingLayout.visibility = View.VISIBLE
        binding.listItem3.settingSummary.visibility = View.VISIBLE
        binding.listItem3.settingSummary.text = getString(R.string.des_autosound)
        binding.listItem3.settingCheckbox.visibility = View.VISIBLE
        binding.listItem3.settingCheckbox.isChecked = PreferenceStore.getBoolean("IS_AUTO_TTS")
        // Tapping the row toggles the checkbox in code; toggle() fires the checked-change
        // listener, which writes IS_AUTO_TTS, and then this listener logs from the new state.
        binding.listItem3.settingLayout.setOnClickListener {
            binding.listItem3.settingCheckbox.toggle()
            if (binding.listItem3.settingCheckbox.isChecked) {
                settings.logEventOptional(it.context, "tmtm_auto_tts_on")
            } else {
                settings.logEventOptional(it.context, "tmtm_auto_tts_off")
            }
        }
        // The listener is attached after the initial isChecked, so only later changes are written;
        // in both branches the stored value equals b.
        binding.listItem3.settingCheckbox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                PreferenceStore.putBoolean("IS_AUTO_TTS",true)
            } else {
                PreferenceStore.putBoolean("IS_AUTO_TTS",false)
            }
        }
    }

    /**
     * Fills the support section with the other apps, share, feedback, store review and guide rows;
     * all texts are set first and the listeners attached after.
     */
    private fun initSupport(binding: ItemSettingsBinding) {
        val settings = UserSettingsStore

        binding.headerTitle.text = getString(R.string.support)
        binding.headerIcon.setImageResource(R.drawable.ic_icon_setting_support)

        binding.listItem1.settingTitle.text = getString(R.string.title_other_app)
        binding.listItem1.settingSummary.text =
            getString(R.string.other_app_comment)
        binding.listItem1.settingLayout.visibility = View.VISIBLE

        binding.listItem2.settingTitle.text = getString(R.string.title_share)
        binding.listItem2.settingSummary.visibility = View.GONE
        binding.listItem2.settingLayout.visibility = View.VISIBLE

        binding.listItem3.settingTitle.text = getString(R.string.title_voice_of_customer)
        binding.listItem3.settingSummary.text = getString(R.string.des_voice_of_customer)
        binding.listItem3.settingLayout.visibility = View.VISIBLE

        binding.listItem4.settingTitle.text = getString(R.string.setting_go_google_play_title)
        binding.listItem4.settingSummary.text = getString(R.string.setting_go_google_play_description)
        binding.listItem4.settingLayout.visibility = View.VISIBLE

        binding.listItem5.settingTitle.text = getString(R.string.title_guide)
        binding.listItem5.settingSummary.visibility = View.GONE
        binding.listItem5.settingLayout.visibility = View.VISIBLE

        /** other app */
        val apps =resources.getStringArray(R.array.other_app_link)

        // AppOpenAdApp.AppKey picks an entry of R.array.other_app_link by fixed index, and any key
        // not listed falls back to a fixed address. The array must hold entries up to index 47 in
        // the order these branches expect, or the matching branch throws
        // ArrayIndexOutOfBoundsException.
        binding.listItem1.settingLayout.setOnClickListener {

            val arr =
                when(AppOpenAdApp.AppKey){
                    "official" -> apps[0]
                    "computers" -> apps[1]
                    "driver" -> apps[2]
                    "realtor" -> apps[3]
                    "craftforklift" -> apps[4]
                    "beauty3" -> apps[5]
                    "craftcook" -> apps[6]
                    "engindsafety" -> apps[7]
                    "craftbreadcon" -> apps[8]
                    "engelec" -> apps[9]
                    "enginfopro" -> apps[10]
                    "wordprocessor" -> apps[11]
                    "craftelec" -> apps[12]
                    "indengelecindueng" -> apps[13]
                    "indenghazard" -> apps[14]
                    "indengsafety" -> apps[15]
                    "engfireelec" -> apps[16]
                    "enggeneral" -> apps[17]
                    "craftrepairmotor" -> apps[18]
                    "craftlandscape" -> apps[19]
                    "craftwelding" -> apps[20]
                    "craftmainmotor" -> apps[21]
                    "engsconsafety" -> apps[22]
                    "craftselevator" -> apps[24]
                    "craftdrawing" -> apps[25]
                    "craftinfopro" -> apps[26]
                    "engcivil" -> apps[27]
                    "craftsgas" ->apps[28]
                    "indenginfopro" -> apps[29]
                    "engswater" -> apps[30]
                    "engairpollution" -> apps[31]
                    "indengmainmotor" -> apps[32]
                    "craftenergy" -> apps[33]
                    "engchemical" -> apps[34]
                    "engelecwork" -> apps[35]
                    "history" ->apps[36]
                    "taxaccounting" -> apps[37]
                    "housing" ->apps[38]
                    "cas" -> apps[39]
                    "caregiver" -> apps[40]
                    "fattat" ->apps[41]
                    "vocational2" -> apps[42]
                    "survey2"-> apps[43]
                    "engfood" -> apps[44]
                    "lpn" -> apps[45]
                    "cpa" -> apps[46]
                    "ksat"->apps[47]
                    else -> "https://shortlink.example/otherapps"
                }
            val uri = Uri.parse(arr)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(goToMarket)
            settings.logEventOptional(this, "tmtm_other_app")
        }
        // Shares a plain-text Play Store link built from this app's package name through a system
        // chooser titled with the share string.
        binding.listItem2.settingLayout.setOnClickListener { view ->
            val shareIntent =
                Intent(Intent.ACTION_SEND)
            shareIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.title_share)
                )
            )
            settings.logEventOptional(this, "tmtm_share")
        }

       val url =  resources.getStringArray(R.array.support_url_array)

        binding.listItem3.settingLayout.setOnClickListener {
            // Same key-to-index scheme as the other apps row, applied to R.array.support_url_array
            // with its own fallback address, so both arrays must keep the same order of entries.
            val arr = when(AppOpenAdApp.AppKey){
                "official" ->url[0]
                "computers" ->url[1]
                "driver" ->url[2]
                "realtor" ->url[3]
                "craftforklift" ->url[4]
                "beauty3" ->url[5]
                "craftcook" ->url[6]
                "engindsafety" ->url[7]
                "craftbreadcon" ->url[8]
                "engelec" ->url[9]
                "enginfopro" ->url[10]
                "wordprocessor" ->url[11]
                "craftelec" ->url[12]
                "indengelecindueng" ->url[13]
                "indenghazard" ->url[14]
                "indengsafety" ->url[15]
                "engfireelec" ->url[16]
                "enggeneral" ->url[17]
                "craftrepairmotor" ->url[18]
                "craftlandscape" ->url[19]
                "craftwelding" ->url[20]
                "craftmainmotor" ->url[21]
                "engsconsafety" ->url[22]
                "craftselevator" ->url[24]
                "craftdrawing" ->url[25]
                "craftinfopro" ->url[26]
                "engcivil" ->url[27]
                "craftsgas" -> url[28]
                "indenginfopro" ->url[29]
                "engswater" ->url[30]
                "engairpollution" ->url[31]
                "indengmainmotor" ->url[32]
                "craftenergy" ->url[33]
                "engchemical" ->url[34]
                "engelecwork" ->url[35]
                "history" -> url[36]
                "taxaccounting" ->url[37]
                "housing" -> url[38]
                "cas" ->url[39]
                "caregiver" ->url[40]
                "fattat" ->url[41]
                "vocational2" ->url[42]
                "survey2"->url[43]
                "engfood" ->url[44]
                "lpn" -> url[45]
                "cpa" ->url[46]
                "ksat"->url[47]
                else ->"https://shortlink.example/support"
            }
            val uri = Uri.parse(arr)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(goToMarket)
            settings.logEventOptional(this, "tmtm_survey")
        }
        binding.listItem4.settingLayout.setOnClickListener { // Store Review
            val uri = Uri.parse("market://details?id=" + this.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(goToMarket)
            settings.logEventOptional(this, "tmtm_rate")
        }
        // The guide row opens TutorialActivity, the same screen the ad area opens in onCreate, and
        // logs the how-to-use event.
        binding.listItem5.settingLayout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    TutorialActivity::class.java
                )
            )
            settings.logEventOptional(this, "tmtm_how_to_use")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Section setup runs before the listeners below; each init call fills one section binding of
     * the root layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger3.warn("onCreate")
        // setContentView must come first, because every init call and listener below reads the
        // binding it assigns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

        initSupport(binding.support)

        initGeneral(binding.general)

        initPronunciation(binding.pronunciation)

        initOthers(binding.others)

        initAppInfo(binding.appInfo)

        initFunction(binding.function)

        initBanner()

        binding.btnBack.setOnClickListener {
            finish()
        }
        // The ad area opens the tutorial with a fade instead of the default transition;
        // overridePendingTransition follows startActivity so it applies to that start.
        binding.adLayout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    TutorialActivity::class.java
                )
            )
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        binding.btnLogin.setOnClickListener {
            val signInIntent =
                Intent(this, LoginActivity::class.java)
            signInIntent.putExtra("LAST_ACTIVITY", 1)
            startActivity(signInIntent)
        }

        // Writes false to key_login_later and returns true, consuming the long press so the login
        // click does not also fire.
        binding.btnLogin.setOnLongClickListener {
            PreferenceStore.putBoolean("key_login_later",false)
            true
        }

        // Logout asks for confirmation first; the NotiDialog callback receives whether the user
        // confirmed.
        binding.logout.setOnClickListener {
            val dialog = NotiDialog(-4) {isSelected->
                if(isSelected){
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                    mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                    // signOut and revokeAccess are chained so revoke starts only after sign-out
                    // completes; addOnCompleteListener(this) ties each listener to the activity,
                    // and complete listeners run whether the task succeeded or failed.
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener(this) {
                            Logger3.debugTagged("devlog", "onClick:logout success ")
                            mGoogleSignInClient.revokeAccess()
                                .addOnCompleteListener(this) {
                                    Logger3.debugTagged("devlog", "onClick:revokeAccess success ")
                                    // These steps mirror the signed-out branch of onStart, then
                                    // also remove the last backup time and re-run initOthers so
                                    // the backup row shows the no-backup text.
                                    binding.btnLogin.visibility = View.VISIBLE
                                    binding.loginInfo.visibility = View.GONE
                                    binding.imgProfile.setImageResource(R.drawable.img_profile_default)
                                    binding.idField.text = ""
                                    binding.emailField.text = ""
                                    binding.scrollView.smoothScrollTo(0, 0)
                                    binding.logout.visibility = View.GONE
                                    ViewUtils.showToast(
                                        binding.logout, resources.getString(
                                            R.string.toast_complete_logout
                                        ), ToastType.POSITIVE, 0, 0, 0, false
                                    )
                                    PreferenceStore.remove("key_last_backup_time")
                                    initOthers(binding.others)
                                }
                        }
                    // SubmitEmailCoroutine is launched right after the sign-out chain starts, not
                    // from its listeners, so it is not ordered after sign-out or revoke;
                    // launchWhenStarted suspends it while the activity is below STARTED.
                    lifecycleScope.launchWhenStarted {
                        SubmitEmailCoroutine(this@SettingActivity).run()
                    }
                }
            }
            dialog.show(supportFragmentManager,"logout")

        }

        binding.subscribeField.setOnClickListener {
            BetaDialog().show(supportFragmentManager, "betaDialog")
        }

        // This parenthesised count is replaced by the wrap_int format in onResume, which runs
        // after onCreate and onStart.
        binding.wrongnoteCount.text =
            "(" + repo.countWrongNote(DBUtils.INVALID_TYPE) + ")"
        // Each of the five list fields opens UserDataListActivity, and only the
        // UserCustom.FIELD_TYPE extra differs.
        binding.wrongField.setOnClickListener {
            val intent = Intent(this, UserDataListActivity::class.java)
            intent.putExtra(UserCustom.FIELD_TYPE, UserCustom.TYPE_WRONG_NOTE)
            startActivity(intent)
        }
        binding.dontknowField.setOnClickListener {
            val intent = Intent(this, UserDataListActivity::class.java)
            intent.putExtra(UserCustom.FIELD_TYPE, UserCustom.TYPE_DONTKNOW)
            startActivity(intent)
        }
        binding.learnedField.setOnClickListener {
            val intent = Intent(this, UserDataListActivity::class.java)
            intent.putExtra(UserCustom.FIELD_TYPE, UserCustom.TYPE_LEARNED)
            startActivity(intent)
        }
        binding.favoriteField.setOnClickListener {
            val intent = Intent(this, UserDataListActivity::class.java)
            intent.putExtra(UserCustom.FIELD_TYPE, UserCustom.TYPE_FAVORITE)
            startActivity(intent)
        }
        binding.noteField.setOnClickListener {
            val intent = Intent(this, UserDataListActivity::class.java)
            intent.putExtra(UserCustom.FIELD_TYPE, UserCustom.TYPE_NOTE)
            startActivity(intent)
        }


        // finish() only marks the activity to close; the rest of the lambda still runs and starts
        // MainActivity with LOCK_MODE false. Both lockscreen buttons behave the same.
        binding.popupSlideMain.btnLockscreen.setOnClickListener {

            finish()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("LOCK_MODE", false)
            startActivity(intent)
        }
        binding.btnLockscreen.setOnClickListener {
            finish()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("LOCK_MODE", false)
            startActivity(intent)

        }
        // Tapping the dim closes the popup and spins imgZenvono 720 degrees around the Y axis, two
        // full turns, over 2000 ms.
        binding.popupDim.setOnClickListener {
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
            val animatorY= ObjectAnimator.ofFloat(binding.imgZenvono, View.ROTATION_Y, 0f, 720f )
            animatorY.duration= 2000
            animatorY.start()

        }
        // An empty click listener makes the popup handle its own taps, so they are not passed to
        // the views beneath it.
        binding.popupSlideMain.root.setOnClickListener {}
        // The intro path swaps the back button for the lockscreen button, opens the summary popup
        // with today's and yesterday's counts, goal and D-day, and starts the database version
        // check in the background.
        if (intent.getBooleanExtra("FROM_INTRO", false)) {

            checkDBDelete()
            binding.btnLockscreenContainer.visibility=View.VISIBLE
            binding.btnBack.visibility= View.GONE


            binding.popupSlideMain.btnLockscreen.visibility = View.VISIBLE
            binding.popupSlideMain.root.visibility = View.VISIBLE
            binding.popupDim.visibility = View.VISIBLE

            // Counts are keyed by day: today uses DateFormatter.startOfDay on the current time and
            // yesterday uses DateFormatter.yesterday().
            val today = DateFormatter.startOfDay(Date())
            val todayCount = repo.countByDate(today)

            binding.popupSlideMain.todayCount.text = todayCount.toString()
            val cal = DateFormatter.yesterday()

            var yesterdayCount = repo.countByDate(cal)
            binding.popupSlideMain.yesterdayCount.text = yesterdayCount.toString()
            binding.popupSlideMain.yesterdayCount.visibility = View.VISIBLE
            binding.popupSlideMain.yesterdayTxt.visibility = View.VISIBLE

            // The goal and the D-day show where their display pages put them.
            binding.popupSlideMain.goalReminderLayout.visibility =
                if (UserSettingsStore.isGoalReminder() && UserSettingsStore.isGoalReminderPopup()) View.VISIBLE else View.GONE
            // GoalProvider builds the goal from repo; a null or empty image hides the profile
            // view, otherwise the image string is looked up as a drawable resource name in this
            // package and drawn circle-cropped.
            val getGoal = GoalProvider(repo)

            val goalModel = getGoal.buildGoal()
            binding.popupSlideMain.goalReminderTxt.text = goalModel.content
            binding.popupSlideMain.goalReminderName.text = goalModel.name
            if (goalModel.image.isNullOrEmpty()) {
                binding.popupSlideMain.goalReminderProfile.visibility = View.GONE
            } else {
                Logger3.warnTagged("devlog", " goalModel.image   " + goalModel.image)
                binding.popupSlideMain.goalReminderProfile.visibility = View.VISIBLE
                Glide.with(this).load(
                    resources.getIdentifier(
                        goalModel.image,
                        "drawable", packageName
                    )
                ).circleCrop().into(binding.popupSlideMain.goalReminderProfile)
            }

            binding.popupSlideMain.dDayLayout.visibility = View.VISIBLE
            // The D-day row needs a non-empty stored token and both the D-day and its popup
            // setting enabled. The token holds a label and a date split on colons, and only the
            // first two parts are shown: A:B:C shows A and B, while a token with no colon has no
            // second part and throws at values[1].
            val storedToken: String = repo.storedToken
            if (storedToken == "" || !UserSettingsStore.isDdayEnabled() || !UserSettingsStore.isDdayPopup()) {
                binding.popupSlideMain.dDayLayout.visibility = View.GONE
            } else {
                binding.popupSlideMain.dDayLayout.visibility = View.VISIBLE
                val values = storedToken.split(":")
                binding.popupSlideMain.dDayTxt.text = values[0]
                binding.popupSlideMain.dDayDate.text = values[1]

            }
            UserSettingsStore.setFlagEnabled(false)
        }

        // Logged on every creation, with or without FROM_INTRO.
        UserSettingsStore.logEventOptional(this, "tmtm_setting")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger3.warn("onDestroy")

    }

    override fun onRestart() {
        super.onRestart()
        Logger3.warn( "onRestart")

    }

    /**
     * Refreshing here keeps the counts current after returning from UserDataListActivity or after
     * any other change made while this screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        binding.wrongnoteCount.text = getString(
            R.string.wrap_int,
            repo.countWrongNote(DBUtils.INVALID_TYPE)
        )
        binding.dontknowCount.text = getString(
            R.string.wrap_int,
            repo.countDontKnow(DBUtils.INVALID_TYPE)
        )
        binding.learnedCount.text = getString(
            R.string.wrap_int,
            repo.countLearned(DBUtils.INVALID_TYPE)
        )
        binding.favoriteCount.text = getString(
            R.string.wrap_int,
            repo.countFavorite(DBUtils.INVALID_TYPE)
        )
        binding.noteCount.text = getString(

            R.string.wrap_int,
            repo.countNote(DBUtils.INVALID_TYPE)
        )

    }

    /**
     * Sign-in state is re-read on every start, so returning from LoginActivity updates the profile
     * area without recreating the screen. An account with no id is treated as signed out.
     */
    override fun onStart() {
        super.onStart()
        Logger3.warn( "onStart")
        val account = GoogleSignIn.getLastSignedInAccount(this)


        if (account != null && account.id != null) {


            binding.btnLogin.visibility = View.GONE
            binding.loginInfo.visibility = View.VISIBLE
            binding.idField.text = account.displayName.toString()
            binding.emailField.text = account.email.toString()
            if (account.photoUrl != null) {
                Glide.with(this).load(account.photoUrl).circleCrop().into(binding.imgProfile)
            } else {
                binding.imgProfile.setImageResource(R.drawable.img_profile_default)
            }
            binding.logout.visibility = View.VISIBLE

        } else {

            binding.loginInfo.visibility = View.GONE
            binding.btnLogin.visibility = View.VISIBLE
            binding.imgProfile.setImageResource(R.drawable.img_profile_default)
            binding.idField.text = ""
            binding.emailField.text = ""
            binding.logout.visibility = View.GONE
        }
    }

    /**
     * Compares the local database version code with the first result of repo.fetchInfo() on the IO
     * dispatcher; failures are only printed by the handler.
     */
    fun checkDBDelete() {
        val sqLiteOpenHelper =
            CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        lifecycleScope.launch(sqLiteOpenHelper + Dispatchers.IO) {
            val dbVersion = DBUtils.getDbVersionCode()
            val infoModel = repo.fetchInfo()
            val firstModel =  infoModel.result.firstOrNull()
            // INVALID_POSITIION as the local code means none was stored, so the first fetched
            // model is saved instead of compared.
            if(dbVersion== INVALID_POSITIION){
                Logger3.info( "DB 저장!!!!!!!")
                DBUtils.saveInfoModel(firstModel)
            }else{
                // A missing first result counts as version 0. Example: remote 5 with local 3 takes
                // the delete path, while remote 3 with local 3, or remote 2 with local 3, passes.
                if ((firstModel?.db_version_code ?: 0) > dbVersion){
                    Logger3.info( "DB 삭제!!!!!!!")
                    // CheckDbDeleteCoroutine runs on the main dispatcher, and the IO coroutine
                    // suspends until it returns.
                    withContext(Dispatchers.Main){
                        CheckDbDeleteCoroutine(this@SettingActivity, firstModel!!).run()
                    }
                }else{
                    Logger3.info( "DB 통과!!!!!!")
                }
            }
        }
    }

    /**
     * Clears study progress: selection, unit, category order, study order, subject checks and card
     * mode in the settings, then study records, bookmarks, combo, daily state, favorites and
     * search history, and writes a zero record for today. Every call runs on the calling thread,
     * which is the UI thread when reached from the reset dialog.
     */
    fun resetStudyInfo() {
        val settings = UserSettingsStore
        settings.resetSelection()
        settings.resetUnitChecks()
        settings.migrateCategoryOrderStates()
        settings.resetStudyOrder()
        settings.resetSubjectChecks()
        settings.setCardMode(0)
        repo.clearStudyRecords()
        repo.clearBookmarks()
        // The five counts are refreshed right after records and bookmarks are cleared, in the same
        // wrap_int format as onResume.
        binding.wrongnoteCount.text = getString(
            R.string.wrap_int,
            repo.countWrongNote(DBUtils.INVALID_TYPE)
        )
        binding.dontknowCount.text = getString(
            R.string.wrap_int,
            repo.countDontKnow(DBUtils.INVALID_TYPE)
        )
        binding.learnedCount.text = getString(
            R.string.wrap_int,
            repo.countLearned(DBUtils.INVALID_TYPE)
        )
        binding.favoriteCount.text = getString(
            R.string.wrap_int,
            repo.countFavorite(DBUtils.INVALID_TYPE)
        )
        binding.noteCount.text = getString(
            R.string.wrap_int,
            repo.countNote(DBUtils.INVALID_TYPE)
        )


        settings.resetCombo()
        settings.resetDailyState()

        repo.clearFavorites()
        // Today's record is saved as 0 under DateFormatter.startOfDay of the current time, the
        // same day key the intro popup uses for today's count.
        repo.saveDailyRecord(DateFormatter.startOfDay(Date()), 0)
        settings.clearSearchHistory()
        binding.scrollView.smoothScrollTo(0, 0)
        ViewUtils.showToast(
            binding.root, resources.getString(
                R.string.setting_reset_snackbar
            ), ToastType.POSITIVE, 0, 0, 0, false
        )
        // The reset event is logged only after every clearing step above has returned.
        settings.logEventOptional(this, "tmtm_reset")
    }

}
