/*
 * Shows the explanation page of a quiz card. Listeners are wired once per holder in init, and bind
 * fills the data binding variables for each item. The show/hide state of the explanation is stored
 * in UserSettingsStore rather than in the views. The middle-field toggle flips that stored value,
 * and bind reads it back, so the choice carries over to later cards. Retry and note deletion are
 * passed out through the retryAction and deleteNoteListener lambdas.
 */
package com.zenvono.adapters

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvono.R
import com.zenvono.databinding.QuizExplainViewBinding
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizResponse
import unnamed.CardBindingAdapter
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.UserSettingsStore

@SuppressLint("ClickableViewAccessibility")
class QuizExplainViewHolder(
    val binding: QuizExplainViewBinding,
    private val pager: ViewPager2,
    val nestScrolling: (Boolean) -> Unit,
    val mRepo: PSRepository,
    val deleteNoteListener: (ItemModel) -> Unit,
    val retryAction: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * onTouchEvent of the detector built from this listener returns true for a scroll step that is
     * more vertical than horizontal.
     */
    val simpleDetector: GestureDetector.SimpleOnGestureListener = ScrollDirectionDetector()

    init {
        val mDetector = GestureDetector(binding.root.context, simpleDetector)
        binding.scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {

            }

            override fun onViewDetachedFromWindow(v: View?) {
                if (pager.isFakeDragging) return
                Logger3.debug("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
            }

        })
        binding.middleField.setOnClickListener {


            // The next state is derived from the stored flag, not from the views. For example,
            // stored true gives target false, so the explanation is hidden. correctField becomes
            // INVISIBLE rather than GONE, so it keeps its space.
            val showDefinition = UserSettingsStore.isAutoExpand()
            val target = !showDefinition
            if (target) {
                binding.explainView.explainContainer.visibility = View.VISIBLE
                binding.correctField.visibility = View.VISIBLE
                UserSettingsStore.logEventOptional(it.context, "tmtm_explain_hide_off")
            } else {
                binding.explainView.explainContainer.visibility = View.GONE
                binding.correctField.visibility = View.INVISIBLE
                UserSettingsStore.logEventOptional(it.context, "tmtm_explain_hide_on")
            }
            UserSettingsStore.setAutoExpand(target)
            binding.middleField.isSelected = target
        }



        binding.btnRetry.setOnClickListener {
            if (pager.isFakeDragging) return@setOnClickListener
            retryAction.invoke()
            UserSettingsStore.logEventOptional(it.context, "tmtm_quiz_retry")
        }
        binding.scrollView.attachVerticalSwipe(pager, nestScrolling)
        // A vertical scroll of the explanation is reported as nested scrolling, so the card pager
        // does not take it; the swipe's own intercept decision stands.
        val swipeIntercept = binding.scrollView.getInterceptListener()
        binding.scrollView.setInterceptListener { event ->
            if (mDetector.onTouchEvent(event)) nestScrolling(true)
            // With no earlier listener, the safe call yields null and the wrapper returns false.
            swipeIntercept?.invoke(event) == true
        }

        // canScrollVertically(1) checks whether the view can still scroll downward. The up button
        // is shown only once the bottom is reached.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            if (v.canScrollVertically(1)) {
                binding.btnUp.visibility = View.GONE
            } else {
                binding.btnUp.visibility = View.VISIBLE
            }
        })
        binding.btnUp.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
        }
        binding.explainView.btnVideoToggle.setOnClickListener {
            // The icon shows the action that is available next. The current WebView, held by a
            // reference whose get() may return null, is reloaded only when the video is being
            // hidden.
            val videoShow = UserSettingsStore.isVideoVisible()
            if (videoShow) {
                (it as ImageView).setImageResource(R.drawable.btn_video_show)
                UserSettingsStore.setVideoVisible(false)
                CardBindingAdapter.getCurrentWebView().get()?.reload()
            } else {
                (it as ImageView).setImageResource(R.drawable.btn_video_hide)
                UserSettingsStore.setVideoVisible(true)
            }
            // Visibility is read back from the stored flag after it has been updated.
            binding.explainView.videoField.root.visibility = if (UserSettingsStore.isVideoVisible()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each bind re-reads the combo count and auto-expand setting from UserSettingsStore, so the
     * page reflects their values at bind time.
     */
    fun bind(itemModel: ItemModel, categoryModel: CategoryModel, response: QuizResponse?) {
        binding.repo = mRepo
        binding.comboCount = UserSettingsStore.getCombo()
        binding.showOption = UserSettingsStore.isAutoExpand()
        binding.bindItem = itemModel
        // content stays null when the repository has no user record for the item.
        val userCustom = mRepo.getUserCustomForItem(itemModel)
        var content: String? = null
        userCustom?.let {
            content = it.content
        }
        Logger3.info("note33333 : $content")
        binding.note = content
        binding.explainView.categoryModel = categoryModel

        // studyContainer is hidden on every bind. explainContainer follows the same stored flag
        // that the middle-field toggle writes.
        binding.explainView.studyContainer.visibility = View.GONE
        binding.explainView.explainContainer.visibility =
            if (UserSettingsStore.isAutoExpand()) View.VISIBLE else View.GONE
        binding.quizResponse = response
        binding.middleField.isSelected = UserSettingsStore.isAutoExpand()
        // Pending binding updates are applied here, so the GONE settings below come after them
        // rather than being overwritten by this bind's own updates.
        binding.executePendingBindings()
        binding.explainView.posTitle1.visibility = View.GONE
        binding.explainView.posTitle2.visibility = View.GONE
        binding.explainView.posTitle3.visibility = View.GONE
        binding.explainView.posTitle4.visibility = View.GONE
        binding.explainView.posTitle5.visibility = View.GONE
        binding.explainView.posField1.visibility = View.GONE
        binding.explainView.posField2.visibility = View.GONE
        binding.explainView.posField3.visibility = View.GONE
        binding.explainView.posField4.visibility = View.GONE
        binding.explainView.posField5.visibility = View.GONE
        // The note's delete button goes through the card list's listener, which asks and refreshes.
        binding.explainView.root.findViewById<View>(R.id.btn_delete)?.setOnClickListener { deleteNoteListener(itemModel) }
    }
}
