/*
 * Drives a looping ViewPager2 of study cards whose content comes from CardViewModel, and keeps the
 * study position in UserSettingsStore and the repository in step with what the user sees. Each
 * page selection moves the bookmark, the current category or type, the repeat counters and the
 * view-count notes. When no card follows, it opens a completion dialog or the empty view. Two
 * modes run through every method: when crrType differs from INVALID_POSITIION the cards come from
 * the types in selectedMyList, otherwise from selectedCategories. EventBus is registered in
 * onCreateView and unregistered in onDestroyView, so events and string commands reach the fragment
 * only while its view exists. onViewCreated builds the adapter, the LiveData observers and the
 * page callback that the handlers rely on.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zenvono.R
import com.zenvono.adapters.CardPagerAdapter
import com.zenvono.databinding.FragmentCardBinding
import com.zenvono.datas.DialogItem
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.ItemModel
import com.zenvono.datas.StandardPageModel
import com.zenvono.datas.UserCustom
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.AllItemFragment
import com.zenvono.dialogs.AllUserItemFragment
import com.zenvono.dialogs.CategoryCompleteDialog
import com.zenvono.dialogs.CategorySelectDialog
import com.zenvono.dialogs.ListDialog
import com.zenvono.dialogs.SelectedCategoryLearnedDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.model.db.DBUtils
import com.zenvono.viewmodel.CardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Logger3
import unnamed.DismissListEvent
import unnamed.OpenMenuEvent
import unnamed.LearnVisibleChangedEvent
import unnamed.MoveCardEvent
import unnamed.OpenGoalReminderEvent
import unnamed.PSRepository
import unnamed.RefreshEvent
import unnamed.RepeatEvent
import unnamed.SelectCategoryEvent
import unnamed.SelectItemEvent
import unnamed.ViewUtils
import unnamed.UserSettingsStore
import java.util.Date

class CardFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter uses !!, so reading
     * it outside that window throws a NullPointerException.
     */
    private var _binding : FragmentCardBinding? = null

    val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CardPagerAdapter

    /**
     * Item whose autoTTS was held back because the screen was not interactive when its page was
     * selected; onResume speaks it once and clears it.
     */
    var toSpeakItem: ItemModel? = null
    /**
     * Set true by a category selection or the completion dialog, consumed by showBookmarkToast,
     * and forced false after each non-empty card list load, so the bookmark toast appears at most
     * once per selection.
     */
    var toastAble:Boolean = false //true 라면 열기 시 한번만 토스트 보이게
    /**
     * Set true together with toastAble; cleared once the "no quiz" snackbar has been shown, so
     * that alert also appears once per selection.
     */
    var quizToastable:Boolean = false //true 라면 퀴즈 불가 토스트
    /**
     * Last pager position handled by pageSelListener; it is reset to -1 before reloads and dialogs
     * so that the next selection is processed even if the position has not changed.
     */
    var prevPosition = -1
    /**
     * Each of these three dialog references blocks a second copy of its dialog while it is
     * non-null; completeDialog and selectCategoryDialog are set back to null in their dialog
     * callbacks.
     */
    var completeDialog: CategoryCompleteDialog? = null
    var allLearnDialog: SelectedCategoryLearnedDialog? = null
    var selectCategoryDialog: CategorySelectDialog? = null
    var bookmark = 0
    var isbookmark = false

    val cardViewModel: CardViewModel by viewModel()

    /**
     * True until the first crrItem or cardList emission, which uses it to run the one-time
     * bookmark and next-slide handling and then clears it.
     */
    var createdFlag = true
    var lastLearnVisible = UserSettingsStore.userModel.isLearnVisible()
    /**
     * When the window regains focus and the store is enabled, the list is reloaded, which picks up
     * changes made while another window had focus.
     */
    val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        Logger3.debug("WindowFocus : $hasFocus")
        if (hasFocus && UserSettingsStore.isEnabled()) {
            cardViewModel.loadCardList()
        }
    }

    /**
     * Turns a page selection into persisted state. It updates the current category or type and its
     * bookmark, may reload the list early, notes a view count, speaks the card, and syncs the
     * random card mode from the adapter. BaseActivity is notified at the end of every path that
     * does not return early.
     */
    private val pageSelListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Guards against repeat callbacks for the same page, including the direct calls made
            // by the observers after setCurrentItem.
            if (position == prevPosition) {
                // 페이지가 바뀌지 않은 경우에는 이하 로직을 수행 하지 않음.
                return
            }

            Logger3.warn("@@@@@ 탄 onPageSelected: $position")

            val request: ItemModel?

            // 스위치 모드 일경우 카드보드에서 사용하는 위치 인덱스와, 실제 컨테이너상의 위치 인덱스와 다를 수 있으므로 별도로 처리함
            val curMode = UserSettingsStore.userModel.currentStudyOrder
            // In switch order, adapter positions map to switch cards that carry their own category
            // or type. The bookmark follows that card, and its category or type is added to
            // watchedCategories for increaseBookmark.
            if (curMode == UserSettingsModel.STUDY_ORDER_SWITCH) {
                val switchCard = adapter.getSwitchCard(position)

                if (switchCard != null) {
                    if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
                        UserSettingsStore.setCurrentType(switchCard.type)
                        cardViewModel.setBookmark(switchCard.itemId, type = switchCard.type)
                        watchedCategories.add(switchCard.type)
                    } else {
                        UserSettingsStore.setCurrentCategory(switchCard.categoryId)
                        cardViewModel.setBookmark(switchCard.itemId, switchCard.categoryId)
                        watchedCategories.add(switchCard.categoryId)
                    }

                    // In card mode 0 the previously shown page is redrawn. The notify is posted so
                    // it runs on a later main-loop turn instead of inside the page-change
                    // callback.
                    if (prevPosition != INVALID_POSITIION) {
                        if (UserSettingsStore.getCardMode() == 0) {
                            val prev = prevPosition
                            binding.root.post {
                                adapter.notifyItemChanged(prev)
                            }
                        }
                    }

                    // prevPosition only advances when a switch card exists for the position; with
                    // no card the request stays null and nothing is noted.
                    prevPosition = position

                    request = DBUtils.findItemById(switchCard.itemId)
                } else {
                    request = null
                }

            } else {
                Logger3.debugTagged("JDI", "onPageSelected $position, prev: $prevPosition")
                // Standard and random orders read the item straight from the adapter; a null item
                // means the end of the data.
                request = adapter.getItem(position)

                // In card mode 0 with a positive quiz time, the current page gets a partial update
                // with the "Timer" payload, so only the timer part is refreshed.
                if (UserSettingsStore.getCardMode() == 0) {
                    if (UserSettingsStore.getQuizTime() > 0) {
                        binding.root.post {
                            adapter.notifyItemChanged(position, "Timer")
                        }
                    }
                }

                if (UserSettingsStore.getCardMode() != 1) {
                    val prev = prevPosition
                    binding.root.post {
                        adapter.notifyItemChanged(prev)
                    }
                }

                if (request == null) {
                    cardViewModel.endData()
                } else {
                    if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
                        // The previous page's type comes from the adapter list by modulo, because
                        // looping positions run far past the list size. With 5 items, prevPosition
                        // 50003 reads index 3. Before any page is handled, the current type is
                        // used instead.
                        val prevType = if (prevPosition != INVALID_POSITIION) {
                            adapter.itemList[prevPosition % adapter.itemList.size].type
                        } else UserSettingsStore.userModel.crrType

                        adapter.getItem(prevPosition)?.let { prevItem ->
                            val resultState = cardViewModel.repo.hasUserCustom(prevType, prevItem.id)

                            // When the previous item has no record under its type, the repeat
                            // count drops, the bookmark moves to the current item and the list
                            // reloads. The early return skips the bookmark, the repeat bookkeeping
                            // and the prevPosition update below, so the reload starts from a fresh
                            // state.
                            if (!resultState) {
                                // 반복학습 횟수 감소
                                UserSettingsStore.userModel.repeatEvent?.let {
                                    if (it.isRepeatOn) it.repeatCount = it.repeatCount - 1
                                }

                                adapter.getItem(position)?.let { currentItem ->
                                    cardViewModel.setBookmark(currentItem.id, -1, prevType)
                                }

                                cardViewModel.loadCardList()

                                Logger3.info("prev ${prevPosition}")

                                return
                            } else if (prevType != UserCustom.TYPE_LEARNED && !UserSettingsStore.userModel.isLearnVisible()) {
                                if (cardViewModel.repo.isItemNoted(prevItem.id)) {
                                    cardViewModel.setBookmark(request.id, -1, prevType)
                                    Logger3.info("prev ${prevPosition}")

                                    cardViewModel.loadCardList()

                                    return
                                }
                            }
                        }
                        // Normal type-mode path: the bookmark follows the selected item, keyed by
                        // type with category -1.
                        cardViewModel.setBookmark(request.id, -1, prevType)
                    } else {
                        // Category mode repeats the hidden-learned check: if the card just left
                        // was noted, the repeat count drops and the list reloads before anything
                        // else runs.
                        if (!UserSettingsStore.userModel.isLearnVisible()) {
                            adapter.getItem(prevPosition)?.let { prevItem ->
                                if (cardViewModel.repo.isItemNoted(prevItem.id)) {
                                    // 반복학습 횟수 감소
                                    UserSettingsStore.userModel.repeatEvent?.let {
                                        if (it.isRepeatOn) it.repeatCount = it.repeatCount - 1
                                    }

                                    cardViewModel.setBookmark(request.id, UserSettingsStore.userModel.crrCategory, -1)
                                    cardViewModel.loadCardList()

                                    return
                                }
                            }
                        }

                        // Normal category-mode path: the bookmark is keyed by the current category
                        // with type -1.
                        cardViewModel.setBookmark(request.id, UserSettingsStore.userModel.crrCategory, -1)
                    }

                    UserSettingsStore.userModel.repeatEvent?.let {
                        // The repeat position is stored as an index into the filtered list. With 7
                        // items, position 70002 stores 2. When the list is not loaded, the divisor
                        // falls back to 1 and the index becomes 0, which avoids a division by
                        // zero. viewCount grows by one per selection.
                        it.crrIndex = position % (cardViewModel.cardList.value?.filterList?.size ?: 1)
                        Logger3.debug("OnPageSelected crrIndex : ${it.crrIndex}")
                        it.viewCount = it.viewCount + 1
                    }
                }

                prevPosition = position
            }

            // Card mode 0 on a category that has quizzes records a quiz view; every other case
            // records a plain view.
            request?.let {
                if (UserSettingsStore.getCardMode() == 0 &&
                        DBUtils.hasQuiz(it.category_code)) {
                    cardViewModel.repo.saveCardNote(UserCustom.TYPE_QUIZ_VIEW_COUNT, it)
                } else {
                    cardViewModel.repo.saveCardNote(UserCustom.TYPE_VIEW_COUNT, it)
                }
            }

            //화면 켜져있을때
            val pwm = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Speech starts now only while the screen is interactive; otherwise it waits in
            // toSpeakItem for onResume.
            if (pwm.isInteractive) request?.autoTTS() else toSpeakItem = request

            if (prevPosition != INVALID_POSITIION) {
                Logger3.warn("@@@@@ 탄다아아아아아아아아 현재 : " + position + ", 값 : " + adapter.modeMap[position] + ", id : " + request?.id)

                // When modeMap has no entry, getItemViewType is called and its return value
                // discarded, and the map is read a second time; only an entry found then is
                // stored.
                adapter.modeMap[position]?.let {
                    UserSettingsStore.setRandomCardMode(it)
                } ?: run {
                    adapter.getItemViewType(position)
                    adapter.modeMap[position]?.let {
                        UserSettingsStore.setRandomCardMode(it)
                    }
                }
            }

            (activity as BaseActivity).onPageSelection()
            activity?.let {
                UserSettingsStore.logFirebaseEvent(it, "tmtm_card_onpage")
            }
        }
    }

    /**
     * Runs whenever no further card is available: an empty list, a missing switch card, a next
     * move past the end, or an end swipe. A complete status opens the completion dialog if learned
     * cards are visible and the congratulation view if not. An empty status shows the empty box,
     * and any other status opens the completion dialog.
     */
    private val pullNextAction = {
        val statusCode = cardViewModel.repo.countCompletion()
        when (statusCode) {
            PSRepository.STATUS_COMPLETE -> {
                if (UserSettingsStore.userModel.isLearnVisible()) {
                    showCompleteDialog()
                } else {
                    showAllLearnPopup()
                }
            }

            PSRepository.STATUS_EMPTY -> {
                handleEmpty(true)
            }

            else -> {
                showCompleteDialog()
            }
        }
    }

    /**
     * Categories or types whose cards were shown in switch order; increaseBookmark advances
     * bookmarks only for these entries. It is cleared when the view is destroyed.
     */
    val watchedCategories = mutableSetOf<Int>()

    /**
     * Handles the "SLIDE_CLOSE" command. In switch order it moves the current category or type to
     * the next active entry and advances the bookmark of every watched entry. In other orders it
     * moves the bookmark one card forward; when no next card exists it sets the next-slide flag,
     * which the cardList observer turns into one forward move on first load.
     */
    private fun increaseBookmark() {
        Logger3.info("increaseBookmark")

        if (UserSettingsStore.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
            val categories = mutableListOf<Int>()

            // Active types: all of them when learned cards are visible. Otherwise incomplete types
            // plus TYPE_LEARNED, which is kept whether or not it is complete.
            if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
                UserSettingsStore.userModel.selectedMyList.forEach { category ->
                    if (UserSettingsStore.userModel.isLearnVisible()) {
                        categories.add(category)
                    } else if (category != UserCustom.TYPE_LEARNED &&
                            !cardViewModel.repo.isTypeComplete(category)) {
                        categories.add(category)
                    } else if (category == UserCustom.TYPE_LEARNED) {
                        categories.add(category)
                    }
                }
            } else {
                // Active categories: all of them when learned cards are visible, otherwise only
                // the ones the repository does not report as complete.
                UserSettingsStore.userModel.selectedCategories.forEach { category ->
                    if (UserSettingsStore.userModel.isLearnVisible()) {
                        categories.add(category)
                    } else if (!cardViewModel.repo.isCategoryComplete(category)) {
                        categories.add(category)
                    }
                }
            }

            var offset = 0
            var crrSet = false
            // offset is increased before the check, so categories[offset] is the entry after c,
            // and the last entry wraps to the first. With [3, 7, 9] and current 9, offset reaches
            // 3 and the current type moves to 3. crrSet limits this to one move per call.
            categories.forEach { c ->
                offset ++

                if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
                    if (c == UserSettingsStore.userModel.crrType && !crrSet) {
                        UserSettingsStore.setCurrentType(categories[if (offset == categories.size) 0 else offset])
                        crrSet = true
                    }

                    // The bookmark moves to the card after the last one read, wrapping at the end.
                    // With card ids [4, 8, 15] and lastRead 15, found becomes 3, equals the size,
                    // resets to 0 and bookmarks id 4. If lastRead is not in the list, found stays
                    // 0.
                    if (watchedCategories.contains(c)) {
                        val lastRead = cardViewModel.repo.findFirstItemByCategory(c)

                        if (lastRead != INVALID_POSITIION) {
                            val cards = cardViewModel.repo.buildCardModels(c)
                            // 마지막으로 본 카드의 바로 다음 위치
                            var found = 0
                            cards.forEachIndexed { index, card ->
                                if (card.itemId == lastRead) found = index + 1
                            }

                            if (found == cards.size) found = 0
                            cardViewModel.setBookmark(cards[found].itemId, -1, cards[found].type)
                        }
                    }
                } else {
                    if (c == UserSettingsStore.userModel.crrCategory && !crrSet) {
                        UserSettingsStore.setCurrentCategory(categories[if (offset == categories.size) 0 else offset])
                        crrSet = true
                    }

                    // For categories, the repository's bookmarked item is advanced by one step
                    // through nextCardInCycle; a null result leaves the bookmark as it is.
                    if (watchedCategories.contains(c)) {
                        val bookmarkItem = cardViewModel.repo.getCardsBySmallUnit(c)

                        if (bookmarkItem != INVALID_POSITIION) {
                            val next = DBUtils.nextCardInCycle(c, bookmarkItem, 1, cardViewModel.repo)

                            next?.let {
                                Logger3.info("categorySize : ,,,,,,, ${it.itemId}")
                                cardViewModel.setBookmark(it.itemId, c, -1)
                            }
                        }
                    }
                }
            }
        } else {
            // Stays null unless a following card was found, so the null check below detects that
            // the end of the sequence was reached.
            var nextSet: Boolean? = null
            val curBookmarkId = cardViewModel.getBookmarkId(false)

            Logger3.info("BookMark Id : ${curBookmarkId}")
            if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {

                val targetType = UserSettingsStore.userModel.crrType
                val newBookmark = DBUtils.nextCardSequential(targetType, curBookmarkId, cardViewModel.repo)
                newBookmark?.let {
                    cardViewModel.setBookmark(it.itemId, type = UserSettingsStore.userModel.crrType)
                    nextSet = true
                }

                nextSet ?: run {
                    UserSettingsStore.setNextSlide(true)
                }
            } else {
                val targetCategory = UserSettingsStore.userModel.crrCategory
                val newBookmark = DBUtils.nextCardSequential(targetCategory, curBookmarkId, cardViewModel.repo)
                newBookmark?.let {
                    Logger3.warn("NewBookmark Id : ${it.itemId}")

                    cardViewModel.setBookmark(it.itemId, UserSettingsStore.userModel.crrCategory)
                    nextSet = true
                }

                nextSet ?: run {
                    Logger3.info("No Next")
                    UserSettingsStore.setNextSlide(true)
                }
            }
        }
    }

    /**
     * Shows the congratulation variant of the empty view (emptyType 1). It becomes visible only
     * when learned cards are hidden, because isEmpty is the negation of isLearnVisible.
     */
    private fun showAllLearnPopup() {
        Logger3.warn("showAllLearnPopup")
        if (allLearnDialog != null) return
        handleEmpty(!UserSettingsStore.userModel.isLearnVisible(), 1)
    }

    /**
     * Shows a one-shot banner for 2 seconds: c true uses the resume-from-bookmark text, false the
     * start-from-first text. Only standard and switch orders have a branch, so random order shows
     * nothing and leaves toastAble unchanged.
     */
    private fun showBookmarkToast(c : Boolean) {
        if (!toastAble) return;

        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // during the 2-second wait.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            when (UserSettingsStore.userModel.currentStudyOrder) {
                UserSettingsModel.STUDY_ORDER_STANDARD -> {
                    binding.toastBookmark.visibility = View.VISIBLE
                    toastAble = false
                    binding.toastBookmark.text =
                        if (c) context?.resources?.getString(R.string.toast_start_category_bookmark)
                        else context?.resources?.getString(R.string.toast_start_category_first)
                    withContext(Dispatchers.IO) { delay(2000) }
                    binding.toastBookmark.visibility = View.GONE
                }

                UserSettingsModel.STUDY_ORDER_SWITCH -> {
                    binding.toastBookmark.visibility = View.VISIBLE
                    toastAble = false

                    binding.toastBookmark.text =
                        if (c) context?.resources?.getString(R.string.toast_start_category_bookmark)
                        else context?.resources?.getString(R.string.toast_start_category_first)
                    withContext(Dispatchers.IO) { delay(2000) }
                    binding.toastBookmark.visibility = View.GONE
                }
            }
        }
    }

    /**
     * fillAfter keeps the final frame of the animation on the view, and startOffset delays the
     * start by the given milliseconds.
     */
    fun animateDisappearTodayRecord(view: View, offset: Long) {
        val animDisappear =
            AnimationUtils.loadAnimation(context, R.anim.disappear_today_record).also {
                it.fillAfter = true
                it.startOffset = offset
            }
        view.animation = animDisappear
        view.startAnimation(animDisappear)
    }

    fun animateShowTodayRecord(view: View, offset: Long) {
        val animAppear =
            AnimationUtils.loadAnimation(context, R.anim.show_today_record).also {
                it.fillAfter = true
                it.startOffset = offset
            }
        view.animation = animAppear
        view.startAnimation(animAppear)
    }

    /**
     * Fills the empty panel and sets its visibility. emptyType 0 gives the empty-box texts; any
     * other value gives the congratulation texts. In both, one-character spans of the description
     * are replaced by icons, so the string resources must be long enough for those indexes, or
     * setSpan throws.
     */
    fun handleEmpty(isEmpty: Boolean, emptyType: Int = 0) {
        Logger3.debug("HandleEmpty 111")


        if (emptyType == 0) {
            binding.emptyField.labelEmpty.text = resources.getString(R.string.empty)
            binding.emptyField.imgEmpty.setImageResource(R.drawable.ic_emptybox)
            binding.emptyField.emptyTitle.text = resources.getString(R.string.empty_title)
            binding.emptyField.emptyDesc.text = resources.getString(R.string.empty_desc)

            // If the drawable cannot be loaded the method returns here, and the visibility update
            // at the end is skipped as well.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_menu_in_text) ?: return
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val newString = SpannableString(binding.emptyField.emptyDesc.text)
            // The ImageSpan draws the menu icon in place of the character at index 6, aligned to
            // the text baseline.
            newString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.emptyField.emptyDesc.text = newString

        } else {
            binding.emptyField.labelEmpty.text = resources.getString(R.string.congratulation)
            binding.emptyField.imgEmpty.setImageResource(R.drawable.ic_congratulation)
            binding.emptyField.emptyTitle.text = resources.getString(R.string.congratulation_title)
            binding.emptyField.emptyDesc.text = resources.getString(R.string.congratulation_desc)

            val menuIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_menu_in_text) ?: return
            val categoryIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_category_drop_down) ?: return
            menuIcon.setBounds(0, 0, menuIcon.minimumWidth, menuIcon.minimumHeight)
            categoryIcon.setBounds(0, 0, categoryIcon.minimumWidth, categoryIcon.minimumHeight)
            val newString = SpannableString(binding.emptyField.emptyDesc.text)
            // The congratulation text takes two icons: the menu icon at index 8 and the category
            // drop-down icon at index 41.
            newString.setSpan(ImageSpan(menuIcon, ImageSpan.ALIGN_BASELINE), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            newString.setSpan(ImageSpan(categoryIcon, ImageSpan.ALIGN_BASELINE), 41, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.emptyField.emptyDesc.text = newString
        }

        // The visibility change is launched on the view lifecycle scope, so it is dropped if the
        // view is gone by then.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.emptyField.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * True only when learned cards are hidden and the repository reports the whole current
     * selection as complete; with learned cards visible it always returns false.
     */
    fun isAllItemComplete() : Boolean {
        if (!UserSettingsStore.userModel.isLearnVisible()) {
            if (cardViewModel.repo.countCompletion() == PSRepository.STATUS_COMPLETE) {
                return true
            }
        }

        return false
    }

    /**
     * Checks a proposed selection before it is applied. With learned cards hidden, both a complete
     * and an empty result count as finished, which sends onLoadChanged to the category dialog
     * instead of loading.
     */
    fun isAllItemComplete(list_type : Int, selectedCategories : List<Int>, studyOrder : Boolean = false) : Boolean {
        if (!UserSettingsStore.userModel.isLearnVisible()) {
            when (cardViewModel.repo.evaluateSelection(list_type, selectedCategories, studyOrder)) {
                PSRepository.STATUS_COMPLETE -> {
                    return true
                }

                PSRepository.STATUS_EMPTY -> {
                    return true
                }
            }
        }

        return false
    }

    fun learnVisibleChangeAction() {
        cardViewModel.loadCardList()
    }

    /**
     * Registers for EventBus here, paired with the unregister in onDestroyView, so handlers run
     * only while the binding exists. The window focus listener is attached to this view's tree and
     * removed with it.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        Logger3.debug("onCreateView : ${this}")

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card, container, false)
        binding.lifecycleOwner = this
        binding.vm = cardViewModel

        binding.root.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)

        return binding.root
    }

    /**
     * The page callback and focus listener are removed and EventBus is unregistered before
     * _binding is cleared, because they all reach the view through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 다시 만들어질 때 겹쳐서 만들어지지 않게
        Logger3.debug("onDestroy : ${this}")
        binding.pagerField.unregisterOnPageChangeCallback(pageSelListener)
        binding.root.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
        watchedCategories.clear()
        EventBus.getDefault().unregister(this)

        _binding = null
    }

    /**
     * Confirms with a positive snackbar that the full-list dialog saved its changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissList(event: DismissListEvent) {
        val label = resources.getString(R.string.all_list_save_text)
        ViewUtils.showSnackbar(binding.root, label, ViewUtils.ToastType.POSITIVE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnVisibleChanged(event: LearnVisibleChangedEvent) {
        learnVisibleChangeAction()
    }

    /**
     * Applies a category or list selection from the menu. prevPosition is reset and both toasts
     * are re-armed. A finished or empty selection opens the category dialog instead of being
     * applied. Otherwise the previous selections are cleared and either the list types (listType
     * 1) or the categories are stored, with the first entry made current; this needs a non-empty
     * list. The temporary study order becomes current, the choice is logged, and the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadChanged(selectCategoryEvent: SelectCategoryEvent) {
        prevPosition = -1
        toastAble = true
        quizToastable = true

        selectCategoryEvent.categories?.let { selectedCategories ->
            if (isAllItemComplete(selectCategoryEvent.listType, selectedCategories, true)) {
                showSelectCategoryDialog(selectCategoryEvent.listType, selectedCategories)
            } else {
                UserSettingsStore.clearSelections()

                if (selectCategoryEvent.listType == 1) {
                    UserSettingsStore.setSelectedMyList(selectedCategories)
                    UserSettingsStore.setCurrentType(selectedCategories[0])
                } else {
                    UserSettingsStore.restoreSelectedCategories(selectedCategories)
                    UserSettingsStore.setCurrentCategory(selectedCategories[0])
                    // The order chosen for the first category in the menu's temporary state is
                    // made its stored order.
                    UserSettingsStore.setCategoryOrder(selectedCategories[0], UserSettingsStore.getTempCategoryOrder(selectedCategories[0]))
                }

                UserSettingsStore.userModel.currentStudyOrder = UserSettingsStore.userModel.tempStudyOrder

                sendOrderToFirebase()

                cardViewModel.loadCardList()
            }
        }
    }

    /**
     * direction 0 moves back and 1 moves forward; other values do nothing. In standard and random
     * orders, a back move on a single-card first page runs pullNextAction, and a back move on the
     * first page of a longer list only shows a snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveCard(event: MoveCardEvent) {
        Logger3.warnTagged("DEVLOG", "CardMoveEvent")

        when (event.direction) {
            0 -> {
                // 스위치모드에서는 물리적으로 화면에 보이는 페이지 이동으로 이전 카드에 접근
                if (UserSettingsStore.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
                    binding.pagerField.currentItem = binding.pagerField.currentItem - 1
                } else {
                    if (binding.pagerField.currentItem > 0) {
                        binding.pagerField.currentItem = binding.pagerField.currentItem - 1
                    } else if (binding.pagerField.currentItem == 0 && adapter.itemCount == 1) {
                        pullNextAction()
                    } else {
                        ViewUtils.showSnackbar(binding.root, "첫번째 항목")
                    }
                }
            }

            1 -> {
                // 스위치모드에서는 물리적으로 화면에 보이는 페이지 이동으로 다음 카드에 접근
                if (UserSettingsStore.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
                    binding.pagerField.currentItem = binding.pagerField.currentItem + 1
                } else {
                    // A forward move first asks the adapter for the next item; if there is none,
                    // pullNextAction decides between the completion dialog and the empty view
                    // instead of scrolling.
                    adapter.getItem(binding.pagerField.currentItem + 1).let {
                        if (it == null) {
                            pullNextAction()
                        } else {
                            Logger3.warn("NEXT onPageSelected, CurrID : ${it.id}")
                            binding.pagerField.currentItem = binding.pagerField.currentItem + 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens GoalReminderActivity on tab 1, only while the fragment is attached to an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenGoalReminder(event: OpenGoalReminderEvent) {
        if (activity != null) {
            val intent = Intent(context, GoalReminderActivity::class.java)
            intent.putExtra("TAB_TYPE", 1)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        Logger3.debug("onPause")
    }

    /**
     * Redraws every page from the adapter's current data without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshed(refreshEvent: RefreshEvent) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Starting a repeat stores the event with viewCount reset to 0; stopping it drops the event.
     * Either way the list reloads so the pager picks up the new repeat layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeatEvent(event: RepeatEvent) {
        if (event.isRepeatOn) {
            event.viewCount = 0
            UserSettingsStore.userModel.repeatEvent = event
        } else {
            UserSettingsStore.userModel.repeatEvent = null
        }
        cardViewModel.loadCardList()
    }

    /**
     * Speaks the card whose speech was held back while the screen was off, then clears it so it is
     * spoken once.
     */
    override fun onResume() {
        Logger3.debug("onResume")
        super.onResume()
        toSpeakItem?.autoTTS()
        toSpeakItem = null
        // Another screen changed what the list shows (a note, a reset, my lists, a restore): it is loaded again.
        if (UserSettingsStore.isRefresh) cardViewModel.loadCardList()
    }

    /**
     * With repeat on, the pager jumps without animation to the matching item in the looping range:
     * index 2 in a 5-item list goes to 50002. If several items share the itemId, the last match
     * wins. Without repeat, the item's type or category becomes current, its bookmark is set and
     * the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectItem(event: SelectItemEvent) {
        val repeatEvent = UserSettingsStore.userModel.repeatEvent
        if (repeatEvent != null && repeatEvent.isRepeatOn) {
            adapter.itemList.forEachIndexed { index, model ->
                if (model.itemId == event.itemId) {
                    Logger3.debug("Index : $index, model $model")
                    cardViewModel.cardList.value?.let { cardList ->
                        binding.pagerField.setCurrentItem(loopInitPos * cardList.filterList.size + index, false)
                    }
                }
            }
        } else if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
            UserSettingsStore.setCurrentType(event.type)
            cardViewModel.setBookmark(event.itemId, -1, event.type)
            cardViewModel.loadCardList()
        } else {
            UserSettingsStore.setCurrentCategory(event.categoryId)
            cardViewModel.setBookmark(event.itemId, event.categoryId)
            cardViewModel.loadCardList()
        }

        activity?.let {
            UserSettingsStore.logFirebaseEvent(it, "tmtm_all_list_card_item_click")
        }
    }

    /**
     * Offers the repeat-end dialog when a running repeat has passed its endTime, which is compared
     * in epoch milliseconds.
     */
    override fun onStart() {
        super.onStart()
        Logger3.debug("onStart")
        UserSettingsStore.userModel.repeatEvent?.let {
            if (it.isRepeatOn && Date().time >= it.endTime) {
                showRepeatEndDialog()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps one page on each side built ahead of time.
        binding.pagerField.offscreenPageLimit = 1
        val fm = requireActivity().supportFragmentManager
        adapter = CardPagerAdapter(fm, cardViewModel.repo, cardViewModel.categoryMap, binding.quizAnimView)
        binding.pagerField.adapter = adapter
        // Pager swiping is turned off while the adapter reports an inner scroll and turned back on
        // when that ends.
        adapter.onNesScrolling = {
            binding.pagerField.isUserInputEnabled = !it
        }

        // The empty panel's menu button and category field both open the menu through the same
        // event.
        binding.emptyField.menuBtn.setOnClickListener {
            EventBus.getDefault().post(OpenMenuEvent(true))
        }

        binding.emptyField.categoryField.setOnClickListener {
            EventBus.getDefault().post(OpenMenuEvent(true))
        }

        // Opens the full item list for the current selection. In type mode it needs the user
        // record for crrType, or it shows the empty-title snackbar. In category mode it opens from
        // the category's first item, or does nothing if that item is not found.
        binding.emptyField.listField.setOnClickListener {
            val curUserSetting = UserSettingsStore.userModel
            if (curUserSetting.crrType != INVALID_POSITIION) {

                val userData: UserCustom? = cardViewModel.repo.getUserCustom(curUserSetting.crrType)

                if (userData != null) {
                    val fragment = AllUserItemFragment(userData.item_id, null, UserSettingsStore.userModel.crrType, cardViewModel.repo)
                    fragment.show(parentFragmentManager, UserSettingsStore.getTab().toString())
                } else {
                    ViewUtils.showSnackbar(
                        binding.emptyField.listField,
                        getString(R.string.empty_title),
                        ViewUtils.ToastType.NEGATIVE
                    )
                }
            } else {
                val targetCategory = curUserSetting.crrCategory
                val firstItem = DBUtils.findFirstItemByCategory(targetCategory)
                firstItem?.let {
                    val fragment = AllItemFragment(it.id, UserSettingsStore.userModel.crrCategory, cardViewModel.repo)
                    fragment.show(parentFragmentManager, UserSettingsStore.getTab().toString())
                }
            }
        }

        // A completion signal from the view model goes to the same end-of-list handling as a
        // failed next move.
        cardViewModel.listComplete.observe(viewLifecycleOwner, {
            pullNextAction()
        })

        // After the current item changes, it rebuilds the per-category reference positions for the
        // adapter, checks that a switch card exists at the loop start, and shows the bookmark
        // toast. It then moves the pager back to loopInitPos. Type mode uses each type's first
        // item and the current type; category mode uses the repository's stored position and the
        // item's category.
        cardViewModel.crrItem.observe(viewLifecycleOwner, { item ->
            val hasBookmark = cardViewModel.hasBookmark()
            Logger3.debug("crrItem Observed")

            val standards = hashMapOf<Int, Int>()

            val userSetting = UserSettingsStore.userModel
            if (userSetting.crrType != INVALID_POSITIION) {
                userSetting.selectedMyList.forEach {
                    val standard = cardViewModel.repo.findFirstItemByCategory(it)
                    standards[it] = standard
                }

                adapter.replaceStandard(
                    StandardPageModel(
                        standards,
                        UserSettingsStore.userModel.crrType
                    )
                )
            } else {
                userSetting.selectedCategories.forEach {
                    val standard = cardViewModel.repo.getPosition(it)
                    standards[it] = standard
                }

                standards.forEach { (k, v) ->
                    Logger3.warn("Key : $k, Value : $v")
                    val itemModel = DBUtils.findItemById(v)
                    itemModel?.let {
                        Logger3.info("Val Item : ${itemModel.logStrData()}")
                    }
                }

                adapter.replaceStandard(
                    StandardPageModel(
                        standards,
                        item.category_code
                    )
                )
            }

            // No switch card at the loop start means nothing can be shown, so the end-of-list
            // handling runs. A card whose id equals the bookmark gives the resume toast; a
            // bookmark id of 0 or less gives the start-from-first toast.
            adapter.getSwitchCard(loopInitPos)?.let {
                handleEmpty(false)

                val bookmarkId = cardViewModel.getBookmarkId(false)
                if (bookmarkId == it.itemId) {
                    showBookmarkToast(true)
                } else if (bookmarkId <= 0) {
                    showBookmarkToast(false)
                }
            } ?: run {
                pullNextAction()
            }

            val pageId = binding.pagerField.currentItem
            binding.pagerField.setCurrentItem(loopInitPos, false)

            // Setting the pager to the page it already shows produces no page change, so the
            // listener is called directly after prevPosition is cleared so that it does not return
            // early.
            if (pageId == loopInitPos) {
                prevPosition = -1
                pageSelListener.onPageSelected(pageId)
            }

            // Runs only on the first emission after creation, then clears createdFlag.
            if (createdFlag) {
                Logger3.info("hasBookmark : $hasBookmark , wasSlide : ${UserSettingsStore.isNextSlide()}, slideOk : ${UserSettingsStore.isSlideOk()} isRenewBookMark : ${UserSettingsStore.isRenewBookmark()}")
                Logger3.info("hasBookmark :: ${cardViewModel.repo.getPosition(9)}, 2 : ${cardViewModel.repo.getPosition(10)}")
                if (hasBookmark && UserSettingsStore.isSlideOk()) {
                    if (!UserSettingsStore.isRenewBookmark()) {
                        UserSettingsStore.setRenewBookmark(false)
                        UserSettingsStore.setNextSlide(false)
                    }
                }
                createdFlag = false
            }
        })

        // Each new card list either goes to the end-of-list handling when it is empty, or replaces
        // the adapter data and picks the start page. With repeat on, the start page is the stored
        // repeat index. Otherwise it is the bookmarked page in standard order and an offset copy
        // of it in random order.
        cardViewModel.cardList.observe(viewLifecycleOwner, { t ->
            Logger3.debug("cardList Observed")
            if (t.filterList.isEmpty()) {
                pullNextAction()
            } else {
                handleEmpty(false)
                val hasBookmark = cardViewModel.hasBookmark()
                prevPosition = -1
                adapter.replaceDatas(t.filterList, t.realCount)

                val repeatEvent = UserSettingsStore.userModel.repeatEvent
                if (repeatEvent != null && repeatEvent.isRepeatOn) {
                    // Warns when more repeats were requested than the filtered list holds.
                    if (repeatEvent.repeatCount > t.filterList.size) {
                        ViewUtils.showSnackbar(binding.root, getString(R.string.repeat_remain_msg))
                    }

                    if (UserSettingsStore.userModel.crrType == INVALID_POSITIION) {
                        showBookmarkToast(repeatEvent.startIndex != 0)
                    }
                    // Resumes at the stored repeat index inside the looping range: crrIndex 3 in
                    // an 8-item list gives 80003.
                    val pagerPos = repeatEvent.crrIndex + (loopInitPos * t.filterList.size)
                    binding.pagerField.setCurrentItem(pagerPos, false)
                } else {
                    if (UserSettingsStore.userModel.crrType == INVALID_POSITIION) {
                        showBookmarkToast(hasBookmark)
                    }

                    // Starts at page 0 unless the bookmark maps to a page in the adapter.
                    var position = 0
                    if (hasBookmark) {
                        val itemIndex = adapter.getPage(cardViewModel.getBookmarkId())
                        if (itemIndex != INVALID_POSITIION) {
                            position = itemIndex
                        }
                    }
                    Logger3.error("CardListObserve : onPageSelected ::, bookmarkId : ${cardViewModel.getBookmarkId()}, $position")
                    if (UserSettingsStore.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_STANDARD) {
                        val cur = binding.pagerField.currentItem
                        binding.pagerField.setCurrentItem(position, false)
                        // Same-page case: setCurrentItem reports no change, so the listener is
                        // called directly; prevPosition was reset above, so the call is not
                        // skipped.
                        if (cur == position) {
                            pageSelListener.onPageSelected(cur)
                        }
                    } else if (UserSettingsStore.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_RANDOM) {
                        // Random order starts 3000 list lengths in: 4 items and position 2 give
                        // 12002. The direct call returns early at the prevPosition check if the
                        // pager has already reported that page.
                        binding.pagerField.setCurrentItem(t.filterList.size * 3000 + position, false)
                        pageSelListener.onPageSelected(t.filterList.size * 3000 + position)
                    }

                    // The quiz check reads the item at the unshifted position. In card mode 0 it
                    // warns once per selection when that item has no quiz.
                    val curItem = adapter.getItem(position)

                    curItem?.let {
                        if (UserSettingsStore.getCardMode() == 0) {
                            if (quizToastable) {
                                val hasQuiz = cardViewModel.repo.getQuiz(it.id)

                                if (hasQuiz == null) {
                                    ViewUtils.showSnackbar(binding.root, getString(R.string.quiz_study_alert), ViewUtils.ToastType.NEGATIVE)
                                    quizToastable = false
                                }
                            }
                        }
                    }
                }

                if (createdFlag) {
                    // On first load, a next-slide flag left by increaseBookmark becomes one
                    // forward move, after both flags are cleared so the move is not repeated.
                    if (hasBookmark && UserSettingsStore.isNextSlide() && UserSettingsStore.isSlideOk() && !UserSettingsStore.isRenewBookmark()) {
                        UserSettingsStore.setRenewBookmark(false)
                        UserSettingsStore.setNextSlide(false)
                        onMoveCard(MoveCardEvent(1))
                    }

                    createdFlag = false
                }

                // After the first non-empty load of a selection, later loads show no bookmark
                // toast.
                toastAble = false

                // With learned cards hidden and everything complete, the congratulation view is
                // shown even though cards were loaded.
                if (isAllItemComplete()) {
                    showAllLearnPopup()
                }
            }
        })

        // Registered after the adapter and observers exist, and removed in onDestroyView.
        binding.pagerField.registerOnPageChangeCallback(pageSelListener)

        // The pager's first child receives raw touches. On edge pages a swipe past the end is
        // handed to swipeView. The single-page case is checked first because that page is both
        // first and last: a swipe in either direction there runs pullNextAction. Returning false
        // on middle pages leaves the touch to the pager.
        binding.pagerField.getChildAt(0).setOnTouchListener { _, event ->
            when {
                binding.pagerField.currentItem == 0 && adapter.itemCount == 1 -> {
                    binding.swipeView.handleSwipe(event, SwipeLayout.Direction.START_END, pullNextAction)
                }

                binding.pagerField.currentItem <= 0 -> {
                    binding.swipeView.handleSwipe(event, SwipeLayout.Direction.START) {
                        ViewUtils.showSnackbar(binding.root, "첫번째 항목")
                    }
                }

                binding.pagerField.currentItem == adapter.itemCount -1 -> {
                    binding.swipeView.handleSwipe(event, SwipeLayout.Direction.END, pullNextAction)
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Plain string events act as commands; an unknown string is only logged. "reload" is also what
     * showRepeatEndDialog posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadCardList(eventString: String) {
        Logger3.debug("Event String : $eventString")
        when (eventString) {
            "COUNTING_ANIM" -> {
                showTodayRecord()
            }

            "SLIDE_CLOSE" -> {
                increaseBookmark()
            }

            "reload" -> {
                cardViewModel.loadCardList()
            }

            "COMPLETE_EMPTY" -> {
                handleEmpty(true)
            }

            "learnPopup" -> {
                showAllLearnPopup()
            }
        }
    }

    /**
     * Logs which study order was applied, with a separate event name for list-type mode; any
     * unknown order is logged as standard order.
     */
    fun sendOrderToFirebase() {
        activity?.let {
            val multiMode = UserSettingsStore.userModel.crrType != INVALID_POSITIION
            val event =
                when (UserSettingsStore.userModel.currentStudyOrder) {
                    UserSettingsModel.STUDY_ORDER_STANDARD -> {
                        if (!multiMode) "tmtm_category_sel_order" else "tmtm_category_sel_order_my"
                    }

                    UserSettingsModel.STUDY_ORDER_SWITCH -> {
                        if (multiMode) "tmtm_category_sel_switch_my" else "tmtm_category_sel_switch"
                    }

                    UserSettingsModel.STUDY_ORDER_RANDOM -> {
                        if (multiMode) "tmtm_category_sel_random_my" else "tmtm_category_sel_random"
                    }

                    else -> {
                        if (!multiMode) "tmtm_category_sel_order" else "tmtm_category_sel_order_my"
                    }
                }

            UserSettingsStore.logFirebaseEvent(it, event)
        }
    }

    /**
     * Shown after a category is finished. Option 0 jumps to the next category's page and option 1
     * opens the menu. Option 2 jumps to the category's first page. Either jump opens the menu
     * instead when the view model returns -1.
     */
    fun showCategoryDialog(itemModel: ItemModel, list: List<DialogItem>) {
        val categoryName = DBUtils.getCategoryName(itemModel.category_code)
        val body = getString(R.string.message_category_clear, categoryName)
        val dialog = ListDialog(body,
                null,
                list) { result ->
            when (result[0].index) {
                0 -> {
                    val index = cardViewModel.getNextCategoryIndex(itemModel.category_code)
                    if (index == -1) {
                        // 다른 카테고리 선택 필
                        EventBus.getDefault().post(OpenMenuEvent(true))
                    } else {
                        binding.pagerField.currentItem = index
                    }
                }
                1 -> {
                    // 다른 카테고리 선택
                    EventBus.getDefault().post(OpenMenuEvent(true))
                }
                2 -> {
                    val index = cardViewModel.getFirstCategoryIndex(itemModel.category_code)
                    if (index == -1) {
                        EventBus.getDefault().post(OpenMenuEvent(true))
                    } else {
                        binding.pagerField.currentItem = index
                    }
                }
            }
        }

        dialog.show(requireActivity().supportFragmentManager, "CategoryDialog")
    }

    /**
     * Opens the completion dialog unless one is already open. The category and type current at
     * opening are captured for the dismiss action, which removes their bookmarks, points the
     * repeat event at the current selection, re-arms both toasts, reloads and clears the
     * reference. When both category and type are set, the type branch runs last and its startIndex
     * of 0 wins.
     */
    fun showCompleteDialog() {
        Logger3.warn("showCompleteDialog")
        if (completeDialog != null) return

        val curCategory = UserSettingsStore.userModel.crrCategory
        val standardType = UserSettingsStore.userModel.crrType

        completeDialog = CategoryCompleteDialog()
        completeDialog?.show(requireActivity().supportFragmentManager, "CategoryCompleteDialog")
        completeDialog?.dismissAction = {
            cardViewModel.removeBookmark(curCategory)
            cardViewModel.removeStudyTypeBookmark(standardType)

            val event = UserSettingsStore.userModel.repeatEvent

            event?.let {
                if (UserSettingsStore.userModel.crrCategory != INVALID_POSITIION) {
                    it.category = UserSettingsStore.userModel.crrCategory
                    it.startIndex = cardViewModel.getBookmarkIndex(UserSettingsStore.userModel.crrCategory)
                }
                if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
                    it.type = UserSettingsStore.userModel.crrType
                    it.startIndex = 0
                }
            }
            toastAble = true
            quizToastable = true
            cardViewModel.loadCardList()

            completeDialog = null
        }

        // Choosing a new selection while a repeat runs first asks for confirmation; confirming
        // drops the repeat and reloads. Without a running repeat, the menu opens and the dialog is
        // closed and forgotten.
        completeDialog?.selectNewAction = {
            val event = UserSettingsStore.userModel.repeatEvent

            event?.let {
                if (it.isRepeatOn) {
                    val dialog = TwoButtonDialog(
                        "",
                        "카테고리를 다시 선택하면 반복기능이 꺼집니다. 계속하시겠습니까?")
                    {
                        UserSettingsStore.userModel.repeatEvent = null
                        cardViewModel.loadCardList()
                    }
                    dialog.show(requireActivity().supportFragmentManager, "RepeatCancel")
                } else {
                    EventBus.getDefault().post(OpenMenuEvent(true))
                    completeDialog?.dismiss()
                    completeDialog = null
                }
            } ?: run {
                EventBus.getDefault().post(OpenMenuEvent(true))
                completeDialog?.dismiss()
                completeDialog = null
            }
        }

        // Cleared so that the first page selection after the dialog is processed even if it
        // repeats the last position.
        prevPosition = -1
    }

    /**
     * Summarises a finished repeat. The leading count is coloured blue over exactly its digits:
     * repeatCount 12 colours characters 0 to 2. The body shows views per repeat by integer
     * division, so 30 views over 12 repeats gives 2, and a count of 0 gives 0 instead of dividing
     * by zero. Both options reset startIndex; the second also ends the repeat. Either choice
     * reloads through the "reload" command.
     */
    fun showRepeatEndDialog() {
        val event = UserSettingsStore.userModel.repeatEvent ?: return

        val foregroundSpan = ForegroundColorSpan(Color.BLUE)
        val spannable: Spannable = SpannableString.valueOf("${event.repeatCount}" + getString(R.string.repeat_end_title))
        spannable.setSpan(foregroundSpan, 0, event.repeatCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val body = getString(R.string.repeat_end_comment, event.repeatCount, event.repeatCount, if (event.repeatCount != 0) event.viewCount / event.repeatCount else 0)
        val items = listOf(
            DialogItem("같은 세트 반복하기"),
            DialogItem("다음 세트 반복하기\n('아는 단어 숨기기'가 꺼져있을 때만 누를 수 있습니다.")
        )

        val dialog = ListDialog(spannable, body,
                items) { result ->
            if (result[0].index == 0) {
                event.startIndex = 0
            } else {
                event.startIndex = 0
                UserSettingsStore.userModel.repeatEvent = null
            }
            EventBus.getDefault().post("reload")
        }

        dialog.show(requireActivity().supportFragmentManager, "RepeatEndDialog")
    }

    /**
     * Opens the category dialog unless it is already open, passing a mutable copy of the
     * selection. Closing it reloads the list only when that copy is non-empty; choosing a new
     * selection just releases the guard.
     */
    fun showSelectCategoryDialog(listType: Int, selectedCategories: List<Int>? = null) {
        if (selectCategoryDialog != null) return

        val selectedCategoriesList: MutableList<Int> = mutableListOf()
        selectedCategories?.forEach {
            selectedCategoriesList.add(it)
        }
        selectCategoryDialog = CategorySelectDialog(listType, selectedCategoriesList)
        selectCategoryDialog?.show(requireActivity().supportFragmentManager, "CategorySelectDialog")
        selectCategoryDialog?.dismissAction = {
            selectCategoryDialog = null
            if (selectedCategoriesList.isNotEmpty()) {
                cardViewModel.loadCardList()
            }
        }
        selectCategoryDialog?.selectNewAction = {
            selectCategoryDialog = null
        }

        prevPosition = -1
    }

    /**
     * Plays the "today" appear animation and, 1300 ms later, the disappear animation. The GONE
     * check keeps a second call from starting while one is already showing, and the wait is
     * cancelled with the view.
     */
    fun showTodayRecord() {
        if (binding.todayPlus.visibility == View.GONE) {
            binding.todayPlus.visibility = View.VISIBLE
            animateShowTodayRecord(binding.todayPlus, 0)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    delay(1300)
                }
                animateDisappearTodayRecord(binding.todayPlus, 0)
                binding.todayPlus.visibility = View.GONE
            }
        }
    }

    /**
     * Bookmarks the filtered-list entry after the current page under the current category, but
     * only while that index is below the pager's child count.
     */
    fun updateToNextBookMark() {
        cardViewModel.cardList.value?.let {
            if (binding.pagerField.currentItem + 1 < binding.pagerField.childCount) {
                val nextItem = it.filterList[binding.pagerField.currentItem + 1]
                cardViewModel.setBookmark(nextItem.itemId, UserSettingsStore.userModel.crrCategory)
            }
        }
    }

    companion object {
        /**
         * Base page for looping lists: pages are loopInitPos times the list size plus an index, so
         * a list can be scrolled far in both directions, and modulo by the list size recovers the
         * index.
         */
        val loopInitPos = 10000

        fun newInstance(): CardFragment {
            return CardFragment()
        }
    }
}
