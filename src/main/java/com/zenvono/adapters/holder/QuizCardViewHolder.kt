/*
 * Binds one quiz card in a RecyclerView: bind() stores the item, card detail, repository and theme
 * on the data binding, and builds a QuizAdapter for the quiz pager when both a quiz and a mapped
 * category exist. The click handlers set up once in init read those bound values later, so they
 * always act on the item most recently bound. The list field opens an item list dialog. The mode
 * box opens a study mode dialog whose choice is saved to UserSettingsStore and reported through
 * onModeChange.
 */
package com.zenvono.adapters.holder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.adapters.QuizAdapter
import com.zenvono.databinding.QuizCardViewBinding
import com.zenvono.datas.CardDetail
import com.zenvono.datas.CardModel
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.DialogItem
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.ThemeModel
import com.zenvono.dialogs.AllItemFragment
import com.zenvono.dialogs.AllUserItemFragment
import com.zenvono.dialogs.StudyModeDialog
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.UserSettingsStore

class QuizCardViewHolder(
    val fragmentManager: FragmentManager,
    val binding: QuizCardViewBinding,
    val onModeChange: (Int, Int) -> Unit,
    val onNestScrolling: (Boolean) -> Unit,
) : BaseCardViewHolder(fragmentManager, binding, onModeChange) {

    /**
     * Passed into each QuizAdapter that bind() builds, so it must be assigned before bind() for a
     * new listener to reach that card.
     */
    var deleteNoteListener: (ItemModel) -> Unit = { }

    init {
        binding.cardTop.listField.setOnClickListener {
            // Does nothing until bind() has set an item; when crrType equals INVALID_POSITIION the
            // general item list opens, otherwise the user item list for that type.
            binding.itemModel?.let { item ->
                if (UserSettingsStore.userModel.crrType == INVALID_POSITIION) {
                    // repo is set in bind(), so a click before bind() throws. The bookmark is
                    // stored before AllItemFragment opens, as the other card holders do.
                    binding.repo!!.insertOrUpdateBookmark(item.id, item.category_code, unitCode = UserSettingsStore.getCategoryOrderState(item.category_code))
                    AllItemFragment(item.id, item.category_code, binding.repo!!).show(fragmentManager, UserSettingsStore.tab.toString())
                } else AllUserItemFragment(item.id, null, typeId = UserSettingsStore.userModel.crrType, repo = binding.repo!!).show(
                    fragmentManager,
                    UserSettingsStore.tab.toString()
                )
            }
        }
        // The position is checked first because onModeChange receives it, and a holder that is
        // being removed reports NO_POSITION.
        binding.cardTop.modeBox.setOnClickListener { mv ->
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val mode = UserSettingsStore.cardMode
            val items = mutableListOf<DialogItem>()
            val list = mv.resources.getStringArray(R.array.study_mode_array)
            val isOnlyPlus = (binding.cardDetail?.categoryModel?.quiz_type == 0)
            // For quiz type 0 the first mode is hidden, so chosen positions are shifted by one.
            list.forEachIndexed { index, item ->
                if (index != 0 || !isOnlyPlus) {
                    // With isOnlyPlus, a stored mode of 0 also marks index 1 as selected, so modes
                    // 0 and 1 both show the first visible entry as chosen.
                    items.add(DialogItem(item, isSelected = mode == index || (mode == 0 && isOnlyPlus && index == 1)))
                }
            }
            // last() throws if items is empty, which happens when the array has no entries, or
            // only one entry while isOnlyPlus holds.
            items.last().apply {
                comment = mv.context.getString(R.string.mode_random_comment)
            }
            StudyModeDialog(items) { result ->
                val newMode = if (isOnlyPlus) result[0].index + 1 else result[0].index
                UserSettingsStore.cardMode = newMode
                // absoluteAdapterPosition is read again when the dialog returns, not at the time
                // of the click.
                onModeChange(0, absoluteAdapterPosition)
                binding.cardDetail?.itemModel?.apply {
                    // The completion count is kept only when a card detail with an item is bound.
                    UserSettingsStore.countCompletion(newMode, id)
                }
            }.show(fragmentManager, "ListDialog")
        }
    }

    fun bind(
        itemModel: ItemModel,
        cardModel: CardModel,
        categoryModel: CategoryModel?,
        quiz: QuizModel?,
        repo: PSRepository,
        themeModel: ThemeModel,
        cardDetail: CardDetail,
        categoryMap: HashMap<Int, CategoryModel>,
        resend: Boolean
    ) {
        super.bind(cardDetail, cardModel)
        binding.itemModel = itemModel
        binding.cardDetail = cardDetail
        binding.repo = repo
        binding.themeModel = themeModel
        binding.position = absoluteAdapterPosition
        // Resetting the tag on every bind stops a recycled holder from keeping the value 10 set by
        // an earlier card's pageCallback.
        binding.quizPager.tag = 0
        // The adapter becomes null when quiz is null, categoryModel is null, or its category_code
        // has no entry in categoryMap, which clears any adapter a recycled holder had.
        binding.quizPager.adapter = quiz?.let { quizModel ->
            Logger3.warn("QuizModel Exist")
            categoryModel?.run { categoryMap[category_code] }?.let { mappedCategory ->
                QuizAdapter(
                    binding.quizPager,
                    binding.quizAnimView,
                    itemModel,
                    quizModel,
                    categoryModel!!.quiz_type,
                    mappedCategory,
                    resend,
                    deleteNoteListener
                ).apply {
                    // Moves the pager to page 1 unless a fake drag is running.
                    pageCallback = {
                        binding.quizPager.tag = 10
                        if (!binding.quizPager.isFakeDragging) binding.quizPager.setCurrentItem(1)
                    }
                    // Hands nested scroll changes from the adapter to the owner of this holder.
                    nestScrolling = onNestScrolling
                }
            }
        }
        // Swipes are turned off, so pages change only from code such as pageCallback.
        binding.quizPager.isUserInputEnabled = false
    }

    override fun menuAction() {
        // There is nothing to pause when bind() left no adapter; the cast assumes any adapter that
        // is set is a QuizAdapter.
        if (binding.quizPager.adapter == null) return
        (binding.quizPager.adapter as QuizAdapter).run {
            pauseTime()
        }
    }
}
