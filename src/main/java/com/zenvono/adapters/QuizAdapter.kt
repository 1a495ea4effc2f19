/*
 * Drives a two-page ViewPager2 for one quiz card: page 0 is the question and page 1 is the
 * explanation. The view type is the layout resource id itself. onCreateViewHolder inflates it
 * directly and innerBind uses it to pick the holder cast. Page 0 uses one of two question layouts,
 * chosen by categoryModel.sample_questions. An answer reaches the adapter through onQuizResponse,
 * which stores the response and rebinds page 1. The explanation page's retry action sends the
 * pager back to page 0, requests a full rebind and then restarts the timer. Timer control is done
 * only through payload-only change notifications on item 0.
 */
package com.zenvono.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvono.R
import com.zenvono.databinding.QuizExplainViewBinding
import com.zenvono.databinding.QuizPrevQuestionViewBinding
import com.zenvono.databinding.QuizViewBinding
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.QuizResponse
import com.zenvono.datas.UserCustom
import org.koin.core.component.KoinComponent
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.SoundPlayer
import unnamed.UserSettingsStore
import org.koin.core.component.inject

class QuizAdapter(
    private val pager: ViewPager2,
    val quizAnimView: View,
    private val itemModel: ItemModel,
    val quizModel: QuizModel,
    val quizType: Int,
    val categoryModel: CategoryModel,
    var withTimer: Boolean = false,
    var deleteNoteListener: (ItemModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * The view type methods compare this value against the adapter position, not against a view
     * type. No code in this class assigns it, so it stays 0.
     */
    var VIEW_TYPE_QUIZ = 0
        private set
    val VIEW_TYPE_EXPLAIN = 1
    val mRepo: PSRepository by inject()
    var pageCallback: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Position 0 maps to a question layout and position 1 to the explanation layout. Any other
        // position would yield 0, but getItemCount of 2 never asks for one.
        if (position == VIEW_TYPE_QUIZ) {
            // A sample_questions value of exactly 1 selects the previous-question layout; any
            // other value, such as 0 or 2, selects quiz_view.
            return if (categoryModel.sample_questions == 1) {
                R.layout.quiz_prev_question_view
            } else {
                R.layout.quiz_view
            }
        } else if (position == VIEW_TYPE_EXPLAIN) {
            return R.layout.quiz_explain_view
        }
        return 0
    }

    override fun getItemCount(): Int = 2

    /**
     * This stays null until the first answer, so an explanation page bound earlier receives null.
     */
    var quizResponse: QuizResponse? = null

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder class for the same
     * layout id, so a new layout must be added to both methods.
     */
    fun innerBind(holder: RecyclerView.ViewHolder) {
        val type = holder.itemViewType
        if (type == R.layout.quiz_view) {
            (holder as QuizViewHolder).bind(
                itemModel,
                quizModel,
                quizAnimView,
                categoryModel,
                withTimer,
                quizType
            )
        } else if (type == R.layout.quiz_prev_question_view) {
            (holder as QuizPrevQuestionViewHolder).bind(
                itemModel,
                quizModel,
                quizAnimView,
                categoryModel,
                withTimer,
                quizType
            )
        } else if (type == R.layout.quiz_explain_view) {
            (holder as QuizExplainViewHolder).bind(itemModel, categoryModel, quizResponse)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        innerBind(holder)
    }

    /**
     * Only an explicit false counts as wrong; any other value takes the correct branch.
     * pageCallback runs before the response is stored. notifyItemChanged(1) runs after it, so page
     * 1 rebinds with the new response. The daily counter is incremented for every answer, right or
     * wrong.
     */
    val onQuizResponse = { result: QuizResponse ->
        Logger3.warn("result $result")
        pageCallback?.invoke()
        quizResponse = result
        if (quizResponse?.isCorrect == false) {
            // The sound resource id is read from PreferenceStore, with the bundled raw sound as
            // the default.
            SoundPlayer.play(PreferenceStore.getInt("WRONG_SOUND", R.raw.sample_wrong01))
            mRepo.setCategoryOrder(itemModel.id, itemModel.category_code)
            UserSettingsStore.resetCombo()
            mRepo.saveCardNote(UserCustom.TYPE_WRONG_COUNT, itemModel)
        } else {
            SoundPlayer.play(PreferenceStore.getInt("CORRECT_SOUND", R.raw.sample_correct01))
            mRepo.resetType(itemModel.id)
            UserSettingsStore.incrementCombo()
            mRepo.saveCardNote(UserCustom.TYPE_RIGHT_COUNT, itemModel)

        }
        notifyItemChanged(1)
        UserSettingsStore.incrementToday()
    }

    /**
     * onCreateViewHolder passes the lambda's value at that moment, so a later reassignment does
     * not reach holders that already exist.
     */
    var nestScrolling: (Boolean) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Because viewType is a layout id, it is passed straight to DataBindingUtil.inflate.
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        val holder: RecyclerView.ViewHolder
        if (viewType == R.layout.quiz_view) {
            holder = QuizViewHolder(binding as QuizViewBinding, pager, nestScrolling, onQuizResponse)
        } else if (viewType == R.layout.quiz_prev_question_view) {
            holder =
                QuizPrevQuestionViewHolder(binding as QuizPrevQuestionViewBinding, pager, nestScrolling, onQuizResponse)
        } else {
            holder = QuizExplainViewHolder(
                binding as QuizExplainViewBinding,
                pager,
                nestScrolling,
                mRepo,
                deleteNoteListener
            ) invoke1@{
                // A retry is ignored while the pager is fake-dragging.
                if (pager.isFakeDragging) {
                    return@invoke1
                }
                // The pager jumps to page 0 without animation. notifyDataSetChanged then sends a
                // full bind with no payload to both pages, so the question is rebound from
                // scratch. About 200 ms later, startTimer sends its "Timer" payload.
                pager.setCurrentItem(0, false)
                pager.tag = 0
                notifyDataSetChanged()
                binding.root.postDelayed({
                    startTimer()
                }, 200)
            }
        }
        return holder
    }

    /**
     * pauseTime, resumeTime and startTimer each send only a payload to item 0, so the question
     * holder is not rebound and only its timer is touched.
     */
    fun pauseTime() {
        notifyItemChanged(0, "pause")
    }

    fun resumeTime() {
        notifyItemChanged(0, "resume")
    }

    fun startTimer() {
        notifyItemChanged(0, "Timer")
    }

    /**
     * The payload strings must match those sent by startTimer, pauseTime and resumeTime. Both quiz
     * page holders react to them. If several are coalesced, "Timer" wins over "pause", which wins
     * over "resume". An empty payload list means a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains("Timer")) {
            // Any other holder type receives no call for these payloads.
            if (holder is QuizViewHolder) {
                holder.startTimer()
            } else if (holder is QuizPrevQuestionViewHolder) {
                holder.startTimer()
            }
        } else if (payloads.contains("pause")) {
            if (holder is QuizViewHolder) {
                holder.pauseTimer()
            } else if (holder is QuizPrevQuestionViewHolder) {
                holder.pauseTimer()
            }
        } else if (payloads.contains("resume")) {
            if (holder is QuizViewHolder) {
                holder.resumeTimer()
            } else if (holder is QuizPrevQuestionViewHolder) {
                holder.resumeTimer()
            }
        } else {
            // Payloads that are not one of the three timer strings also lead to a full bind.
            innerBind(holder)
        }
    }
}
