/*
 * Shows a full-screen dialog that lists one category's cards on two ViewPager2 pages: page 0 picks
 * units or years, and page 1 lists the cards. When the view is created, getList builds a root
 * model whose child list holds header, card and footer entries from Realm queries. spinnerList
 * then fills the category spinner, and itemList wires the pager, tabs and counters. The pages read
 * categoryId, item_id, allItemlist, titleCnt and item_index when they are created, so getList must
 * finish first. Settings come from UserSettingsStore, and changes go out as EventBus events while
 * the dialog is registered between onStart and onStop.
 */
package com.zenvono.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvono.R
import com.zenvono.databinding.FragmentAllItemBinding
import com.zenvono.datas.AllItemListModel
import com.zenvono.datas.CardModel
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.UserCustom
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CategoryItem
import unnamed.CategorySpinnerAdapter
import unnamed.ButtonToggledEvent
import unnamed.CheckedAllFalseEvent
import unnamed.HideLearnedOffEvent
import unnamed.SelectItemEvent
import unnamed.ListShowLearnedEvent
import unnamed.Logger3
import unnamed.AllListTabRefreshEvent
import unnamed.PSRepository
import unnamed.RefreshEvent
import unnamed.RepeatEvent
import unnamed.SelectCategoryEvent
import unnamed.UserSettingsStore
import unnamed.ViewUtils

/**
 * categoryId and item_id choose the category shown and the card passed to the pages; both are
 * overwritten when another category is picked in the spinner.
 */
