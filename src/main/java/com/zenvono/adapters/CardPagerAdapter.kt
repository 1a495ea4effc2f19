/*
 * Supplies a RecyclerView pager of study cards: each position maps to a card from itemList,
 * wrapping by modulo, or in switch order to one found through CardItemHelper from
 * standardPageModel, and the card's item is looked up in the database. getItemViewType picks a
 * quiz, previous-question, English or normal layout from the user's card mode and the item's
 * category, and records each position's mode in modeMap. innerBind later reads that mode to decide
 * TTS loading. Holders report changes back through modeChanged, which rebinds nearby positions.
 * Timer payloads reach the quiz holder's inner pager, while repeat, deletion and completion flows
 * open dialogs on fragmentManager or post EventBus events.
 */
package com.zenvono.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvono.adapters.holder.BaseCardViewHolder
import com.zenvono.adapters.holder.EnglishCardViewHolder
import com.zenvono.adapters.holder.NormalCardViewHolder
import com.zenvono.adapters.holder.PrevCardViewHolder
import com.zenvono.adapters.holder.QuizCardViewHolder
import com.zenvono.databinding.EnglishCardViewBinding
import com.zenvono.databinding.NormalCardViewBinding
import com.zenvono.databinding.PrevCardViewBinding
import com.zenvono.databinding.QuizCardViewBinding
import com.zenvono.datas.CardModel
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.DialogItem
import com.zenvono.datas.ItemModel
import com.zenvono.datas.StandardPageModel
import com.zenvono.datas.ThemeModel
import com.zenvono.datas.UserSettingsModel
import com.zenvono.dialogs.ListDialog
import com.zenvono.dialogs.NotiDialog
import com.zenvono.dialogs.RepeatDialog
import com.zenvono.model.db.DBUtils
import com.zenvono.views.CardFragment

import unnamed.CardItemHelper
import org.greenrobot.eventbus.EventBus
import unnamed.GoalProvider
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.SoundPlayer
import unnamed.UserSettingsStore

