/*
 * Runs a screen with a two-tab pager and an on/off switch, plus a fragment container that moves
 * between edit mode and normal mode. onCreate must run before any other method, since it sets
 * every lateinit field. Flipping the switch saves the setting, posts OnOffEvent and reposts
 * notification 1000. A MainOnOffEvent from the bus moves the switch to match.
 */
package com.zenvono.views

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvono.R
import com.zenvono.databinding.ActivityDdayBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.DdayNormalModeEvent
import unnamed.OnOffEvent
import unnamed.GoalNotificationHelper
import unnamed.MainOnOffEvent
import unnamed.PreferenceStore
import unnamed.UserSettingsStore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class DdayActivity : BaseActivity() {

    private lateinit var binding: ActivityDdayBinding

    private lateinit var ddayEditFragment: DdayEditFragment
    private lateinit var ddaySetAdapter: DdaySetAdapter

    /**
     * Detach and then attach, in two separate commits, tear down the fragment's view and build it
     * again, so the editor opens fresh.
     */
    fun editMode() {
        binding.containerFragment.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().detach(ddayEditFragment).commit()
        supportFragmentManager.beginTransaction().attach(ddayEditFragment).commit()
    }

    /**
     * Detaching keeps the fragment in the manager but drops its view, so editMode can attach it
     * again later.
     */
    fun normalMode() {
        binding.containerFragment.visibility = View.GONE
        EventBus.getDefault().post(DdayNormalModeEvent())
        supportFragmentManager.beginTransaction().detach(ddayEditFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityDdayBinding>(
            this,
            R.layout.activity_dday
        )

        ddaySetAdapter = DdaySetAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = ddaySetAdapter

        ddayEditFragment = DdayEditFragment()

        // commitNow adds the fragment at once, so it is already in the manager when editMode or
        // normalMode detach or attach it later.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .replace(R.id.container_fragment, ddayEditFragment)
            .commitNow()

        // Position 0 gets the show_area label and every other position gets show_dday.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = if (position == 0) {
                resources.getString(R.string.show_area)
            } else {
                resources.getString(R.string.show_dday)
            }
        }.attach()

        // If the "type" extra is missing, the page defaults to 0.
        val pageType = intent.getIntExtra("type", 0)
        selectPage(pageType)

        // The state is set before the listener is attached, so this first assignment saves
        // nothing.
        binding.btnOnoff.isChecked = UserSettingsStore.isDdayEnabled()
        binding.btnOnoff.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceStore.putBoolean("key_d_day", isChecked)
            EventBus.getDefault().post(OnOffEvent())

            // Refresh the ongoing notification so it reflects the new setting
            val notification = GoalNotificationHelper.buildNotification()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(1000, notification)
        }
        binding.backBtn.setOnClickListener {
            finish()
        }

        UserSettingsStore.logEventOptional(
            this,
            "tmtm_dday"
        )
    }

    /**
     * Setting a different state here fires the change listener, which saves the setting, posts
     * OnOffEvent and reposts the notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffEvent(mainOnOffEvent: MainOnOffEvent) {
        binding.btnOnoff.isChecked = mainOnOffEvent.value
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * If no tab exists at that position, getTabAt returns null and only the pager is moved.
     */
    fun selectPage(type: Int) {
        binding.tabLayout.getTabAt(type)?.select()
        binding.viewpager.setCurrentItem(type, false)
    }
}
