/*
 * Fills a RecyclerView card row with its category label and "index / total" counter, and wires the
 * row's buttons to app-wide state. Clicks do one of three things: post EventBus events (menu, goal
 * reminder), write global settings (text zoom in PreferenceStore, video visibility in
 * UserSettingsStore), or call back. onModeChange reports a font or video change along with this
 * holder's adapter position, and repeatListener receives the card stored by bind. Listeners are
 * attached once in init and read cardModel and absoluteAdapterPosition only at click time.
 * Subclasses supply menuAction.
 */
package com.zenvono.adapters.holder

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.datas.CardDetail
import com.zenvono.datas.CardModel
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.dialogs.TxtSizeDialog
import com.zenvono.utils.CustomNestScrollView
import unnamed.CardBindingAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.OpenMenuEvent
import unnamed.OpenGoalReminderEvent
import unnamed.Logger3
import unnamed.PreferenceStore
import unnamed.UserSettingsStore
import unnamed.ViewUtils

/**
 * fragmentManager is used only to show the repeat confirmation dialogs; the font dialog takes the
 * activity's own support fragment manager instead.
 */
abstract class BaseCardViewHolder(fragmentManager: FragmentManager,
                                  val mBinding: ViewDataBinding,
                                  onModeChange: (/*changeType :*/Int, /*adapterPosition*/Int) -> Unit)
    : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        /**
         * These are the two change types passed as the first argument of onModeChange; callers
         * reach them through the getters because the constants are private.
         */
        private val TYPE_CHANGE_VIDEO = 1
        private val TYPE_CHANGE_FONT = 2

        fun getFontChangeType(): Int {
            return TYPE_CHANGE_FONT
        }

        fun getVideoChangeType(): Int {
            return TYPE_CHANGE_VIDEO
        }
    }

    /** Opens the repeat settings for the bound card; CardPagerAdapter hands it in. */
    var repeatListener: ((CardModel, Int) -> Unit)? = null
    /**
     * This is the last card given to bind. It stays null until the first bind, and until then the
     * repeat button shows its not-ready message.
     */
    private var cardModel: CardModel? = null

    init {

        mBinding.root.findViewById<ImageButton>(R.id.menu_btn)?.setOnClickListener { v ->
            if (UserSettingsStore.getUserModel().repeatEvent?.isRepeatOn == true) {
                // While repeat is on, the category menu opens only after the user confirms.
                // RepeatResetConfirm then posts the repeat-off event before OpenMenuEvent. menuAction
                // is not called on this path.
                var dialog = TwoButtonDialog(
                        "",
                        "카테고리를 다시 선택하면 반복기능이 꺼집니다. 계속하시겠습니까?",
                        RepeatResetConfirm.instance
                )
                dialog.show(fragmentManager, "RepeatCancel")
            } else {
                EventBus.getDefault().post(OpenMenuEvent(true))
                menuAction()
            }
            // The event is logged on every menu button tap, whether or not the confirmation dialog
            // was shown.
            val event = "tmtm_category_menu"
            UserSettingsStore.logFirebaseEvent(v.context, event)
        }

        // This uses the same repeat guard as the menu button, but it neither calls menuAction nor
        // logs an event.
        mBinding.root.findViewById<TextView>(R.id.category_field)?.setOnClickListener {
            if (UserSettingsStore.getUserModel().repeatEvent?.isRepeatOn == true) {
                var dialog = TwoButtonDialog(
                        "",
                        "카테고리를 다시 선택하면 반복기능이 꺼집니다. 계속하시겠습니까?",
                        RepeatResetConfirm.instance
                )
                dialog.show(fragmentManager, "RepeatCancel")
            } else {
                EventBus.getDefault().post(OpenMenuEvent(true))
            }
        }

        // canScrollVertically(1) turns false once the content can't move further down, so the up
        // button appears at the bottom and hides again as soon as the user scrolls back up.
        mBinding.root.findViewById<CustomNestScrollView>(R.id.main_card)?.setOnScrollChangeListener(
                View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    var upButton = mBinding.root.findViewById<ImageButton>(R.id.btn_up)
                    // Show the "up" button only once the bottom has been reached
                    if (v.canScrollVertically(1)) {
                        upButton?.visibility = View.GONE
                    } else {
                        upButton?.visibility = View.VISIBLE
                    }
                }
        )
        // Scrolling to the top fires the scroll listener above, which hides this button again
        // whenever the content is taller than the view.
        mBinding.root.findViewById<ImageButton>(R.id.btn_up)?.setOnClickListener {
            mBinding.root.findViewById<CustomNestScrollView>(R.id.main_card)?.smoothScrollTo(0, 0)
        }

        // Returning true consumes the long press, so no regular click is delivered after it.
        mBinding.root.findViewById<ViewGroup>(R.id.goal_reminder_layout)?.setOnLongClickListener {
            EventBus.getDefault().post(OpenGoalReminderEvent())
            true
        }

        // Font size change button click listener
        mBinding.root.findViewById<View>(R.id.mode_font_size).setOnClickListener { v ->
            if (v.context is AppCompatActivity) {
                var fragmentManager = (v.context as AppCompatActivity).supportFragmentManager

                // This is the zoom before the dialog opened, defaulting to 1f, kept so a cancel
                // can restore it. Each value the dialog passes to applyTextZoom is saved and
                // reported at once. For example, choosing 1.2f and then cancelling writes 1.2f,
                // then writes 1f back, and calls onModeChange twice.
                val currentZoom = PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f)
                val applyTextZoom: (Float) -> Unit = { zoomScale ->
                    Logger3.info("TXT ZOOM ${zoomScale}")
                    PreferenceStore.putFloat("KEY_TEXT_ZOOM", zoomScale)
                    onModeChange(getFontChangeType(), absoluteAdapterPosition)
                }
                // Only a false result restores the old zoom; true keeps whatever applyTextZoom
                // saved last.
                val onSizeDialogDismissed: (Boolean) -> Unit = { flag ->
                    if (flag == false) {
                        // 취소에 대해서만 실제 취소 동작
                        PreferenceStore.putFloat("KEY_TEXT_ZOOM", currentZoom)
                        onModeChange(getFontChangeType(), absoluteAdapterPosition)
                    }
                }
                val dialog = TxtSizeDialog(applyTextZoom, onSizeDialogDismissed)
                dialog.show(fragmentManager, "TxtSizeDialog")
            }
        }

        // Like mode_font_size, repeat_btn must exist in the layout. Without a listener or a bound
        // card it only says the repeat is not ready.
        mBinding.root.findViewById<View>(R.id.repeat_btn).setOnClickListener { v ->
            val card = cardModel
            val listener = repeatListener
            // absoluteAdapterPosition is read at click time and is RecyclerView.NO_POSITION (-1)
            // when the holder no longer has an adapter position.
            if (listener != null && card != null) listener(card, absoluteAdapterPosition)
            else ViewUtils.showMessage(v, v.resources.getString(R.string.not_ready_repeat))
        }

        mBinding.root.findViewById<ImageView>(R.id.btn_video_toggle)?.setOnClickListener { v ->
            var videoVisible = UserSettingsStore.isVideoVisible
            // Flips the global UserSettingsStore.isVideoVisible, not a per-card value. Other holders
            // pick it up through onModeChange.
            if (videoVisible) {
                (v as ImageView).setImageResource(R.drawable.btn_video_show)
                UserSettingsStore.isVideoVisible = false
                // The WebView that CardBindingAdapter currently holds is reloaded only when hiding
                // video, and only if its reference still returns one.
                val currentWebView: WebView? = (CardBindingAdapter.getCurrentWebView().get() as WebView?)
                currentWebView?.reload()
            } else {
                (v as ImageView).setImageResource(R.drawable.btn_video_hide)
                UserSettingsStore.isVideoVisible = true
            }
            // video_field must exist in the layout, because its visibility is set from the new
            // global flag without a null check.
            mBinding.root.findViewById<ViewGroup>(R.id.video_field).visibility =
                    if (!UserSettingsStore.isVideoVisible) View.GONE else View.VISIBLE
            var pos = absoluteAdapterPosition
            onModeChange(getVideoChangeType(), pos)
        }
    }

    /**
     * bind stores the card for the repeat button, then shows the card's type label when its type
     * is set, or the detail's category name otherwise.
     */
    fun bind(cardDetail: CardDetail, cardModel: CardModel) {
        this.cardModel = cardModel
        mBinding.root.findViewById<TextView>(R.id.category_field)?.let {
            if (cardModel.type != INVALID_POSITIION) {
                ViewUtils.setTypeLabel(it, cardModel.type)
            } else {
                it.text = cardDetail.categoryModel?.category_name
            }
        }

        // A card total of zero or less is shown as 1; for example, categoryCardSize 0 with
        // typeIndex 1 displays "1 / 1".
        val categoryCards = when(cardDetail.categoryCardSize){
            in (1..Int.MAX_VALUE ) -> {
                cardDetail.categoryCardSize
            }
            else -> {
                1
            }
        }
        // count_field must exist in the layout. It shows typeIndex over the clamped total, so
        // typeIndex 3 with 12 category cards gives "3 / 12".
        mBinding.root.findViewById<TextView>(R.id.count_field).text =
                when {
                    UserSettingsStore.getUserModel().crrType != INVALID_POSITIION ->
                            "${cardModel.typeIndex} / ${categoryCards}"

                    UserSettingsStore.getUserModel().currentStudyOrder == UserSettingsModel.STUDY_ORDER_STANDARD -> {
                        "${cardModel.typeIndex} / ${categoryCards}"
                    }

                    UserSettingsStore.getUserModel().currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH -> {
                        "${cardModel.typeIndex} / ${categoryCards}"
                    }
                    else -> "${cardModel.typeIndex} / ${categoryCards}"
                }
    }

    /**
     * This is the subclass hook the menu button runs right after posting OpenMenuEvent(true); the
     * category field never calls it.
     */
    abstract fun menuAction()
}