class AllItemFragment(
    var item_id: Int,
    var categoryId: Int,
    val repo: PSRepository
) :
    DialogFragment() {
    /**
     * Used when the fragment is built without arguments: both ids start at zero and the repository
     * is fetched from the Koin container.
     */
    constructor() : this(0, 0, KoinJavaComponent.get(PSRepository::class.java))
    private lateinit var allItemAdapter: AllItemAdapter
    lateinit var binding: FragmentAllItemBinding
    /**
     * Index of categoryId within UserSettingsStore.userModel.selectedCategories; it is set in
     * spinnerList and again on each spinner pick.
     */
    var categoryPosition = 0
    /**
     * Count of headers added up to and including the card whose itemId equals item_id; getList
     * resets it to 0 and hands it to the list page.
     */
    var titleCnt = 0
    /**
     * Opened when the fragment object is built and closed in onDestroy; every query in getList
     * goes through this instance.
     */
    var mRealm: Realm = DBUtils.openRealm()
    var categoryList: ArrayList<CategoryItem> = arrayListOf()

    /**
     * Starts as an empty model and is replaced by getList; setStudyCount, onListClickButton and
     * the list page all read it.
     */
    var allItemlist: AllItemListModel = AllItemListModel()
    /**
     * The spinner reports its first selection by itself; this flag makes that first callback do
     * nothing.
     */
    var isFirst = true
    /**
     * Set from repo.getRemainingFor in getList and handed to the list page.
     */
    var item_index = 1

    /**
     * Loads the category's cards, may cut them to a repeat window, and then groups them by the
     * stored order state: 1 groups by units, 2 by years, 0 gives a flat list, and any other state
     * returns null. It can also store order state 1 as a side effect.
     */
    fun getList(categoryId: Int): AllItemListModel? {
        var item_list: List<CardModel> = DBUtils.getCardsByCategory(mRealm, categoryId)
        titleCnt = 0
        item_index = repo.getRemainingFor(categoryId)

        val repeatEvent = UserSettingsStore.userModel.repeatEvent
        if (repeatEvent != null && repeatEvent.isRepeatOn) {
            val favoriteIds = repo.getFavoriteIds()
            val cards = item_list
            val fiteredCards = ArrayList<CardModel>()
            var remaining = repeatEvent.repeatCount
            // Example: with startIndex 3, repeatCount 2, card 3 learned and cards 4 and 5 not, the
            // loop takes card 3 without counting it, then cards 4 and 5, giving three cards.
            var index = repeatEvent.startIndex
            // learned cards are taken along without counting toward the repeat amount
            while (remaining > 0) {
                Logger3.debug("index : $index, ${cards.size}")
                // When the window runs past the end of the list, the result holds fewer counted
                // cards than repeatCount.
                if (cards.size <= index) {
                    break
                }
                // && binds tighter than ||, so a card goes uncounted when learned cards are hidden
                // and its id is a favorite, or when its type is TYPE_LEARNED.
                if (!UserSettingsStore.userModel.isLearnVisible && favoriteIds.contains(cards[index].itemId)
                    || cards[index].type == UserCustom.TYPE_LEARNED
                ) {
                    fiteredCards.add(cards[index])
                    index++
                    continue
                }
                fiteredCards.add(cards[index])
                index++
                remaining--
            }
            // From here on the filtered window stands in for the whole category, including in the
            // grouped branches below, through shown.
            item_list = fiteredCards
        }
        // State 1 or an unset state gives true, and state 2 gives false. An unset state on a
        // category with big units also stores 1, so the when below takes the unit branch for it.
        val unitType = if (UserSettingsStore.getCategoryOrderState(categoryId) == 1) {
            true
        } else if (UserSettingsStore.getCategoryOrderState(categoryId) == 2) {
            false
        } else {
            if (DBUtils.hasBigUnit(categoryId)) {
                UserSettingsStore.setCategoryOrder(categoryId, 1)
                true
            } else {
                true
            }
        }

        // The per-unit and per-year queries below return every card of their unit or year;
        // filtering them by this set keeps repeat mode's window in the grouped lists too.
        val shown = item_list.map { it.itemId }.toSet()
        // The state is read again after the possible write above; a state that is still unset
        // falls to branch 0.
        return when (UserSettingsStore.getCategoryOrderState(categoryId)) {
            1 -> {
                // Walks big units, then each big unit's small units, then each small unit's cards,
                // in the order the queries return them.
                val category_list = DBUtils.findBigUnits(mRealm, categoryId)
                var topField: String
                var p0 = ""
                // The root carries the first card of the (possibly repeat-filtered) list, or none
                // when it is empty. The children below come from the per-unit query, whose
                // item_list shadows the outer one, kept to the cards of the filtered list.
                val l = AllItemListModel(item_list.getOrNull(0))
                // Counts the headers added so far, across every unit; each header stores the count
                // it was added at.
                var j: Int = 0
                for (unitModel in category_list) {
                    val small_list = DBUtils.findSmallUnits(mRealm, unitModel.big_unit_code)
                    for (smarUnitModel in small_list) {
                        val item_list = DBUtils.getCardsBySmallUnit(
                            mRealm,
                            smarUnitModel.small_unit_code
                        )
                        // Numbers cards from 1 within one small unit and starts over for the next.
                        var i: Int = 0
                        for (item in item_list.filter { shown.contains(it.itemId) }) {

                            // A true unitType labels cards "big unit▶small unit"; otherwise the
                            // label is the card's reference text with its line breaks removed.
                            if (unitType) {
                                val p1 = DBUtils.getBigUnitName(mRealm, smarUnitModel.big_unit_code)
                                val p2 = DBUtils.getSmallUnitName(
                                    mRealm,
                                    smarUnitModel.small_unit_code
                                )
                                topField = "$p1▶$p2"

                            } else {
                                val top_item_model = DBUtils.findItemById(item.itemId)
                                topField =
                                    top_item_model!!.reference.replace("\n", "")
                            }
                            // An empty label adds no header. A header is added only when the label
                            // differs from the last header's. Labels A, A, B give two headers, and
                            // cards from different small units with equal labels share one.
                            if (topField != "") {
                                if (p0 != topField || p0 == "") {

                                    l.child.add(
                                        AllItemListModel(
                                            item,
                                            type = HEADER,
                                            topField,
                                            titleCount = j
                                        )
                                    )
                                    j++
                                    p0 = topField
                                }
                            }
                            // Compared after the header step, so a card under the second header
                            // sets titleCnt to 2.
                            if (item.itemId == item_id) {
                                titleCnt = j
                            }
                            i++
                            l.child.add(AllItemListModel(item, type = CHILD, topField, i))

                        }
                    }
                }
                // Each grouped list ends with a footer entry that carries no card.
                l.child.add(AllItemListModel(null, type = FOOTER, ""))
                l
            }
            // Flat branch with no headers: i starts at -1 and is raised before each add, so the
            // cards are numbered 0, 1, 2, … in list order.
            0 -> {
                val l = AllItemListModel(item_list.getOrNull(0))
                var i: Int = -1
                for (item in item_list) {
                    i++
                    l.child.add(AllItemListModel(item, type = CHILD, "", i))
                }
                l.child.add(AllItemListModel(null, type = FOOTER, ""))
                l
            }
            // Same walk as the unit branch, over big years, then small years, then their cards.
            2 -> {
                var yearField: String
                val category_list = DBUtils.findBigYears(mRealm, categoryId)
                var j: Int = 0
                var p0 = ""
                val l = AllItemListModel(item_list.getOrNull(0))
                for (yearModel in category_list) {
                    val small_list = DBUtils.findSmallYears(mRealm, yearModel.big_year_code)
                    for (smallModel in small_list) {

                        val item_list =
                            DBUtils.getCardsBySmallYear(mRealm, smallModel.small_year_code)
                        var i: Int = 0
                        for (item in item_list.filter { shown.contains(it.itemId) }) {


                            // This branch is reached only in state 2, where unitType is false, so
                            // the label is "big year▶small year".
                            if (unitType) {

                                val top_item_model = DBUtils.findItemById(item.itemId)
                                yearField = top_item_model!!.top_field.replace("\n", "")

                            } else {
                                val p1 = DBUtils.getBigYearName(mRealm, smallModel.big_year_code)
                                val p2 =
                                    DBUtils.getSmallYearName(mRealm, smallModel.small_year_code)
                                yearField = "$p1▶$p2"

                            }
                            if (yearField != "") {
                                if (p0 != yearField || p0 == "") {
                                    l.child.add(
                                        AllItemListModel(
                                            item,
                                            type = HEADER,
                                            yearField,
                                            titleCount = j
                                        )
                                    )
                                    j++
                                    p0 = yearField
                                }
                            }
                            // Same rule as in the unit branch: the matching card records the
                            // number of headers added so far.
                            if (item.itemId == item_id) titleCnt = j
                            i++
                            l.child.add(
                                AllItemListModel(
                                    item,
                                    type = CHILD,
                                    yearField,
                                    i
                                )
                            )

                        }
                    }
                }
                l.child.add(AllItemListModel(null, type = FOOTER, ""))
                l
            }
            else -> {
                // Callers apply !! to the result, so they depend on the state being 0, 1 or 2.
                null
            }
        }
    }

    /**
     * Passes each item of the current category to repo.saveItemProgress, one call per item.
     */
    private fun saveAllItems(view: View) {
        val items = DBUtils.findItemsInCategory(mRealm, categoryId)
        for (i in items) {
            repo.saveItemProgress(i)
        }
    }

    /**
     * Must run after getList has set allItemlist, because the adapter's pages read it when they
     * are created.
     */
    fun itemList() {
        allItemAdapter = AllItemAdapter()
        binding.viewPager.adapter = allItemAdapter
        setStudyCount(categoryId)
        binding.noUnit.setOnClickListener {
            ViewUtils.showSnackbar(
                binding.root,
                resources.getString(R.string.all_list_no_unit),
                ViewUtils.ToastType.NEGATIVE
            )
        }

        // The fragment's tag gives the starting page, so it must be a numeric string; a null tag
        // fails on !! and any other text fails in toInt.
        selectPage(tag!!.toInt())
        //정렬순서 변경

        if (UserSettingsStore.getCategoryOrderState(categoryId) == 0) {

            // When no order is stored, years take precedence over units: a category with both gets
            // state 2, and one with neither stays 0.
            if (DBUtils.hasBigYear(categoryId)) {

                UserSettingsStore.setCategoryOrder(categoryId, 2)
            } else if (DBUtils.hasBigUnit(categoryId)) {

                UserSettingsStore.setCategoryOrder(categoryId, 1)
            }
        }

        // Tab 0's label and whether it can be used are set from the order state when the mediator
        // attaches; tab 1 is always the item tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    if (UserSettingsStore.getCategoryOrderState(categoryId) == 2) {
                        tab.text = resources.getString(R.string.year)
                        tab.view.isClickable = true
                        tab.view.isEnabled = true
                        // Swiping between pages is allowed unless repeat mode is on.
                        binding.viewPager.isUserInputEnabled = !(UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true)
                        binding.noUnit.visibility = View.GONE
                    }
                    if (UserSettingsStore.getCategoryOrderState(categoryId) == 1) {

                        tab.text = resources.getString(R.string.unit)
                        tab.view.isClickable = true
                        tab.view.isEnabled = true
                        binding.viewPager.isUserInputEnabled = !(UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true)
                        binding.noUnit.visibility = View.GONE
                    }

                    // With no units or years, tab 0 is disabled and swiping is off. The no-unit
                    // notice shows, and the pager is moved to the list page.
                    if (UserSettingsStore.getCategoryOrderState(categoryId) == 0) {
                        tab.text = resources.getString(R.string.unit)
                        tab.view.isClickable = false
                        tab.view.isEnabled = false
                        binding.viewPager.isUserInputEnabled = false
                        binding.noUnit.visibility = View.VISIBLE
                        selectPage(1)
                    }
                }
                else -> {
                    tab.text = resources.getString(R.string.item)

                }
            }
        }.attach()
        // Repeat mode hides the tabs and the learned-card toggle.
        if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
            binding.tabLayout.visibility = View.GONE
            binding.learnedWordShow.visibility = View.GONE
        }
        // Holds the last selected page; onPageSelected writes it, and the idle check below reads
        // it.
        var prePosition: Int = 0
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // 0 is the idle scroll state. Each time the pager settles a refresh is posted, and
                // the save notice shows only if it settles off page 0 with a pending unit change.
                if (state == 0) {
                    EventBus.getDefault().post(AllListTabRefreshEvent())

                    if (prePosition != 0) {

                        if (UserSettingsStore.isUnitChanged == true) {
                            ViewUtils.showSnackbar(
                                binding.root,
                                resources.getString(R.string.all_list_save_text),
                                ViewUtils.ToastType.POSITIVE
                            )
                            // Clearing the flag makes the notice appear once for each change.
                            UserSettingsStore.isUnitChanged = false
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                prePosition = position

                // The selected tab is kept in the settings store.
                UserSettingsStore.setTab(position)
            }
        })


        binding.progressField.visibility = View.GONE
    }

    /**
     * Pulses the learned-card toggle by scaling it to 1.1 over 300 ms and then back to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnimationAllChecked(event: HideLearnedOffEvent) {
        binding.learnedWordShow.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction {
            binding.learnedWordShow.animate().scaleX(1f).scaleY(1f).setDuration(300)
        }
    }

    /**
     * The spinner, tab 1 and swiping are enabled only while at least one unit or year of the
     * category is checked; tab 1 must exist or !! throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckedAllFalse(event: CheckedAllFalseEvent) {
        val isChecked = UserSettingsStore.hasAnyChecked(categoryId)
        binding.spinnerList.isEnabled = isChecked
        val tab = binding.tabLayout.getTabAt(1)!!
        tab.view.isClickable = isChecked
        binding.viewPager.isUserInputEnabled = isChecked

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its card, so it
        // closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }

        // The view is returned only on this path, and onViewCreated runs only for a non-null view,
        // so the methods that read binding run after it is set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_item, container, false)
        // Logs an analytics event each time the dialog opens.
        activity?.let { UserSettingsStore.logFirebaseEvent(it, "tmtm_all_list") }

        return binding.root
    }

    /**
     * Pages are never made again with the dialog: their constructors take their lists and listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means nothing kept in the saved bundle is read back while the fragment is
        // created.
        super.onCreate(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm opened in the field initializer, so no query may run after this point.
        mRealm.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListClickButton(event: ButtonToggledEvent) {
        // These counts always cover the whole category, even in repeat mode. The root must hold a
        // card, which means the list had at least one card.
        binding.note.text = repo.countNote(allItemlist.cardModel!!.categoryId).toString()
        binding.favorite.text = repo.countFavorite(allItemlist.cardModel!!.categoryId).toString()
        binding.dontknow.text = repo.countDontKnow(allItemlist.cardModel!!.categoryId).toString()
        binding.learned.text = repo.countLearned(allItemlist.cardModel!!.categoryId).toString()
    }

    /**
     * Applied on each resume: the window fills the screen, and its transparent background lets the
     * layout draw its own.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only while the dialog is started; events posted while it is stopped
        // are not received here.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Back presses and outside touches do not close the dialog; only the dismiss calls in this
        // class close it.
        dialog?.setCancelable(false)

        // Dispatchers.Main posts this block, so it runs after onViewCreated returns, once the
        // listeners below are set. join makes spinnerList and itemList wait until allItemlist is
        // assigned.
        lifecycleScope.launch(Dispatchers.Main) {
            val job = launch { allItemlist = getList(categoryId)!! }
            job.join()
            launch {

                spinnerList()
                itemList()
            }
        }

        binding.title.text = if(UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) resources.getString(R.string.all_list_title_repeat) else resources.getString(R.string.all_list_title_select)

        // Saved when the dialog opens, so the close button can tell whether the toggle changed
        // visibility meanwhile.
        val isLearnVisibleUser = UserSettingsStore.userModel.isLearnVisible

        binding.btnClose.setOnClickListener {
            // Only when the "allLearn" argument is true and visibility changed, a category
            // selection is posted again: type 1 with my list if crrType is set, otherwise type 0
            // with the selected categories.
            if (arguments?.getBoolean("allLearn") == true) {
                if (isLearnVisibleUser != UserSettingsStore.userModel.isLearnVisible) {
                    if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) {
                        EventBus.getDefault().post(SelectCategoryEvent(1, UserSettingsStore.userModel.selectedMyList))
                    } else {
                        EventBus.getDefault().post(SelectCategoryEvent(0, UserSettingsStore.userModel.selectedCategories))
                    }
                }
            }
            // For year and unit orders, the dialog stays open with a notice until at least one
            // entry is checked. A pending change posts RefreshEvent, clears the flag and sets
            // isRefresh before closing.
            if (UserSettingsStore.getCategoryOrderState(categoryId) == 2) {
                if (UserSettingsStore.hasAnyChecked(categoryId) == false) {

                    ViewUtils.showSnackbar(
                        binding.root,
                        resources.getString(R.string.all_list_plz_select_year),
                        ViewUtils.ToastType.NEGATIVE
                    )
                } else {
                    if (UserSettingsStore.isUnitChanged == true) {
                        ViewUtils.showSnackbar(
                            binding.root,
                            resources.getString(R.string.all_list_save_text),
                            ViewUtils.ToastType.POSITIVE
                        )
                        EventBus.getDefault().post(RefreshEvent())
                        UserSettingsStore.isUnitChanged = false
                        UserSettingsStore.isRefresh = true
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
            } else if (UserSettingsStore.getCategoryOrderState(categoryId) == 1) {
                if (UserSettingsStore.hasAnyChecked(categoryId) == false) {

                    ViewUtils.showSnackbar(
                        binding.root,
                        resources.getString(R.string.all_list_plz_select_unit),
                        ViewUtils.ToastType.NEGATIVE
                    )

                } else {
                    if (UserSettingsStore.isUnitChanged == true) {

                        EventBus.getDefault().post(RefreshEvent())

                        UserSettingsStore.isUnitChanged = false
                        UserSettingsStore.isRefresh = true
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
            } else {
                // With no units or years, the dialog always closes, after posting a refresh if a
                // change is pending.
                if (UserSettingsStore.isUnitChanged == true) {
                    EventBus.getDefault().post(RefreshEvent())
                    UserSettingsStore.isUnitChanged = false
                    UserSettingsStore.isRefresh = true
                }
                dismiss()
            }

        }
        val isLearnVisible = UserSettingsStore.userModel.isLearnVisible

        // The toggle is the inverse of isLearnVisible: checked means learned cards are hidden.
        binding.learnedWordShow.isChecked = !isLearnVisible

        binding.learnedWordShow.setOnClickListener {

            activity?.let {
                UserSettingsStore.logFirebaseEvent(
                    it,
                    "tmtm_all_list_hide_learn",
                    Bundle().apply { putBoolean("isChecked", binding.learnedWordShow.isChecked) }
                )
            }

            // Read inside the click handler, so this is the state after the click.
            val isToggledON = binding.learnedWordShow.isChecked

            // In repeat mode, changing visibility asks for confirmation. OK turns repeat mode off
            // and posts the new visibility, and Cancel flips the toggle back.
            if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
                TwoButtonDialog(
                    "",
                    resources.getString(R.string.noti_learned_hide_repeat_mode)
                ) { isOk: Boolean ->

                        if (isOk) {
                            // Written before the posts so handlers see the new value, and again
                            // after so it holds even if a handler changed it.
                            UserSettingsStore.userModel.isLearnVisible = !isToggledON
                            EventBus.getDefault().post(RepeatEvent().apply { isRepeatOn = false })
                            EventBus.getDefault().post(ListShowLearnedEvent(isToggledON))
                            UserSettingsStore.userModel.isLearnVisible = !isToggledON
                        } else {
                            binding.learnedWordShow.isChecked = !isToggledON
                        }
                    }.show(parentFragmentManager, "RepeatLearnCancel")
            } else {


                UserSettingsStore.userModel.isLearnVisible = !isToggledON
                EventBus.getDefault().post(ListShowLearnedEvent(isToggledON))
                UserSettingsStore.userModel.isLearnVisible = !isToggledON
                // Marks that a refresh is needed, as the close button does for a unit change.
                UserSettingsStore.isRefresh = true
            }


        }

        // A second page callback that logs one analytics event for page 0 and another for any
        // other page.
        binding.viewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    activity?.let {
                        if (position == 0) {
                            UserSettingsStore.logFirebaseEvent(it, "tmtm_all_list_first_tab")
                        } else {
                            UserSettingsStore.logFirebaseEvent(it, "tmtm_all_list_card_tab")
                        }
                    }
                }
            })


    }

    /**
     * Selects the tab and jumps the pager without animation; an index with no tab still moves the
     * pager.
     */
    fun selectPage(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
        binding.viewPager.setCurrentItem(index, false)
    }

    fun setStudyCount(categoryId: Int) {

        // Outside repeat mode, the four counters come from category-wide repository counts.
        // Example in repeat mode: one header, three cards and a footer means three cards are
        // checked, and each check that passes adds one to its counter.
        val repeatEvent = UserSettingsStore.userModel.repeatEvent
        if (repeatEvent?.isRepeatOn == true) {
            var note_cnt = 0
            var favorite_cnt = 0
            var dontknow_cnt = 0
            var learned_cnt = 0
            // In repeat mode the counts cover only cards in the built list. Entries without a
            // card, such as the footer, and headers, which repeat their first card, are skipped.
            for (v in allItemlist.child) {
                if (v.cardModel == null || v.type == HEADER) continue

                if (repo.isItemStudied(v.cardModel!!.itemId)) note_cnt = note_cnt + 1
                if (repo.isLearnedUnit(v.cardModel!!.itemId)) favorite_cnt = favorite_cnt + 1
                if (repo.hasUnlockedItem(v.cardModel!!.itemId)) dontknow_cnt = dontknow_cnt + 1
                if (repo.isItemNoted(v.cardModel!!.itemId)) learned_cnt = learned_cnt + 1

            }
            binding.note.text = note_cnt.toString()
            binding.favorite.text = favorite_cnt.toString()
            binding.dontknow.text = dontknow_cnt.toString()
            binding.learned.text = learned_cnt.toString()
        } else {

            binding.note.text = repo.countNote(categoryId).toString()
            binding.favorite.text = repo.countFavorite(categoryId).toString()
            binding.dontknow.text = repo.countDontKnow(categoryId).toString()
            binding.learned.text = repo.countLearnedItems(categoryId).toString()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Appends one CategoryItem per selected category, in selection order, so spinner positions
     * match selectedCategories indexes. If categoryId is not among them, categoryPosition keeps
     * its earlier value.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun spinnerList() {
        var i = 0
        for (category_code in UserSettingsStore.userModel.selectedCategories) {
            // Every selected category must have a subject, or !! throws.
            val subj = DBUtils.findSubjectOfCategory(category_code)!!
            val subj_name = subj.subject_name
            val mainType = subj_name
            val category_name = DBUtils.getCategoryName(category_code)
            val categoryType = category_name
            val itemCnt = DBUtils.countItemsInCategory(category_code)
            val learnedCnt = repo.countLearned(category_code)
            categoryList.add(
                CategoryItem(
                    subjectName = mainType,
                    categoryName = categoryType,
                    categoryId = category_code,
                    totalCount = itemCnt,
                    learnedCount = learnedCnt
                )
            )
            if (category_code == categoryId) categoryPosition = i
            i++
        }
        val spinnerAdapter =
            CategorySpinnerAdapter(
                context!!,
                R.layout.item_spinner,
                0,
                categoryList,
                categoryPosition,
                repo
            )

        spinnerAdapter.setSelectedPosition(categoryPosition)
        binding.spinnerList.adapter = spinnerAdapter
        binding.spinnerList.setSelection(categoryPosition)
        // Repeat mode locks the spinner on the current category.
        if(UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
            binding.spinnerList.isEnabled = false
        }
        binding.spinnerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (isFirst) {
                    isFirst = false
                } else {

                    categoryPosition = position
                    spinnerAdapter.setSelectedPosition(categoryPosition)
                    // The spinner position indexes selectedCategories directly, which relies on
                    // the order in which categoryList was built.
                    val selCategoryId =
                        UserSettingsStore.userModel.selectedCategories[categoryPosition]

                    // The card passed to the pages for the new category comes from
                    // repo.getPosition.
                    item_id = repo.getPosition(selCategoryId)

                    categoryId = selCategoryId
                    // The list and ids are replaced before the adapter is set, because the pages
                    // read these fields when they are created.
                    allItemlist = getList(categoryId)!!
                    binding.viewPager.adapter = allItemAdapter

                    if (UserSettingsStore.isUnitChanged == true) {
                        ViewUtils.showSnackbar(
                            binding.root,
                            resources.getString(R.string.all_list_save_text),
                            ViewUtils.ToastType.POSITIVE
                        )

                        UserSettingsStore.isUnitChanged = false

                    }

                    setStudyCount(categoryId)

                    // Repeats the mediator's tab 0 setup for the new category's order state,
                    // because the mediator ran only once.
                    if (UserSettingsStore.getCategoryOrderState(categoryId) == 2) {
                        val tab = binding.tabLayout.getTabAt(0)
                        tab?.text = resources.getString(R.string.year)
                        tab?.view?.isClickable = true
                        tab?.view?.isEnabled = true
                        selectPage(binding.tabLayout.selectedTabPosition)

                        binding.viewPager.isUserInputEnabled = !(UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true)
                        binding.noUnit.visibility = View.GONE
                    }
                    if (UserSettingsStore.getCategoryOrderState(categoryId) == 1) {
                        val tab = binding.tabLayout.getTabAt(0)
                        tab?.text = resources.getString(R.string.unit)
                        tab?.view?.isClickable = true
                        tab?.view?.isEnabled = true
                        selectPage(binding.tabLayout.selectedTabPosition)
                        binding.viewPager.isUserInputEnabled = !(UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true)
                        binding.noUnit.visibility = View.GONE
                    }

                    if (UserSettingsStore.getCategoryOrderState(categoryId) == 0) {
                        val tab = binding.tabLayout.getTabAt(0)
                        tab?.text = resources.getString(R.string.unit)
                        tab?.view?.isClickable = false
                        tab?.view?.isEnabled = false
                        selectPage(1)
                        binding.viewPager.isUserInputEnabled = false
                        binding.noUnit.visibility = View.VISIBLE
                    }



                    // Logs an analytics event for each category change after the first automatic
                    // selection.
                    activity?.let { UserSettingsStore.logFirebaseEvent(it, "tmtm_all_list_change_category") }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


    }

    /**
     * Two pages, each reading the fragment's current fields when it is built. The picker page's
     * listener always posts SelectItemEvent and closes; the list page's listener does so only when
     * crrType equals INVALID_POSITIION.
     */
    inner class AllItemAdapter : FragmentStateAdapter(this@AllItemFragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) AllItemTabCategoryFragment(
                categoryId = categoryId,
                itemId = item_id,
                listener = { itemId, categoryId ->
                    EventBus.getDefault().post(SelectItemEvent(itemId, categoryId))
                    dismiss()
                })
            else AllItemTabListFragment(
                item_index,
                allItemlist,
                categoryId,
                titleCnt
            ) { itemId, categoryId ->
                if (UserSettingsStore.userModel.crrType == INVALID_POSITIION) {
                    EventBus.getDefault().post(SelectItemEvent(itemId, categoryId))
                    dismiss()
                }
            }
        }

    }

    /**
     * Entry types in the child list: headers carry the first card under them, cards are CHILD, and
     * the closing footer has no card.
     */
    companion object {
        const val HEADER = 0
        const val CHILD = 1
        const val FOOTER = 2
    }
}
