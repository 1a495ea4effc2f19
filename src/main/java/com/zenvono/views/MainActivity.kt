/*
 * onCreate binds activity_main and loads the stored theme. It reads LOCK_MODE from the intent to
 * decide on showing over the keyguard and on the slider, adds the CardFragment on a fresh start
 * only, and wires the two-tab drawer menu and the buttons. Card moves go out as EventBus posts,
 * and the subscribers below feed the clock, theme, menu opening and category choice back into the
 * binding. onResume and onPause start and stop the shared ClockTicker and refresh the reminders at
 * the top. The analytics upload is scheduled or cancelled from the stored settings after
 * getRemoteConfig is called.
 */
package com.zenvono.views

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvono.R
import com.zenvono.adapters.MenuTabAdapter
import com.zenvono.databinding.ActivityMainBinding
import com.zenvono.utils.SubmitWorker
import com.zenvono.viewmodel.MainViewModel
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClockModel
import unnamed.ClockTicker
import unnamed.OpenMenuEvent
import unnamed.GoalProvider
import unnamed.MoveCardEvent
import unnamed.PreferenceStore
import unnamed.SelectCategoryEvent
import unnamed.SoundPlayer
import unnamed.ThemeChangedEvent
import unnamed.UserSettingsStore

/**
 * The card screen: CardFragment in the card field, prev/next buttons, the category and my-list menu in the drawer, and
 * the clock. With LOCK_MODE true it is the lock-screen study that ScreenOnOffReceiver opens on screen-off: it shows
 * over the keyguard and sliding the unlock phrase closes it.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    val vm: MainViewModel by viewModel()
    private var lockMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and first assigned here; every listener and subscriber below reads
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The lifecycle owner lets the layout's expressions follow LiveData values in vm for as
        // long as this activity lives.
        binding.lifecycleOwner = this
        binding.vm = vm
        // The stored theme file name is loaded once here, falling back to theme01.json when none
        // is saved; later changes come through onChangedTheme.
        binding.themeModel = SoundPlayer.loadTheme(PreferenceStore.getString("THEME_MODEL", "theme01.json"))
        lockMode = intent.getBooleanExtra("LOCK_MODE", false)
        // setShowWhenLocked exists from API 27; older versions get the same effect from the window
        // flag.
        if (lockMode && Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        } else if (lockMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        // Outside lock mode the slider is gone, so onUnlock can only be reached on the lock
        // screen.
        binding.slideField.visibility = if (lockMode) View.VISIBLE else View.GONE
        binding.bgSliderThumb.text = PreferenceStore.getString("key_unlock_ment")
        binding.slideField.onUnlock = { finish() }

        // After a recreation the fragment manager restores the CardFragment itself, and replacing
        // it again would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.card_field, CardFragment.newInstance()).commit()
        }
        // Position 0 is labelled as the subject tab and every other position as my categories.
        binding.menuPager.adapter = MenuTabAdapter(vm.repo, mRealm)
        TabLayoutMediator(binding.tabField, binding.menuPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.subject else R.string.tab_my_category)
        }.attach()
        binding.btnBack.setOnClickListener { binding.layoutDrawer.closeDrawer(binding.menuLayout) }
        // A quiz card's menu button paused its timer (QuizCardViewHolder.menuAction): the closed menu resumes it.
        binding.layoutDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // If the card field holds no CardFragment there is nothing to resume.
                val cards = supportFragmentManager.findFragmentById(R.id.card_field) as? CardFragment ?: return
                cards.adapter.resume(cards.binding.pagerField.currentItem)
            }
        })

        // The prev button posts 0 and the next button posts 1; whichever subscriber takes
        // MoveCardEvent does the move.
        binding.prevBtn.setOnClickListener { EventBus.getDefault().post(MoveCardEvent(0)) }
        binding.nextBtn.setOnClickListener { EventBus.getDefault().post(MoveCardEvent(1)) }
        binding.searchBtn.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        binding.settingsBtn.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }

        // The long version code is narrowed to Int before it is passed to getRemoteConfig.
        getRemoteConfig(PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt())
        scheduleSubmitAnalytics()
    }

    /**
     * The usage upload runs every getSubmitAnalyticsInterval hours while remote config's SUBMIT_ANALYTICS is on
     * (as stored by the last fetch), and stops when it is turned off.
     */
    private fun scheduleSubmitAnalytics() {
        val workManager = WorkManager.getInstance(this)
        if (UserSettingsStore.isSubmitAnalytics) {
            val request = PeriodicWorkRequestBuilder<SubmitWorker>(UserSettingsStore.submitAnalyticsInterval, TimeUnit.HOURS).build()
            // KEEP leaves an already enqueued upload and its period untouched, so a changed
            // interval takes effect only after the work has been cancelled once.
            workManager.enqueueUniquePeriodicWork(SUBMIT_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
        } else {
            // Cancelling by the same unique name is harmless when no upload was ever enqueued.
            workManager.cancelUniqueWork(SUBMIT_WORK)
        }
    }

    // The ticker is one for the app: a screen above this one starts it again after this one paused.
    override fun onResume() {
        super.onResume()
        // The flag tells the card screen and the analytics suffix whether the lock screen is the one shown.
        UserSettingsStore.setFlagEnabled(lockMode)
        // onPause stops the ticker again, so the clock runs only while this screen is in front.
        ClockTicker.companion.instance.start()
        // The reminders are rebuilt on every resume, so edits made on other screens show up on
        // return.
        showTopReminders()
    }

    /** The goal and a D-day at the top, where the goal reminder and D-day screens' display pages put them. */
    private fun showTopReminders() {
        val goal = GoalProvider(vm.repo).buildGoal()
        // For example, with both goal settings on but empty goal content, the goal stays hidden.
        val goalOn = UserSettingsStore.isGoalReminder() && UserSettingsStore.isGoalReminderTop() && goal.content.isNotEmpty()
        binding.goalReminderUp.text = goal.content
        binding.goalReminderUp.visibility = if (goalOn) View.VISIBLE else View.GONE
        // The profile image needs the goal to be shown and an image name as well.
        binding.goalReminderProfileUp.visibility = if (goalOn && goal.image.isNotEmpty()) View.VISIBLE else View.GONE
        // The name is looked up as a drawable of this package; a name with no such drawable yields
        // id 0.
        if (goal.image.isNotEmpty()) binding.goalReminderProfileUp.setImageResource(resources.getIdentifier(goal.image, "drawable", packageName))
        // The D-day text is the repo's storedToken when both D-day settings are on, and empty
        // otherwise. The next line hides the field for any empty text, an empty token included.
        binding.ddayField.text = if (UserSettingsStore.isDdayEnabled() && UserSettingsStore.isDdayTop()) vm.repo.storedToken else ""
        binding.ddayField.visibility = if (binding.ddayField.text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        ClockTicker.companion.instance.stop()
    }

    /** The menu's font button (wired in the layout): the look-and-sound screen. */
    fun onClickFont(view: View) = startActivity(Intent(this, FontActivity::class.java))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClock(clockModel: ClockModel) {
        // Setting the variable makes the layout show the new time on the next binding pass.
        binding.clockModel = clockModel
    }

    /** FontActivity's theme, its text zoom included: the top and the cards take it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedTheme(event: ThemeChangedEvent) {
        // The top takes the theme through the binding. The cards need it set on their adapter plus
        // a full refresh, because every bound card draws with it.
        binding.themeModel = event.themeModel
        val cards = supportFragmentManager.findFragmentById(R.id.card_field) as? CardFragment ?: return
        cards.adapter.theme = event.themeModel
        cards.adapter.notifyDataSetChanged()
    }

    /** Posted by the card screen and its dialogs to choose what to study: opens the menu. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenMenu(event: OpenMenuEvent) {
        // An event without first set leaves the drawer as it is.
        if (event.first) {
            binding.layoutDrawer.openDrawer(binding.menuLayout)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCategory(event: SelectCategoryEvent) {
        // This only closes the drawer; acting on the chosen category is not done here.
        binding.layoutDrawer.closeDrawer(binding.menuLayout)
    }

    companion object {
        /**
         * The enqueue and the cancel both use this name, so at most one periodic upload exists.
         */
        const val SUBMIT_WORK = "SubmitWorker"
    }
}
