/*
 * Shows one item from a list as a card in a dialog and lets the user step through that list and,
 * separately, through every item of the current card's category. showSearchContent and
 * showCategoryContent each take a detached copy of an item from the dialog's own Realm, fill the
 * data binding, pick one of three content layouts and wire speech, quiz and highlight handling;
 * showSearchContent also recomputes categoryIndex, so the two position counters stay linked. Each
 * change of the view model's current item reaches setModeVisible through a LiveData observer, and
 * that method shows the plain card, the quiz pager or the cover for the chosen study mode. The
 * Realm opened at construction and the EventBus registration made in onCreateView are both
 * released in onDestroyView.
 */
package com.zenvono.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.zenvono.R
import com.zenvono.adapters.QuizAdapter
import com.zenvono.databinding.DialogPopupBinding
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.DialogItem
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.model.db.DBUtils
import com.zenvono.viewmodel.SingleCardViewModel

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.PreferenceStore
import unnamed.CardBindingAdapter
import unnamed.GoalProvider
import unnamed.HighlightHelper
import unnamed.Logger3
import unnamed.MediaTts
import unnamed.UserSettingsStore
import unnamed.ViewUtils

import java.util.HashMap

/**
 * Dialog for one card taken from items at position. position must be a valid index into items,
 * because the init block reads items[position] while the object is being constructed.
 */
class PopupDialog(val type: Int, val keyword: String, val items: List<ItemModel>, val position: Int) : DialogFragment(), View.OnClickListener {
    /**
     * No-argument form for the fragment framework when it recreates the dialog. It supplies one
     * blank item at position 0 so the init block can run, and onCreateView then closes the
     * recreated dialog.
     */
    constructor() : this(POP_SEARCH, "", listOf(ItemModel()), 0)
    companion object {
        const val POP_SEARCH = 0 //검색화면에서 오는 팝업다이어로그
        const val POP_ITEM = 1 //카테고리 화면에서 오는 팝업다이어로그
    }

    lateinit var binding: DialogPopupBinding
    /**
     * Opened once per dialog instance and used by every query and copyFromRealm call here;
     * onDestroyView closes it.
     */
    var mRealm: Realm = DBUtils.openRealm()
    /**
     * Index into items of the card shown by the arrow buttons. onViewCreated replaces the starting
     * value with position.
     */
    var currentPosition = 1
    /**
     * Zero-based index into categoryItems. showSearchContent sets it by matching item ids, and the
     * prev and next buttons move it by one.
     */
    var categoryIndex = 1
    var categoryItems: RealmResults<ItemModel> //현재 Category에 들어가있는 Item들
    val cardViewModel by viewModel<SingleCardViewModel>()
    /**
     * Looked up by category_code in setQuizMode to get the quiz type and the category passed to
     * QuizAdapter.
     */
    var categoryMap: HashMap<Int, CategoryModel> = DBUtils.mapCategoriesByCode(mRealm) //category & quiz_type
    /**
     * Snapshot only: the crrItem observer reads cardMode again, and setModeVisible overwrites this
     * with the resolved mode.
     */
    var mMode = UserSettingsStore.cardMode //카드모드
    /**
     * Compared with a category's sample_questions to choose the normal or previous-question
     * layout; VIEW_HAVE_TTS is compared with the category's tts.
     */
    var VIEW_TYPE_NORMAL = 0
        private set
    val VIEW_TYPE_PREV_QUESTION = 1
    val VIEW_HAVE_TTS = 1
    /**
     * Set by changeWebView and reloaded once by onPageSelection.
     */
    var lastWebView: WebView? = null

    init {
        // Loads the items of the starting card's category so categoryItems is set before any view
        // exists; showSearchContent loads it again for each card it shows.
        categoryItems = DBUtils.findItemsInCategory(mRealm, items[position].category_code)
    }

    /**
     * Invoked only by the close button, after dismiss().
     */
    var dismissAction: (() -> kotlin.Unit)? = null