class CardPagerAdapter(
    val fragmentManager: FragmentManager,
    val repo: PSRepository,
    val categoryMap: HashMap<Int, CategoryModel>,
    val quizAnimView: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * Only getSwitchCard uses this helper, to turn a switch-order position into a card.
     */
    val cardItemHelper = CardItemHelper()

    var theme: ThemeModel

    init {
        // The theme file name comes from the "THEME_MODEL" preference, defaulting to
        // "theme01.json"; the two !! make construction throw if the preference or the loaded theme
        // is null.
        theme = SoundPlayer.loadTheme(
            PreferenceStore.instance.getString(
                "THEME_MODEL",
                "theme01.json"
            )!!
        )!!
        // The stored text zoom replaces the theme's own font size, defaulting to 1.0 when never
        // set.
        theme.fontSize = PreferenceStore.instance.getFloat(
            "KEY_TEXT_ZOOM", 1.0f
        )
    }

    var currentPosition: Int = 0
    /**
     * Fallback view type 0, used when no item is found or the category has neither sample
     * questions nor TTS; the other codes 1 to 3 are declared further down.
     */
    var VIEW_TYPE_NORMAL: Int = 0
        private set
    /**
     * Set by replaceStandard; while it is null, getSwitchCard returns null, so switch-order
     * positions bind nothing.
     */
    var standardPageModel: StandardPageModel? = null
    var realCount = 0

    /**
     * Starts as the shared no-op; modeChanged calls it with false, and quiz holders receive it
     * when created.
     */
    var onNesScrolling: (Boolean) -> Unit = NoOpBooleanListener
    var itemList = listOf<CardModel>()
    /**
     * In switch order the card comes from getSwitchCard whatever itemList holds; otherwise the
     * position wraps around the list, e.g. 5 cards and position 12 give index 12 % 5 = 2, which is
     * what lets getItemCount report Integer.MAX_VALUE. The empty check keeps the modulo from
     * dividing by zero.
     */
    private fun getCardModel(pos: Int): CardModel? {
        return if (UserSettingsStore.instance.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
            getSwitchCard(pos)
        } else if (itemList.isEmpty()) {
            null
        } else {
            val index = (pos) % itemList.size
            itemList[index]
        }
    }

    /**
     * Null when there is no card for the position; otherwise whatever DBUtils.findItemById returns
     * for the card's itemId.
     */
    private fun getItemModel(pos: Int): ItemModel? {
        val cardModel = getCardModel(pos)
        return if (cardModel != null) {
            DBUtils.findItemById(cardModel.itemId)
        } else {
            null
        }
    }

    /**
     * Handed only to quiz holders in onCreateViewHolder; it asks for confirmation before changing
     * anything.
     */
    val deleteNoteListener: (ItemModel) -> Unit = { item ->
        showNoti(item)

    }

    private fun showNoti(item: ItemModel) {
        // Only a positive answer passes the item to repo.setUserItem and rebinds every position.
        NotiDialog(-1) { result ->
            if (result) {
                repo.setUserItem(item)
                notifyDataSetChanged()
            }
        }.show(
            fragmentManager, "NotiDialog"
        )
    }

    /**
     * Does nothing when allLearnCheckAction reports an empty or completed set, which posts its own
     * event; otherwise opens RepeatDialog with the given position and the card's category and
     * type.
     */
    val repeatListener: (CardModel, Int) -> Unit =
        { cardModel, position ->
            if (!allLearnCheckAction()) {
                UserSettingsStore.instance.userModel.repeatEvent?.let { repeat ->
                    if (repeat.isRepeatOn) {
                        RepeatDialog(
                            position,
                            cardModel.categoryId,
                            cardModel.type,
                            repo
                        ).show(
                            fragmentManager, "RepeatDialog"
                        )
                    } else {
                        RepeatDialog(
                            position,
                            cardModel.categoryId,
                            cardModel.type,
                            repo
                        ).show(
                            fragmentManager, "RepeatDialog"
                        )
                    }
                } ?: run {
                    RepeatDialog(
                        position,
                        cardModel.categoryId,
                        cardModel.type,
                        repo
                    ).show(
                        fragmentManager, "RepeatDialog"
                    )

                }
            }

        }

    /**
     * The holders' repeat button. A repeat set is taken from the cards of the category (or my-list
     * type) as CardViewModel loads them, so the card's place there is where the set starts;
     * RepeatDialog adds a running set's start to the index it is given.
     */
    private val holderRepeatListener: (CardModel, Int) -> Unit = { cardModel, _ ->
        val realm = DBUtils.openRealm()
        val cards = if (cardModel.type != INVALID_POSITIION) repo.buildCardModels(cardModel.type)
            else DBUtils.getCardsByCategory(realm, cardModel.categoryId)
        realm.close()
        val index = cards.indexOfFirst { it.itemId == cardModel.itemId }
        repeatListener(cardModel, index - (UserSettingsStore.userModel.repeatEvent?.startIndex ?: 0))
    }

    /**
     * Set by modeChanged to the position whose holder changed mode; innerBind forces one full bind
     * of that position and then resets this to -1.
     */
    var lastPos = -1
    /**
     * Sends a "pause" payload; the payload onBindViewHolder passes it on only to a quiz holder's
     * QuizAdapter.
     */
    open fun pauseTimer(pos: Int) {
        notifyItemChanged(pos, "pause")
    }

    open fun resume(pos: Int) {
        notifyItemChanged(pos, "resume")
    }

    /**
     * True for STATUS_EMPTY or STATUS_COMPLETE from repo.countCompletion and false for any other
     * status. An empty set posts "COMPLETE_EMPTY" only when crrType is not INVALID_POSITIION; a
     * completed set always posts "learnPopup".
     */
    fun allLearnCheckAction(): Boolean {
        val status = repo.countCompletion()
        var complete = false
        when (status) {
            PSRepository.STATUS_EMPTY -> {
                if (UserSettingsStore.instance.userModel.crrType != INVALID_POSITIION) {
                    EventBus.getDefault().post("COMPLETE_EMPTY")
                }
                complete = true
            }
            PSRepository.STATUS_COMPLETE -> {
                EventBus.getDefault().post("learnPopup")
                complete = true
            }
        }
        return complete
    }

    /**
     * These codes are returned by getItemViewType and tested in onCreateViewHolder.
     */
    val VIEW_TYPE_PREV_QUESTION = 1
    val VIEW_TYPE_ENGLISH = 2
    val VIEW_TYPE_QUIZ = 3
    /**
     * Flag value compared with both the category's sample_questions and tts fields.
     */
    val VIEW_HAVE_TTS = 1
    /**
     * modeMap is cleared because its recorded modes belong to positions of the old list.
     */
    public fun replaceDatas(cardList: List<CardModel>, realCount: Int) {
        itemList = cardList
        this.realCount = realCount
        modeMap.clear()

        Logger3.info("ItemList ${itemList.size}")
        notifyDataSetChanged()
    }

    /**
     * Mode 0 means quiz. In card mode 3 each position gets a random mode once and keeps it until
     * modeMap is cleared; in mode 0 a category with quiz_type 0 is stored as mode 1; any other
     * mode is stored unchanged. isExamDetail is also true when the category is missing from
     * categoryMap. Example: mode 0 with quiz_type 0 stores 1 and returns the category-based type.
     * Any stored mode other than 0 goes to getItemTypeWithoutQuiz.
     */
    override fun getItemViewType(pos: Int): Int {
        val item = getItemModel(pos)
        // No item means the normal layout and no modeMap entry for this position.
        return if (item == null) {
            VIEW_TYPE_NORMAL
        } else {
            val model = categoryMap[item.category_code]
            val isExamDetail = (model?.quiz_type == 0).not()
            val nowMode = UserSettingsStore.instance.cardMode
            val mapContain = modeMap.containsKey(pos)
            if (nowMode == 3) {
                // Reusing the stored entry keeps a rebind from rolling a new random mode and
                // switching the layout under the user.
                if (mapContain) {
                    var mode = modeMap[pos]
                    if (mode != null && mode == 0) {
                        VIEW_TYPE_QUIZ
                    } else {
                        getItemTypeWithoutQuiz(model)
                    }

                } else {
                    var newMode = GoalProvider(repo).randomIndex(0, 3)
                    // quiz mode is not used for categories with quiz type 0
                    if (newMode == 0 && !isExamDetail) {
                        // A random quiz pick is moved to mode 1 for a category that has no quiz.
                        newMode++
                    }
                    modeMap[pos] = newMode
                    val mode = modeMap[pos]
                    if (mode != null && mode == 0) {
                        VIEW_TYPE_QUIZ
                    } else {
                        getItemTypeWithoutQuiz(model)
                    }

                }

            } else if (nowMode == 0 && isExamDetail == false) {
                modeMap.put(pos, 1)
                val mode = modeMap[pos]
                if (mode != null && mode == 0) {
                    VIEW_TYPE_QUIZ
                } else {
                    getItemTypeWithoutQuiz(model)
                }
            } else {
                modeMap.put(pos, nowMode)
                val mode = modeMap[pos]
                if (mode != null && mode == 0) {
                    VIEW_TYPE_QUIZ
                } else {
                    getItemTypeWithoutQuiz(model)
                }
            }

        }
    }

    /**
     * sample_questions is checked first, so a category flagged for both gets the previous-question
     * layout; a null category gets the normal one.
     */
    fun getItemTypeWithoutQuiz(model: CategoryModel?) = if (model != null &&
        model.sample_questions == VIEW_HAVE_TTS
    ) {
        VIEW_TYPE_PREV_QUESTION
    } else if (model != null && model.tts == VIEW_HAVE_TTS) {
        VIEW_TYPE_ENGLISH
    } else {
        VIEW_TYPE_NORMAL
    }

    /**
     * Maps a position to the mode chosen in getItemViewType. It is cleared by replaceDatas, by
     * replaceStandard and by any mode change other than a video or font change.
     */
    var modeMap = hashMapOf<Int, Int>()

    /**
     * The forced flag, or a match with lastPos, sets needForceBind, which only the quiz holder
     * receives. Nothing is bound when the card or its item cannot be found; repo.buildCardDetail
     * supplies the category and quiz model shared by all holder types.
     */
    fun innerBind(holder: RecyclerView.ViewHolder, position: Int, forced: Boolean) {
        var needForceBind = forced
        if (lastPos == position) {
            needForceBind = true
            lastPos = -1
        }
        val cardModel = getCardModel(position) ?: return
        val item = DBUtils.findItemById(cardModel.itemId) ?: return
        val my = repo.buildCardDetail(cardModel, item)
        val category = my.categoryModel
        val quizModel = my.quizModel
        Logger3.info("innerBind [$position] :  $holder")

        // A position with no recorded mode counts as mode 0.
        val mode = modeMap[position] ?: 0
        // Only mode 2 asks the non-quiz holders to load TTS.
        val englishLoadTTS = if (mode == 2) true else false
        (holder as? BaseCardViewHolder)?.repeatListener = holderRepeatListener

        when (holder) {
            is QuizCardViewHolder -> {
                holder.bind(
                    item,
                    cardModel,
                    category,
                    quizModel,
                    repo,
                    theme,
                    my,
                    categoryMap,
                    needForceBind
                )
            }
            is PrevCardViewHolder -> holder.bind(
                item,
                cardModel,
                category,
                quizModel,
                repo,
                theme,
                my,
                englishLoadTTS
            )
            is EnglishCardViewHolder -> holder.bind(
                item,
                cardModel,
                category,
                quizModel,
                repo,
                theme,
                my,
                englishLoadTTS
            )
            is NormalCardViewHolder -> holder.bind(
                item,
                cardModel,
                category,
                quizModel,
                repo,
                theme,
                my,
                englishLoadTTS
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Logger3.debug("onBindViewHolder $position")
        innerBind(viewHolder, position, false)
    }

    override fun onClick(view: View) {
        val id = ((view as TextView).text)
    }

    /**
     * Any type other than 1, 2 or 3, including 0, gets the normal holder. Every holder gets
     * modeChanged; only the quiz holder also gets onNesScrolling and deleteNoteListener.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        Logger3.warn("viewType: $viewType")
        if (viewType == VIEW_TYPE_QUIZ) {
            val binding =
                QuizCardViewBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            val viewHolder = QuizCardViewHolder(fragmentManager, binding, modeChanged, onNesScrolling)
            viewHolder.deleteNoteListener = deleteNoteListener

            return viewHolder
        } else if (viewType == VIEW_TYPE_PREV_QUESTION) {
            val binding =
                PrevCardViewBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            val viewHolder = PrevCardViewHolder(fragmentManager, binding, modeChanged)

            return viewHolder
        } else if (viewType == VIEW_TYPE_ENGLISH) {
            val binding =
                EnglishCardViewBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            val viewHolder = EnglishCardViewHolder(fragmentManager, binding, modeChanged)

            return viewHolder
        } else {
            val binding =
                NormalCardViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            val viewHolder = NormalCardViewHolder(fragmentManager, binding, modeChanged)
            return viewHolder
        }


    }


    /**
     * A video change rebinds positions pos-2 to pos+2 and keeps the recorded modes. A font change
     * rebinds everything. Any other type clears modeMap so layouts are chosen afresh, marks pos
     * for a forced bind, calls onNesScrolling(false) and rebinds the same five positions.
     */
    val modeChanged: (Int, Int) -> Unit =
        { type, pos ->
            Logger3.info("onMode Changed type : $type, pos : $pos")

            if (type == BaseCardViewHolder.getVideoChangeType()) {
                notifyItemChanged(pos - 1)
                notifyItemChanged(pos + 1)
                notifyItemChanged(pos)
                notifyItemChanged(pos + 2)
                notifyItemChanged(pos - 2)
            } else if (type == BaseCardViewHolder.getFontChangeType()) {
                notifyDataSetChanged()
            } else {
                modeMap.clear()
                lastPos = pos
                onNesScrolling.invoke(false)
                notifyItemChanged(pos)
                notifyItemChanged(pos + 1)
                notifyItemChanged(pos + 2)
                notifyItemChanged(pos - 1)
                notifyItemChanged(pos - 2)
            }

        }

    /**
     * Integer.MAX_VALUE when repeat is on or the order is not standard, so the pager keeps
     * scrolling over positions that wrap modulo the list; only standard order without repeat gives
     * the exact list size.
     */
    override fun getItemCount(): Int {
        val currentUserModel = UserSettingsStore.instance.userModel
        val currentRepeatModel = currentUserModel.repeatEvent
        return if (currentRepeatModel?.isRepeatOn ?: false) {
            Integer.MAX_VALUE
        } else if (currentUserModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_STANDARD) {
            itemList.size
        } else {
            Integer.MAX_VALUE
        }

    }


    /**
     * Returns the index of the first card with this itemId in itemList, not a wrapped pager
     * position, or -1 when none matches.
     */
    fun getPage(itemId: Int): Int {
        itemList.forEachIndexed { index, cardModel ->
            if (cardModel.itemId == itemId) {
                return index
            }
        }
        return -1
    }

    /**
     * modeMap is cleared because the page model decides which card each switch-order position
     * shows.
     */
    fun replaceStandard(standard: StandardPageModel) {
        Logger3.debug("replaceStandard $standard")
        this.standardPageModel = standard
        modeMap.clear()
        notifyDataSetChanged()
    }


    /**
     * Uses the same wrapping rule as getItemCount but reads itemList even in switch order, without
     * getSwitchCard. Any exception, such as an out-of-range index or a modulo by zero on an empty
     * list, is logged and gives null.
     */
    fun getItem(position: Int): ItemModel? {
        try {
            var index = position
            val currentUserModel = UserSettingsStore.instance.userModel
            val currentRepeatModel = currentUserModel.repeatEvent
            if (currentRepeatModel?.isRepeatOn ?: false) {
                index = (position) % itemList.size
            } else if (currentUserModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_STANDARD) {
                index = (position)
            } else {
                index = (position) % itemList.size
            }
            val itemId = itemList[index]

            return DBUtils.findItemById(itemId.itemId)
        } catch (e: Exception) {
            Logger3.error("Item Is Null : $position")
            return null
        }


    }


    /**
     * The position is offset by CardFragment.loopInitPos, the start page, before the lookup.
     * Returns null outside switch order, without a standardPageModel, or when findCard finds
     * nothing.
     */
    fun getSwitchCard(pos: Int): CardModel? {
        Logger3.warn("getCard $pos")
        if (UserSettingsStore.instance.userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
            standardPageModel?.let {
                cardItemHelper.findCard(pos - CardFragment.loopInitPos, it, repo)
                    ?.let { innerModel ->
                        Logger3.warn("innerModel : $innerModel")
                        return innerModel
                    }
            }

        }

        return null
    }

    /**
     * Non-null while the dialog is open, so showRepeatLearnDialog opens only one copy; the
     * dialog's result callback sets it back to null.
     */
    var repeatLearnDialog: ListDialog? = null
    fun showRepeatLearnDialog() {
        if (repeatLearnDialog == null) {
            // The first option starts selected and disabled; the second is enabled only when
            // userModel.isLearnVisible() is true.
            val dsc = listOf<DialogItem>(
                DialogItem(
                    "다음 세트 반복하기",
                    isSelected = true,
                    isChecked = false,
                    isEnabled = false
                ),
                DialogItem(
                    "같은 세트 반복하기",
                    isSelected = false,
                    isChecked = false,
                    isEnabled = UserSettingsStore.instance.userModel.isLearnVisible()
                )
            )
            repeatLearnDialog = ListDialog(
                "축하합니다",
                "현재 반복하는 세트의 아이템을 모두 아는 단어로 분류했습니다!",
                dsc
            ) { result ->

                    when (result.get(0).index) {
                        // Only when repeat is on: rounds become lastRepeatCount and the repeat
                        // count advances by them, e.g. 10 plus 10 gives 20, and the updated event
                        // object is posted.
                        0 -> {
                            UserSettingsStore.instance.userModel.repeatEvent?.let {
                                val userModel = UserSettingsStore.instance.userModel
                                if (it.isRepeatOn) {
                                    it.setRounds(userModel.lastRepeatCount)
                                    it.setRepeatCount(it.getRepeatCount() + it.getRounds())
                                    EventBus.getDefault().post(it)
                                }

                            }
                        }
                        // Resets rounds without advancing the count, then posts "reload" even when
                        // there is no repeat event.
                        1 -> {
                            UserSettingsStore.instance.userModel.repeatEvent?.let {
                                it.setRounds(UserSettingsStore.instance.userModel.lastRepeatCount)
                            }
                            EventBus.getDefault().post("reload")
                        }
                    }
                    repeatLearnDialog = null

            }
            // Back presses and outside touches cannot close the dialog, so it stays open until an
            // option is picked.
            repeatLearnDialog!!.setCancelable(false)
            repeatLearnDialog!!.dialog?.setCanceledOnTouchOutside(false)

            repeatLearnDialog!!.show(
                fragmentManager, "RepeatLearnDialog"
            )
        }

    }

    /**
     * An empty payload means a full bind. "pause" is checked before "resume", so a list holding
     * both only pauses, and both reach only a QuizAdapter inside a quiz holder. Any other payload
     * returns a quiz holder's pager to its first page, blocks swiping and starts the timer.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            Logger3.warn("onBind with Empty : $position")
            innerBind(viewHolder, position, false)
        } else if (payloads.contains("pause")) {
            if (viewHolder is QuizCardViewHolder) {
                val quizAdapter = viewHolder.binding.quizPager.adapter
                (quizAdapter as? QuizAdapter)?.pauseTime()
            }
        } else if (payloads.contains("resume")) {
            if (viewHolder is QuizCardViewHolder) {
                val quizAdapter = viewHolder.binding.quizPager.adapter
                (quizAdapter as? QuizAdapter)?.resumeTime()
            }
        } else {
            Logger3.warn("onBind with Payload : $position")
            if (viewHolder is QuizCardViewHolder) {
                viewHolder.binding.quizPager.setCurrentItem(0)
                viewHolder.binding.quizPager.isUserInputEnabled = false
                val quizAdapter = viewHolder.binding.quizPager.adapter
                (quizAdapter as? QuizAdapter)?.startTimer()
            }
        }
    }

}
