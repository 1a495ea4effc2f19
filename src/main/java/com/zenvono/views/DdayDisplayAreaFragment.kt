/*
 * Shows three D-day display options (toolbar, popup and notification) as checkboxes and keeps each
 * one in PreferenceStore under "d_day_top", "d_day_popup" and "d_day_noti". On resume, the stored
 * settings set the checkboxes. Toggling a box, either directly or by tapping its row, runs
 * checkDay. checkDay saves the choice, or asks through NotiDialog first when the repository holds
 * no stored items. EventBus delivers RefreshEvent and OnOffEvent only between onStart and onStop;
 * these events reset the options or lock the screen behind the setOff overlay. The btnOnoff button
 * turns the feature on and posts MainOnOffEvent to other subscribers.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenvono.R
import com.zenvono.databinding.FragmentDDayAreaBinding
import com.zenvono.dialogs.NotiDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.Logger3
import unnamed.RefreshEvent
import unnamed.MainOnOffEvent
import unnamed.GoalNotificationHelper
import unnamed.OnOffEvent
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.UserSettingsStore

class DdayDisplayAreaFragment : Fragment(), KoinComponent {

    private lateinit var binding: FragmentDDayAreaBinding

    /**
     * Koin injects this lazily; here it is read only for getStoredCount.
     */
    val repo: PSRepository by inject()

    /**
     * When getStoredCount is 0, checking a box opens NotiDialog with code -3. Confirming switches
     * DdayActivity to page 1 and saves true; declining unchecks the box and saves false.
     * Unchecking while the count is 0 saves nothing. The host activity must be DdayActivity or the
     * cast fails.
     */
    fun checkDay(key: String, isChecked: Boolean, checkBox: CheckBox) {
        if (repo.getStoredCount() == 0) {
            if (isChecked) {
                NotiDialog(-3) {
                    when {
                        it -> {
                            (activity as DdayActivity).selectPage(1)
                            PreferenceStore.putBoolean(key, isChecked)
                        }
                        !it -> {
                            // Unchecking here fires the box's listener again with false; since
                            // isChecked is false, checkDay then neither opens a dialog nor saves.
                            checkBox.isChecked = false
                            PreferenceStore.putBoolean(key, false)
                        }
                    }
                }.show(requireActivity().supportFragmentManager, "NotiDialog")
            }
        } else {
            Logger3.debug("key   "+key+"    isChecked   "+isChecked)
            PreferenceStore.putBoolean(key, isChecked)
        }
    }

    /**
     * Clearing a checked box fires its listener, which may write and post a notification. The puts
     * below then store false regardless, even for boxes that were already clear.
     */
    fun checkboxReset() {
        binding.subToolbarCheckbox.isChecked = false
        binding.subPopupCheckbox.isChecked = false
        binding.subNotiCheckbox.isChecked = false
        PreferenceStore.putBoolean("d_day_top", false)
        PreferenceStore.putBoolean("d_day_popup", false)
        PreferenceStore.putBoolean("d_day_noti", false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckShowType(event: RefreshEvent) {
        // A count below 1 (no D-day left) clears all three options, both on screen and in storage.
        if (event.count < 1) {
            checkboxReset()
        }
    }

    /**
     * Passes false for attachToRoot because the fragment manager attaches the root itself. binding
     * is set only here, so every other method must run after onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_d_day_area, container, false)

        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffEvent(onOffEvent: OnOffEvent) {
        // When enabled, the scroll listener returns false so touches reach the scroll view
        // normally, and the rows accept clicks again.
        if (UserSettingsStore.shared.isDdayEnabled()) {
            binding.setOff.visibility = View.GONE
            binding.scrollView.setOnTouchListener { _, _ ->
                false
            }

            binding.layoutNoti.isClickable = true
            binding.layoutPopup.isClickable = true
            binding.layoutToolbar.isClickable = true
        } else {
            binding.setOff.visibility = View.VISIBLE
            // Returning true consumes every touch, so the list cannot scroll while the feature is
            // off.
            binding.scrollView.setOnTouchListener { _, _ -> true }
            binding.layoutNoti.isClickable = false
            binding.layoutPopup.isClickable = false
            binding.layoutToolbar.isClickable = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // Storage decides the shown state on every resume. Because events are not received while
        // stopped, this also catches changes made elsewhere. Setting isChecked fires the listeners
        // only when the value changes, and they write the same value back.
        if (repo.getStoredCount() == 0) {
            checkboxReset()
        } else {
            binding.subToolbarCheckbox.isChecked = UserSettingsStore.shared.isDdayTop()
            binding.subPopupCheckbox.isChecked = UserSettingsStore.shared.isDdayPopup()
            binding.subNotiCheckbox.isChecked = UserSettingsStore.shared.isDdayNoti()
        }

        // Colors are set here as well because the listeners run only on a change; a box already in
        // the stored state would otherwise keep a stale title color.
        if (binding.subToolbarCheckbox.isChecked) {
            binding.subToolbarTitle.setTextColor(resources.getColor(R.color.search_dialog_point_color, null))
        } else {
            binding.subToolbarTitle.setTextColor(resources.getColor(R.color.title_box_color, null))
        }
        if (binding.subPopupCheckbox.isChecked) {
            binding.subPopupTitle.setTextColor(resources.getColor(R.color.search_dialog_point_color, null))
        } else {
            binding.subPopupTitle.setTextColor(resources.getColor(R.color.title_box_color, null))
        }
        if (binding.subNotiCheckbox.isChecked) {
            binding.subNotiTitle.setTextColor(resources.getColor(R.color.search_dialog_point_color, null))
        } else {
            binding.subNotiTitle.setTextColor(resources.getColor(R.color.title_box_color, null))
        }
        // d-day setting
        if (UserSettingsStore.shared.isDdayEnabled()) {
            binding.setOff.visibility = View.GONE
            binding.scrollView.setOnTouchListener { _, _ -> false }
        } else {
            binding.setOff.visibility = View.VISIBLE
            binding.scrollView.setOnTouchListener { _, _ -> true }
        }

        // While visible, the overlay swallows all touches so the views beneath it get none.
        binding.setOff.setOnTouchListener { _, _ ->
            true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the subscriber methods from
        // running while the fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 001 : 최상단에 보기 체크 시 체크박스 클릭되도록 처리
        binding.layoutToolbar.setOnClickListener { binding.subToolbarCheckbox.toggle() }
        // 002 : 팝업 창으로 띄우기 체크 시 체크박스 클릭되도록 처리
        binding.layoutPopup.setOnClickListener { binding.subPopupCheckbox.toggle() }
        // 003 : 오늘 언락 상태로 알림 elf 체크 시 체크박스 클릭되도록 처리
        binding.layoutNoti.setOnClickListener { binding.subNotiCheckbox.toggle() }
        // Each listener saves through checkDay and then colors its title: the point color when
        // checked, the title box color when not.
        binding.subToolbarCheckbox.setOnCheckedChangeListener { _, isChecked ->
            Logger3.debug("isChecked   "+isChecked)
            val View: CheckBox = binding.subToolbarCheckbox
            checkDay("d_day_top", isChecked, View)
            if (isChecked) {
                binding.subToolbarTitle.setTextColor(resources.getColor(R.color.search_dialog_point_color, null))
            } else {
                binding.subToolbarTitle.setTextColor(resources.getColor(R.color.title_box_color, null))
            }
        }
        binding.subPopupCheckbox.setOnCheckedChangeListener { _, isChecked ->
            val View: CheckBox = binding.subPopupCheckbox
            checkDay("d_day_popup", isChecked, View)
            if (isChecked) {
                binding.subPopupTitle.setTextColor(resources.getColor(R.color.search_dialog_point_color, null))
            } else {
                binding.subPopupTitle.setTextColor(resources.getColor(R.color.title_box_color, null))
            }
        }
        binding.subNotiCheckbox.setOnCheckedChangeListener { _, isChecked ->
            val View: CheckBox = binding.subNotiCheckbox
            checkDay("d_day_noti", isChecked, View)
            if (isChecked) {
                binding.subNotiTitle.setTextColor(resources.getColor(R.color.search_dialog_point_color, null))
            } else {
                binding.subNotiTitle.setTextColor(resources.getColor(R.color.title_box_color, null))
            }
            // Every change of this box, on or off, posts a notification with id 1000. Reusing the
            // id replaces any earlier one instead of stacking them.
            val notification = GoalNotificationHelper.buildNotification()
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).notify(
                1000, notification
            )
        }
        // Stores key_d_day as true and announces it through MainOnOffEvent. It hides the overlay
        // directly and refreshes notification 1000.
        binding.btnOnoff.setOnClickListener {
            PreferenceStore.putBoolean("key_d_day", true)
            EventBus.getDefault().post(MainOnOffEvent(true))
            binding.setOff.visibility = View.GONE
            val notification = GoalNotificationHelper.buildNotification()
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).notify(
                1000, notification
            )
        }
    }
}