    override fun getTheme(): Int {
        return R.style.CustomAlertDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        // Registration lets stringEvent receive posted strings; onDestroyView undoes it.
        EventBus.getDefault().register(this)

        binding = DataBindingUtil.inflate<DialogPopupBinding>(inflater, R.layout.dialog_popup, container, false).apply {
            vm = cardViewModel
            // Gives LiveData used in the layout a lifecycle, so bound fields follow the view
            // model.
            lifecycleOwner = this@PopupDialog
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mRealm.close()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var itemModel = items[position]
        if (items is RealmResults<ItemModel>) {
            Logger3.info("It is Realm Result")
            // copyFromRealm returns an unmanaged copy that is not tied to a live Realm result. The
            // same check and copy appear in showSearchContent.
            itemModel = mRealm.copyFromRealm(itemModel)
        }
        cardViewModel.updateCrrItem(itemModel)

        if (type == POP_ITEM) {
            binding.cardField.mainTitle.text = keyword
        } else {
            binding.cardField.mainTitle.text = "검색결과"
        }

        binding.leftBtn.setOnClickListener(this)
        binding.rightBtn.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        // LiveData delivers to this observer only once the view lifecycle reaches STARTED, which
        // is after showSearchContent below has filled binding.quizModel and categoryModel. Each
        // later item change reapplies the stored card mode to whatever models the binding holds at
        // that moment.
        cardViewModel.crrItem.observe(viewLifecycleOwner, { item ->
            mMode = UserSettingsStore.cardMode
            setModeVisible(mMode, false, binding.quizModel, binding.categoryModel)
        })

        // Must come before showSearchContent and categoryClick, because the arrow buttons
        // bound-check against currentPosition.
        currentPosition = position
        showSearchContent(currentPosition)
        categoryClick()
        binding.cardField.quizPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

        binding.cardField.modeBox.setOnClickListener {
            var arrayList: MutableList<DialogItem> = mutableListOf<DialogItem>()
            val modeArray = it.resources.getStringArray(R.array.study_mode_array)
            // A category with quiz_type 0 drops mode 0 from the list. Example with four mode
            // names: the list shows modes 1 to 3 at list indices 0 to 2, and a stored mode 0 is
            // shown as the first of these being selected.
            val hasQuiz = binding.categoryModel?.quiz_type == 0
            val viewQuiz = hasQuiz
            for (i in modeArray.indices) {
                val isSelected = mMode == i
                if (i == 0 && viewQuiz) continue
                arrayList.add(DialogItem(modeArray[i],
                                         isSelected = if (mMode == 0 && i == 1 && viewQuiz) true else isSelected))

            }
            // Expects the string array to leave at least one entry, since the last entry gets the
            // extra comment.
            arrayList[arrayList.size - 1].comment = it.context.getString(R.string.mode_random_comment)
            val dialog = StudyModeDialog(arrayList) { result ->
                var selected = result[0].index
                // Turns the list index back into a mode number when mode 0 was left out. Example:
                // list index 2 becomes mode 3.
                if (viewQuiz) ++selected
                UserSettingsStore.cardMode = selected
                setModeVisible(selected, false, binding.quizModel, binding.categoryModel)
            }
            dialog.show(requireActivity().supportFragmentManager, "ListDialog")
        }

        binding.cardField.mainCard.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.canScrollVertically(1)) {
                binding.cardField.btnUp.visibility = View.GONE
            } else {
                binding.cardField.btnUp.visibility = View.VISIBLE
            }
        })
        binding.cardField.btnUp.setOnClickListener {
            binding.cardField.mainCard.smoothScrollTo(0, 0)
        }

        binding.cardField.btnFab.isChecked = UserSettingsStore.userModel.isQuizShowStudy
        // Each direction marks its hint as learned the first time it is used. After the first
        // expand, the collapse bubble is shown until the user has collapsed once.
        binding.cardField.btnFab.setOnCheckedChangeListener { _, isChecked ->
            UserSettingsStore.userModel.isQuizShowStudy = isChecked
            if (!isChecked) {
                if (!UserSettingsStore.userModel.collapseBtnLearned) {
                    UserSettingsStore.userModel.collapseBtnLearned = true
                }
                binding.cardField.fabHint.visibility = View.GONE
                binding.cardField.bottomView.root.visibility = View.GONE
            } else {
                if (!UserSettingsStore.userModel.expandBtnLearned) {
                    UserSettingsStore.userModel.expandBtnLearned = true
                }
                binding.cardField.fabHint.visibility = View.GONE
                binding.cardField.bottomView.root.visibility = View.VISIBLE
                if (!UserSettingsStore.userModel.collapseBtnLearned) {
                    binding.cardField.fabHint.setImageResource(R.drawable.ic_quiz_collapse_bubble)
                    binding.cardField.fabHint.visibility = View.VISIBLE
                }
            }
        }
    }

    fun animateShowTodayRecord(view: View, delayMillis: Long) {

        val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.show_today_record)
        // fillAfter keeps the view in the animation's final state after it ends.
        fadeIn.fillAfter = true
        fadeIn.setStartOffset(delayMillis)
        view.animation = fadeIn
        view.startAnimation(fadeIn)
    }

    fun animateDisappearTodayRecord(view: View, delayMillis: Long) {

        val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.disappear_today_record)
        fadeOut.fillAfter = true
        fadeOut.setStartOffset(delayMillis)
        view.animation = fadeOut
        view.startAnimation(fadeOut)
    }

    fun showTodayRecord() {
        // The GONE check keeps a second COUNTING_ANIM event from restarting the popup while it is
        // on screen.
        if (binding.todayPlus.visibility == View.GONE) {
            binding.todayPlus.visibility = View.VISIBLE
            animateShowTodayRecord(binding.todayPlus, 0)
            lifecycleScope.launch(Dispatchers.Main) {
                // The 250 ms wait suspends the coroutine without blocking the main thread; the
                // fade-out and the return to GONE then run on Main, which also reopens the guard
                // above.
                withContext(Dispatchers.IO) {
                    delay(250)
                }
                animateDisappearTodayRecord(binding.todayPlus, 0)
                binding.todayPlus.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the main thread for every String posted to the default EventBus. Only two values are
     * acted on, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stringEvent(eventString: String) {
        if (eventString == "COUNTING_ANIM") {
            showTodayRecord()
        } else if (eventString == "NOTE_REFRESH") {
            showSearchContent(currentPosition)
        }
    }

    fun initViewByCardMode() {
        // The lambda reads mMode each time it runs, not when it is set, so it follows later mode
        // changes. In modes 2 and 3 the cover replaces the card: INVISIBLE keeps the card's space
        // in the layout while the cover shows.
        binding.cardField.coverAnimView.visibleNotify = setVisibleNotify@{ visible ->
            when (mMode) {
                2, 3 -> {
                    // In mode 3 only a hide notice passes through; a show notice leaves all three
                    // views unchanged.
                    if (mMode == 3 && visible == View.VISIBLE) return@setVisibleNotify
                    binding.cardField.coverView.visibility = visible
                    binding.cardField.topDivider.visibility = if (visible == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    binding.cardField.mainCard.visibility = if (visible == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                }
            }
        }
        // The bottom view is hidden only when showing study content under the quiz is off and the
        // stored mode is 0.
        binding.cardField.bottomView.root.visibility = if (!UserSettingsStore.userModel.isQuizShowStudy && UserSettingsStore.cardMode == 0) View.GONE else View.VISIBLE
    }

    /**
     * Moves one step through categoryItems and shows that item. Callers check the bounds first; an
     * out-of-range index would fail when the item is read. Unlike showSearchContent, it wires no
     * video toggles, leaves categoryField unchanged and highlights the keyword for both dialog
     * types.
     */
    fun showCategoryContent(leftOrRight: Int) { // 0 : left | 1 : right
        if (leftOrRight == 0) {
            categoryIndex -= 1
        } else {
            categoryIndex += 1
        }
        // The list result is copied so the card keeps an unmanaged item.
        val itemModel = mRealm.copyFromRealm(categoryItems[categoryIndex])
        binding.cardField.btnUp.visibility = View.GONE
        binding.cardField.mainCard.scrollTo(0, 0)

        // Example: index 2 of 5 items gives "3/5", prev "2" and next "4"; index 0 leaves prev
        // blank and index 4 leaves next blank.
        binding.cardField.categoryCountField.text = "${categoryIndex + 1}/${categoryItems.size}"
        binding.cardField.preCount.text = if (categoryIndex < 1) "" else (categoryIndex).toString()
        binding.cardField.nextCount.text = if (categoryIndex + 1 == categoryItems.size) "" else (categoryIndex + 2).toString()

        cardViewModel.updateCrrItem(itemModel!!)

        val cardDetail = cardViewModel.getCardDetail(itemModel)
        binding.apply {
            this.itemModel = itemModel
            categoryModel = cardDetail.categoryModel
            quizModel = cardDetail.quizModel
            note = cardDetail.note
            repo = cardViewModel.repo
            cardField.quizPager.setCurrentItem(0, false)
            cardField.btnUp.visibility = View.GONE
        }

        initViewByCardMode()
        // A null category or an unknown sample_questions value falls to the empty else, so the
        // three layouts keep their previous visibility.
        when (cardDetail.categoryModel?.sample_questions) {
            VIEW_TYPE_NORMAL -> {
                if (cardDetail.categoryModel.tts == VIEW_HAVE_TTS) {
                    binding.cardField.englishContents.root.visibility = View.VISIBLE
                    binding.cardField.normalContents.root.visibility = View.GONE
                    binding.cardField.prevQuestionContents.root.visibility = View.GONE
                } else {
                    binding.cardField.normalContents.root.visibility = View.VISIBLE
                    binding.cardField.prevQuestionContents.root.visibility = View.GONE
                    binding.cardField.englishContents.root.visibility = View.GONE

                }
            }
            VIEW_TYPE_PREV_QUESTION -> {
                binding.cardField.prevQuestionContents.root.visibility = View.VISIBLE
                binding.cardField.normalContents.root.visibility = View.GONE
                binding.cardField.englishContents.root.visibility = View.GONE
            }
            else -> {

            }
        }

        cardDetail.categoryModel?.let {
            setTTS(it, itemModel) }
        cardDetail.quizModel?.let { setQuizMode(itemModel, it) }

        // Only the fields of the normal layout are highlighted. Matches of keyword are drawn in
        // bold blue, not italic, using the exact matcher.
        HighlightHelper()
            .setForegroundColor(Color.parseColor("#1789fd"))
            .setBold(true)
            .setItalic(false)
            .addTextView(binding.cardField.normalContents.mainFieldB, itemModel.main_field_big)
            .addTextView(binding.cardField.normalContents.mainFieldM, itemModel.main_field_medium)
            .addTextView(binding.cardField.normalContents.mainFieldS, itemModel.main_field_small)
            .addTextView(binding.cardField.normalContents.descField1, itemModel.desc1)
            .addTextView(binding.cardField.normalContents.descField2, itemModel.desc2)
            .addTextView(binding.cardField.normalContents.descField3, itemModel.desc3)
            .addTextView(binding.cardField.normalContents.descField4, itemModel.desc4)
            .addTextView(binding.cardField.normalContents.descField5, itemModel.desc5)
            .highlight(keyword, HighlightHelper.getExactMatcher())
    }

    /**
     * Shows items[position]. It also reloads that item's category and sets categoryIndex, so the
     * prev and next buttons then move within this card's category. NOTE_REFRESH events call it
     * again with currentPosition.
     */
    fun showSearchContent(position: Int) {
        var itemModel = items[position]
        if (items is RealmResults<ItemModel>) {
            Logger3.info("It is Realm Result")
            itemModel = mRealm.copyFromRealm(itemModel)
        }

        binding.cardField.mainCard.scrollTo(0, 0)
        binding.cardField.mainCount.text = "${position + 1}/${items.size}"
        categoryItems = DBUtils.findItemsInCategory(mRealm, itemModel.category_code)
        // If no id matches, categoryIndex keeps its previous value.
        for (index in 0 until categoryItems.size) {
            if (categoryItems[index]!!.id == itemModel.id) {
                categoryIndex = index
                break
            }
        }

        val cardDetail = cardViewModel.getCardDetail(itemModel!!)
        binding.apply {
            this.itemModel = itemModel
            categoryModel = cardDetail.categoryModel
            quizModel = cardDetail.quizModel
            note = cardDetail.note
            repo = cardViewModel.repo
            cardField.quizPager.setCurrentItem(0, false)
            cardField.btnUp.visibility = View.GONE
        }

        initViewByCardMode()
        when (cardDetail.categoryModel?.sample_questions) {
            VIEW_TYPE_NORMAL -> {
                if (cardDetail.categoryModel.tts == VIEW_HAVE_TTS) {
                    binding.cardField.englishContents.root.visibility = View.VISIBLE
                    binding.cardField.englishContents.btnVideoToggle.setOnClickListener { onVideoToggle(binding.cardField.englishContents.btnVideoToggle, binding.cardField.englishContents.videoField.root) }

                    binding.cardField.normalContents.root.visibility = View.GONE
                    binding.cardField.prevQuestionContents.root.visibility = View.GONE
                } else {
                    binding.cardField.normalContents.root.visibility = View.VISIBLE
                    binding.cardField.normalContents.btnVideoToggle.setOnClickListener { onVideoToggle(binding.cardField.normalContents.btnVideoToggle, binding.cardField.normalContents.videoField.root) }

                    binding.cardField.prevQuestionContents.root.visibility = View.GONE
                    binding.cardField.englishContents.root.visibility = View.GONE
                }
            }
            VIEW_TYPE_PREV_QUESTION -> {
                binding.cardField.prevQuestionContents.root.visibility = View.VISIBLE
                binding.cardField.prevQuestionContents.btnVideoToggle.setOnClickListener { onVideoToggle(binding.cardField.prevQuestionContents.btnVideoToggle, binding.cardField.prevQuestionContents.videoField.root) }

                binding.cardField.normalContents.root.visibility = View.GONE
                binding.cardField.englishContents.root.visibility = View.GONE
            }
            else -> {

            }
        }

        cardDetail.categoryModel?.let { setTTS(it, itemModel) }
        cardDetail.quizModel?.let { setQuizMode(itemModel, it) }

        binding.cardField.categoryField.text = cardDetail.categoryModel?.category_name
        // These counters come from item_index, not categoryIndex. For item_index 3 and 5 items
        // they read "3/5", prev "2" and next "4". item_index starts at 1, which leaves prev blank as
        // the category path does; an item_index equal to the size leaves next blank.
        binding.cardField.categoryCountField.text = "${itemModel.item_index}/${categoryItems.size}"
        binding.cardField.preCount.text = if (itemModel.item_index == 1) "" else (itemModel.item_index - 1).toString()
        binding.cardField.nextCount.text = if (itemModel.item_index == categoryItems.size) "" else (itemModel.item_index + 1).toString()

        // Runs after the binding holds this card's quiz and category models, which the crrItem
        // observer passes to setModeVisible.
        cardViewModel.updateCrrItem(itemModel!!)

        // Highlighting is applied only for dialogs opened from search.
        if (type == POP_SEARCH) {
            HighlightHelper()
                .setForegroundColor(Color.parseColor("#1789fd"))
                .setBold(true)
                .setItalic(false)
                .addTextView(binding.cardField.normalContents.mainFieldB, itemModel.main_field_big)
                .addTextView(binding.cardField.normalContents.mainFieldM, itemModel.main_field_medium)
                .addTextView(binding.cardField.normalContents.mainFieldS, itemModel.main_field_small)
                .addTextView(binding.cardField.normalContents.descField1, itemModel.desc1)
                .addTextView(binding.cardField.normalContents.descField2, itemModel.desc2)
                .addTextView(binding.cardField.normalContents.descField3, itemModel.desc3)
                .addTextView(binding.cardField.normalContents.descField4, itemModel.desc4)
                .addTextView(binding.cardField.normalContents.descField5, itemModel.desc5)
                .highlight(keyword, HighlightHelper.getExactMatcher())
        }
    }

    /**
     * clearAllWebView destroys every WebView in this set; lastWebView is tracked on its own
     * through changeWebView.
     */
    val webHashSet = hashSetOf<WebView>()
    fun changeWebView(view: WebView) {
        lastWebView = view
    }

    /**
     * Destroyed WebViews are removed from the set and lastWebView is reset, so onPageSelection has
     * nothing left to reload.
     */
    fun clearAllWebView() {
        for (webView in webHashSet) {
            webView.destroy()
        }
        webHashSet.clear()
        lastWebView = null
    }
    /**
     * Does nothing unless the category's tts is 1. Of the three main fields, only the first
     * non-empty one in the order big, medium, small is spoken automatically and gets a
     * tap-to-speak listener. Automatic speech also needs the IS_AUTO_TTS preference.
     */
    fun setTTS(categoryModel: CategoryModel, item: ItemModel) {
        if (categoryModel.tts == 1) {
            val TTSMedium = item.main_field_big
            val TTSLong = item.main_field_medium
            val TTSShort = item.main_field_small

            if (!TTSMedium.isNullOrEmpty()) {
                if (PreferenceStore.getBoolean("IS_AUTO_TTS")) {
                    MediaTts.speak(item.main_field_big, object : MediaTts.TtsListener {
                        override fun onStart() {}
                        override fun onFinish() {}
                    })
                }
                binding.cardField.englishContents.mainFieldBLayout.setOnClickListener { MediaTts.speak(item.main_field_big, object : MediaTts.TtsListener {
                    override fun onStart() {}
                    override fun onFinish() {}
                }) }
            } else if (!TTSLong.isNullOrEmpty()) {
                if (PreferenceStore.getBoolean("IS_AUTO_TTS")) {
                    MediaTts.speak(item.main_field_medium, object : MediaTts.TtsListener {
                        override fun onStart() {}
                        override fun onFinish() {}
                    })
                }
                binding.cardField.englishContents.mainFieldMLayout.setOnClickListener { MediaTts.speak(item.main_field_medium, object : MediaTts.TtsListener {
                    override fun onStart() {}
                    override fun onFinish() {}
                }) }
            } else if (!TTSShort.isNullOrEmpty()) {
                if (PreferenceStore.getBoolean("IS_AUTO_TTS")) {
                    MediaTts.speak(item.main_field_small, object : MediaTts.TtsListener {
                        override fun onStart() {}
                        override fun onFinish() {}
                    })
                }
                binding.cardField.englishContents.mainFieldSLayout.setOnClickListener { MediaTts.speak(item.main_field_small, object : MediaTts.TtsListener {
                    override fun onStart() {}
                    override fun onFinish() {}
                }) }
            }

            // Each non-empty example field, from ex1 to ex5, speaks its own text when tapped,
            // apart from the main field chosen above.
            if (!item.ex1.isNullOrEmpty()) binding.cardField.englishContents.exField1.setOnClickListener { MediaTts.speak(item.ex1, object : MediaTts.TtsListener {
                override fun onStart() {}
                override fun onFinish() {}
            }) }
            if (!item.ex2.isNullOrEmpty()) binding.cardField.englishContents.exField2.setOnClickListener { MediaTts.speak(item.ex2, object : MediaTts.TtsListener {
                override fun onStart() {}
                override fun onFinish() {}
            }) }
            if (!item.ex3.isNullOrEmpty()) binding.cardField.englishContents.exField3.setOnClickListener { MediaTts.speak(item.ex3, object : MediaTts.TtsListener {
                override fun onStart() {}
                override fun onFinish() {}
            }) }
            if (!item.ex4.isNullOrEmpty()) binding.cardField.englishContents.exField4.setOnClickListener { MediaTts.speak(item.ex4, object : MediaTts.TtsListener {
                override fun onStart() {}
                override fun onFinish() {}
            }) }
            if (!item.ex5.isNullOrEmpty()) binding.cardField.englishContents.exField5.setOnClickListener { MediaTts.speak(item.ex5, object : MediaTts.TtsListener {
                override fun onStart() {}
                override fun onFinish() {}
            }) }
        }
    }

    /**
     * Builds a new quiz adapter for the item. Its quiz type comes from categoryMap and defaults to
     * 0. If the category code is missing from categoryMap, the adapter is null and the pager shows
     * nothing.
     */
    fun setQuizMode(item: ItemModel, quizModel: QuizModel) {
        val quizType = categoryMap[item.category_code]?.quiz_type ?: 0
        // The pager tag is 0 for each new adapter, and pageCallback sets it to 10.
        binding.cardField.quizPager.setTag(0)
        binding.cardField.quizPager.adapter = categoryMap[item.category_code]?.let { category -> QuizAdapter(binding.cardField.quizPager, binding.quizAnimView, item, quizModel, quizType, category, UserSettingsStore.cardMode == 0, { model ->
            NotiDialog(-1) { save ->
                if (save) {
                    // The item is saved and the pager redrawn only when the NotiDialog answer is
                    // true.
                    cardViewModel.repo.setUserItem(model)
                    binding.cardField.quizPager.adapter?.notifyDataSetChanged()
                }
            }.show(requireActivity().supportFragmentManager, "NotiDialog")
        }).apply {
            // QuizAdapter calls this to move to page 1. The move is skipped while the pager is in
            // a fake drag.
            pageCallback = {
                binding.cardField.quizPager.setTag(10)
                if (!binding.cardField.quizPager.isFakeDragging) binding.cardField.quizPager.setCurrentItem(1)
            }
            // Reads the current value of onNesScrolling once; a lambda assigned to that property
            // later does not reach an adapter that already exists.
            nestScrolling = onNesScrolling
        } }
        // With swiping off, the pager changes page only from code, through pageCallback or
        // setCurrentItem.
        binding.cardField.quizPager.isUserInputEnabled = false

    }

    /**
     * post runs the update after the pager's pending layout. The "Timer" payload asks QuizAdapter
     * to rebind only page 0 and relies on the adapter being a QuizAdapter.
     */
    fun runQuizTimer() {
        binding.cardField.quizPager.post {
            if (binding.cardField.quizPager.adapter != null) {
                (binding.cardField.quizPager.adapter as QuizAdapter).notifyItemChanged(0, "Timer")
            }
        }
    }

    /**
     * No-op by default; setQuizMode hands the current value to each QuizAdapter it creates.
     */
    var onNesScrolling: (Boolean) -> Unit = {}

    /**
     * Resets the card area to its default (card shown, quiz pager and cover hidden) and then shows
     * the views for one mode. When modeImageSetting is true, the mode button background is left as
     * it is; the random mode uses this so its own background stays.
     */
    private fun setModeVisible(mode: Int, modeImageSetting: Boolean, quizModel: QuizModel?, categoryModel: CategoryModel?) {
        binding.cardField.mainCard.scrollTo(0, 0) // 스크롤 위치 초기화
        binding.cardField.btnFab.isChecked = UserSettingsStore.userModel.isQuizShowStudy
        binding.cardField.btnFab.visibility = View.GONE
        binding.cardField.fabHint.visibility = View.GONE
        binding.cardField.bottomView.root.visibility = View.VISIBLE
        binding.cardField.quizPager.visibility = View.GONE
        binding.cardField.coverView.visibility = View.GONE

        binding.cardField.mainCard.visibility = View.VISIBLE
        // Mode 0 without a quiz is stored as 1. Example: mode 0 with quizModel null sets mMode to
        // 1, and the branch below only sets the study background.
        mMode = if (mode == 0 && quizModel == null) 1 else mode
        // Counts a completion for the current item under the resolved mode. A mode 3 call counts
        // nothing itself and leaves counting to its recursive call.
        if (mMode != 3) cardViewModel.crrItem.value?.let { UserSettingsStore.countCompletion(mMode, it.id) }

        // Branches on the raw mode argument, not on mMode.
        when (mode) {// 방문 형태 (확인 or 퀴즈 or 카드넘기기)
            0 -> {
                if (quizModel != null) {
                    binding.cardField.mainCard.visibility = View.GONE
                    binding.cardField.quizPager.visibility = View.VISIBLE
                    if (!UserSettingsStore.userModel.isQuizShowStudy) binding.cardField.bottomView.root.visibility = View.GONE
                    binding.cardField.btnFab.visibility = View.VISIBLE
                    if (!modeImageSetting) binding.cardField.modeBox.setBackgroundResource(R.drawable.bg_btn_mode_quiz)
                    // Hint order: the collapse bubble is shown until collapsing has been learned,
                    // then the expand bubble until expanding has been learned, then no hint.
                    if (!UserSettingsStore.userModel.collapseBtnLearned) {
                        binding.cardField.fabHint.visibility = View.VISIBLE
                        binding.cardField.fabHint.setImageResource(R.drawable.ic_quiz_collapse_bubble)
                    } else if (!UserSettingsStore.userModel.expandBtnLearned) {
                        binding.cardField.fabHint.setImageResource(R.drawable.ic_quiz_expand_bubble)
                        binding.cardField.fabHint.visibility = View.VISIBLE
                    }
                    runQuizTimer()
                } else {
                    if (!modeImageSetting) binding.cardField.modeBox.setBackgroundResource(R.drawable.bg_btn_mode_study)
                }
            }
            1 -> {
                if (!modeImageSetting) binding.cardField.modeBox.setBackgroundResource(R.drawable.bg_btn_mode_study)
            }
            2 -> {
                binding.cardField.mainCard.visibility = View.GONE
                binding.cardField.coverView.visibility = View.VISIBLE
                binding.cardField.coverAnimView.visibility = View.VISIBLE
                binding.cardField.topDivider.visibility = View.GONE
                if (!modeImageSetting) binding.cardField.modeBox.setBackgroundResource(R.drawable.bg_btn_mode_slide)
            }
            3 -> {
                binding.cardField.modeBox.setBackgroundResource(R.drawable.bg_btn_mode_random)
                // Draws a concrete mode and applies it through a recursive call. A draw of 0
                // becomes 1 when the category's quiz_type is 0, and the call passes true so the
                // random background set above is kept.
                val randomSelected = GoalProvider(null).randomIndex(0, 3)
                setModeVisible(if (randomSelected == 0 && categoryModel != null && categoryModel.quiz_type == 0) 1 else randomSelected, true, quizModel, categoryModel)
            }
        }
    }

    /**
     * Flips the shared isVideoVisible setting, so the choice carries over to later cards. Hiding
     * also reloads the WebView that CardBindingAdapter currently holds, if it still exists.
     */
    fun onVideoToggle(view: ImageView, videoField: View) {
        if (UserSettingsStore.isVideoVisible) {
            view.setImageResource(R.drawable.btn_video_show)
            UserSettingsStore.isVideoVisible = false
            CardBindingAdapter.getCurrentWebView().get()?.reload()
        } else {
            view.setImageResource(R.drawable.btn_video_hide)
            UserSettingsStore.isVideoVisible = true
        }
        videoField.visibility = if (UserSettingsStore.isVideoVisible) View.VISIBLE else View.GONE
    }

    /**
     * Reloads the last WebView recorded by changeWebView at most once. It clears the reference, so
     * a second call does nothing until changeWebView runs again.
     */
    fun onPageSelection() {
        lastWebView?.apply {
            this.reload()
            lastWebView = null
        }
    }

    /**
     * Any exception thrown while handling a click is caught and dropped, and the dialog stays in
     * whatever state it had reached.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.left_btn -> {

                    // At index 0 a snackbar is shown instead of moving. Web views are cleared only
                    // when the card actually changes.
                    if (currentPosition < 1) ViewUtils.showSnackbar(binding.root, "첫번째 아이템") else {
                        CardBindingAdapter.clearWebViews()
                        showSearchContent(--currentPosition)
                    }

                    // The event is logged whether or not the card moved; the right button does the
                    // same.
                    UserSettingsStore.logEventOptional(view.context, "tmtm_search_prev_card_click")
                }
                R.id.right_btn -> {
                    if (currentPosition >= items.size - 1) ViewUtils.showSnackbar(binding.root, "마지막 아이템") else {
                        CardBindingAdapter.clearWebViews()
                        showSearchContent(++currentPosition)
                    }

                    UserSettingsStore.logEventOptional(view.context, "tmtm_search_next_card_click")
                }
                R.id.close_btn -> {
                    dismiss()
                    // dismissAction runs after dismiss(), so the caller is told once the close has
                    // been requested.
                    dismissAction?.invoke()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Wires the category arrows. They bound-check categoryIndex against 0 and categoryItems.size -
     * 1 and show a snackbar at either end.
     */
    fun categoryClick() {
        binding.cardField.prevBtn.setOnClickListener {
            // Unlike the list arrows in onClick, the web views are cleared before the bounds
            // check, even when no move follows.
            CardBindingAdapter.clearWebViews()
            if (categoryIndex < 1) ViewUtils.showSnackbar(binding.root, "첫번째 아이템") else {
                showCategoryContent(0)
            }
            UserSettingsStore.logEventOptional(it.context, "tmtm_search_prev_click")
        }

        binding.cardField.nextBtn.setOnClickListener {
            CardBindingAdapter.clearWebViews()
            if (categoryIndex >= categoryItems.size - 1) ViewUtils.showSnackbar(binding.root, "마지막 아이템") else {
                showCategoryContent(1)
            }
            UserSettingsStore.logEventOptional(it.context, "tmtm_search_next_click")
        }
    }

    fun setNote() {
    }
}
