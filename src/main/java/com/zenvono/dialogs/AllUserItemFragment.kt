/*
 * Shows a full-screen dialog for one user card list, chosen by typeId, with two swipeable pages (a
 * category page and an item list page), a spinner to switch between the user's selected lists, and
 * counters for each card type. When the view is created, getlist runs inside a coroutine and fills
 * list; then spinnerList runs, and then itemList. The order matters because setStudyCount calls
 * spinnerAdapter, and the pages read list. The pages get list, typeId, currentPosition and
 * categoryPosition only when the adapter creates them. The dialog takes EventBus events only
 * between onStart and onStop, and it posts "reload" when it closes.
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
import android.widget.Toast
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
import org.greenrobot.eventbus.ThreadMode
import unnamed.CheckedAllFalseEvent
import unnamed.Logger3
import unnamed.ButtonToggledEvent
import unnamed.CategoryItem
import unnamed.CategorySpinnerAdapter
import unnamed.DismissListEvent
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import unnamed.HideLearnedOffEvent
import unnamed.SelectItemEvent
import unnamed.ListShowLearnedEvent
import unnamed.LearnVisibleChangedEvent
import unnamed.SelectCategoryEvent
import unnamed.PSRepository
import unnamed.AllListTabRefreshEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.UserSettingsStore
import unnamed.ViewUtils

class AllUserItemFragment(
    var itemId: Int,
    var cardModelList: List<CardModel>? = null,
    var typeId: Int,
    val repo: PSRepository
) : DialogFragment() {
    /**
     * Argument-free constructor for the framework, with itemId and typeId set to zero and repo
     * taken from Koin; a dialog rebuilt this way closes itself in onCreateView.
     */
    constructor() : this(0, null, 0, KoinJavaComponent.get(PSRepository::class.java))
    lateinit var binding: FragmentAllItemBinding
    /**
     * Opened when the object is built and closed in onDestroy, so each instance holds one Realm
     * for its whole life.
     */
    var mRealm: Realm = DBUtils.openRealm()

    var categoryList = arrayListOf<CategoryItem>()
    /**
     * Index of the shown list in the spinner; it changes with every spinner choice and is handed
     * to the list page.
     */
    var currentPosition = 0
    /**
     * Spinner index of the list that was current when the spinner was built; later spinner choices
     * leave it unchanged.
     */
    var categoryPosition = 0
    private lateinit var spinnerAdapter: CategorySpinnerAdapter

    var list: AllItemListModel? = AllItemListModel()
    /**
     * Swallows the first onItemSelected call, which the spinner makes for its initial selection,
     * so the opening list is not loaded twice.
     */
    var isFirst = true
    private lateinit var allUserItemAdapter: AllUserItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its card, so it
        // closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_item, container, false)
        return binding.root
    }

    /**
     * Pages are never made again with the dialog: their constructors take their lists and listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm opened at construction; the fragment must not touch mRealm after this.
        mRealm.close()
        dismissAllowingStateLoss()
        val activity = activity
        // The host is told to reload only while its activity is still running, not while it is
        // finishing.
        if (activity != null && !activity.isFinishing) {
            EventBus.getDefault().post("reload")
        }
    }

    /**
     * Builds the tree the pages show: a parent node for the first card, one CHILD node per card,
     * and a FOOTER node last. It returns null when no card is left, and callers dismiss the dialog
     * in that case. The type it loads comes from the parameter, but the loop that adds children
     * compares against the field this.typeId, so the field must be set first.
     */
    private fun getlist(typeId: Int): AllItemListModel? {
        val dbList = arrayListOf<CardModel>()
        val lastOrder = UserSettingsStore.userModel.getLastOrder(typeId)
        val userCustoms = repo.getUserCustoms(typeId, lastOrder)
        for (position in userCustoms.indices) {
            // typeIndex is 1-based; the custom at index 0 becomes card 1.
            dbList.add(
                CardModel(
                    userCustoms[position].item_id,
                    userCustoms[position].category_code,
                    userCustoms[position].type, position + 1
                )
            )
        }

        val repeatEvent = UserSettingsStore.userModel.repeatEvent
        // In repeat mode, cards are taken from startIndex until repeatCount counted cards are
        // gathered or the list ends. For example, with startIndex 2 and repeatCount 2, where card
        // 2 is learned and cards 3 and 4 are plain, the result is cards 2, 3 and 4.
        if (repeatEvent?.isRepeatOn == true) {
            val dbListFavoriteArray = repo.getFavoriteIds()
            val filteredList = dbList
            var repeatCount = repeatEvent.repeatCount
            var startIndex = repeatEvent.startIndex
            val repeatList = ArrayList<CardModel>()
            while (repeatCount > 0) {
                Logger3.debug("index : $startIndex, ${filteredList.size}")
                if (filteredList.size <= startIndex) {
                    break
                }
                // skipped cards are taken along without counting towards the repeat count
                if (
                    (!UserSettingsStore.userModel.isLearnVisible && filteredList[startIndex].itemId in dbListFavoriteArray) ||
                    filteredList[startIndex].type == UserCustom.TYPE_LEARNED
                ) {
                    repeatList.add(filteredList[startIndex++])
                    continue
                }
                repeatList.add(filteredList[startIndex++])
                repeatCount--
            }
            cardModelList = repeatList
        } else {
            cardModelList = dbList
        }
        // resources needs the fragment to be attached, so this must not run after it is detached.
        val typeArray = resources.getIntArray(R.array.int_type_my_array)
        if (cardModelList!!.isEmpty()) return null
        val parent = AllItemListModel(cardModelList!![0])
        var tmpCardModelList: List<CardModel> = ArrayList()
        // Children are added only when the current typeId is one of the codes in
        // int_type_my_array; otherwise the tree holds just the parent and the footer.
        for (type in typeArray) {
            if (type == this.typeId) {
                tmpCardModelList = cardModelList!!
                for (cardModel in tmpCardModelList) {
                    val child = AllItemListModel(cardModel, CHILD, "", cardModel.typeIndex)
                    parent.child.add(child)
                }
            }
        }
        val footer = AllItemListModel(null, FOOTER)
        parent.child.add(footer)
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        // The inner launch is joined so that list is set before the null check; spinnerList and
        // itemList then start only for a non-empty list.
        lifecycleScope.launch(Dispatchers.Main) {
            val async = launch {
                list = getlist(typeId)
            }
            // await
            async.join()
            if (list == null) {
                dismiss()
                Toast.makeText(
                    view.context,
                    getString(R.string.empty_sel_my_category_msg),
                    Toast.LENGTH_SHORT
                ).show()
                // Flags a refresh for the caller, because the list it opened turned out to be
                // empty.
                UserSettingsStore.isRefresh = true
                return@launch
            }
            launch {
                spinnerList()
                itemList()
            }
        }

        // additional setup
        val learnVisible = UserSettingsStore.userModel.isLearnVisible
        binding.title.text =
            if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) resources.getString(R.string.all_list_title_repeat)
            else resources.getString(R.string.all_list_title_select)

        binding.btnClose.setOnClickListener {
            // Both events below fire only when the learned visibility differs from its value at
            // opening, not for every toggle.
            if (learnVisible != UserSettingsStore.userModel.isLearnVisible) {
                EventBus.getDefault().post(LearnVisibleChangedEvent())
            }
            // SelectCategoryEvent is posted only when opened with "allLearn" and the setting changed.
            // Mode 1 carries selectedMyList when crrType is valid, otherwise mode 0 carries
            // selectedCategories.
            val fromaddMy = arguments?.getBoolean("allLearn") ?: false
            if (fromaddMy) {
                if (learnVisible != UserSettingsStore.userModel.isLearnVisible) {
                    if (UserSettingsStore.userModel.crrType != INVALID_POSITIION) EventBus.getDefault()
                        .post(
                            SelectCategoryEvent(
                                1,
                                UserSettingsStore.userModel.selectedMyList
                            )
                        )
                    else EventBus.getDefault().post(
                        SelectCategoryEvent(
                            0,
                            UserSettingsStore.userModel.selectedCategories
                        )
                    )
                }
            }
            // The dialog stays open with a warning until at least one unit of this type is
            // checked; close works only after that.
            if (!repo.hasCheckedUnitYear(typeId)) {

                ViewUtils.showSnackbar(
                    binding.btnClose,
                 resources.getString(R.string.all_list_plz_select_subject),
                    ViewUtils.ToastType.NEGATIVE
                )
            } else {
                // DismissListEvent is sent once per unit change, and the flag is cleared so a
                // later close does not send it again.
                if(UserSettingsStore.isUnitChanged){
                    EventBus.getDefault().post(DismissListEvent())
                    UserSettingsStore.isUnitChanged = false
                }
                EventBus.getDefault().post("reload")
                dismiss()
            }
        }
        // The switch shows the inverse of isLearnVisible: checked means learned cards are hidden.
        binding.learnedWordShow.isChecked = !UserSettingsStore.userModel.isLearnVisible
        binding.learnedWordShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (typeId == UserCustom.TYPE_LEARNED) {
                ViewUtils.showSnackbar(binding.root, getString(R.string.learned_no_working))
                return@setOnCheckedChangeListener
            }

            EventBus.getDefault().post(ListShowLearnedEvent(isChecked))

            UserSettingsStore.userModel.isLearnVisible = !isChecked
            UserSettingsStore.isRefresh = true
        }
    }

    /**
     * Attaches the two-page adapter, fills the counters, and picks the opening page. It must run
     * after spinnerList, since setStudyCount uses spinnerAdapter.
     */
    fun itemList() {
        allUserItemAdapter = AllUserItemAdapter()
        binding.viewPager.adapter = allUserItemAdapter
        setStudyCount(typeId)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = resources.getString(R.string.subject)
            } else {
                tab.text = resources.getString(R.string.item)
            }
        }.attach()

        if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
            binding.tabLayout.visibility = View.GONE
            // Repeat mode pins the dialog to the item page and hides the tabs and the learned
            // switch.
            selectPage(1)
            binding.learnedWordShow.visibility = View.GONE

        } else {
            // The dialog's tag must be the page number as text ("0" or "1"); any other tag makes
            // toInt throw.
            selectPage(tag!!.toInt())
        }
        // Holds the page most recently selected; onPageSelected runs before the scroll settles, so
        // at idle this is the page now shown.
        var prePosition = 0
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {

                    EventBus.getDefault().post(AllListTabRefreshEvent())
                    // The save notice appears only when settling on the item page (1), and the
                    // flag is cleared after it is shown.
                    if (prePosition != 0) {
                        if (UserSettingsStore.isUnitChanged) {
                            ViewUtils.showSnackbar(
                                binding.root,
                                resources.getString(R.string.all_list_save_text),
                                ViewUtils.ToastType.POSITIVE
                            )

                            UserSettingsStore.isUnitChanged = false
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                prePosition = position
                // The chosen page is stored so that later reads of the tab get the last one
                // viewed.
                UserSettingsStore.setTab(position)
            }
        })

        binding.progressField.visibility = View.GONE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnimationAllChecked(event: HideLearnedOffEvent) {
        // Pulses the learned switch to 1.1× size and back, 300 ms each way, to draw attention to
        // it.
        binding.learnedWordShow.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction {
            binding.learnedWordShow.animate().scaleX(1f).scaleY(1f).setDuration(300)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckedAllFalse(event: CheckedAllFalseEvent) {
        // With no checked unit, the spinner, the item tab and swiping are all disabled; swiping
        // also stays off in repeat mode.
        val hasCheckedUnit = repo.hasCheckedUnitYear(typeId)
        binding.spinnerList.isEnabled = hasCheckedUnit
        // Tab 1 must exist, so this handler relies on itemList having attached the mediator.
        binding.tabLayout.getTabAt(1)!!.view.isClickable = hasCheckedUnit
        binding.viewPager.isUserInputEnabled =
            hasCheckedUnit && UserSettingsStore.userModel.repeatEvent?.isRepeatOn != true
    }

    fun selectPage(pageNo: Int) {
        // The tab and the pager are both moved, without animation; the tab is null-safe, but the
        // pager call is not.
        binding.tabLayout.getTabAt(pageNo)?.select()
        binding.viewPager.setCurrentItem(pageNo, false)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListClickButton(event: ButtonToggledEvent) {
        setStudyCount(typeId)
    }

    /**
     * In repeat mode, counts come from the cards in the loaded list, each counter from the repo
     * check paired with it in the loop; the footer node has no card and is skipped. Otherwise each
     * counter is a repo count by type code. The spinner is then redrawn so its rows pick up the
     * new state.
     */
    fun setStudyCount(typeId: Int) {
        var noteCount = 0
        var favoriteCount = 0
        var dontknowCount = 0
        var learnedCount = 0

        if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
            list?.child?.forEach {
                it.cardModel?.let {
                    if (repo.isItemStudied(it.itemId)) noteCount++
                    if (repo.isLearnedUnit(it.itemId)) favoriteCount++
                    if (repo.hasUnlockedItem(it.itemId)) dontknowCount++
                    if (repo.isItemNoted(it.itemId)) learnedCount++
                }
            }
        } else {
            noteCount = repo.countByCodes(typeId, UserCustom.TYPE_NOTE)
            favoriteCount = repo.countByCodes(typeId, UserCustom.TYPE_FAVORITE)
            dontknowCount = repo.countByCodes(typeId, UserCustom.TYPE_DONTKNOW)
            learnedCount = repo.countByCodes(typeId, UserCustom.TYPE_LEARNED)
        }

        binding.note.text = noteCount.toString()
        binding.favorite.text = favoriteCount.toString()
        binding.dontknow.text = dontknowCount.toString()
        binding.learned.text = learnedCount.toString()
        spinnerAdapter.notifyDataSetChanged()
    }


    /**
     * Widens the dialog window to fill the screen and clears its background, so only the layout's
     * own background shows.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only while started, so the @Subscribe handlers never run while the dialog is
        // stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Builds one spinner row for each selected list whose code appears in int_type_my_array. Each
     * row shows the list's name and the number of its customs. Row indices match selectedMyList
     * indices only when every selected entry is found in that array.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun spinnerList() {
        val allItemList = resources.getIntArray(R.array.int_type_my_array)
        val arrayAllItemList = resources.getStringArray(R.array.string_my_array) // category names
        val userMyLists = UserSettingsStore.userModel.selectedMyList
        for (userMyListPosition in 0 until userMyLists.size) {
            for (itemCodePosition in allItemList.indices) {
                if (UserSettingsStore.userModel.selectedMyList[userMyListPosition] !=
                    allItemList[itemCodePosition]
                ) continue
                // For the current type, the count is the size of the loaded tree's children,
                // footer node included, so three cards show as 4.
                var realmResults = repo.getUserCustoms(allItemList[itemCodePosition]).size
                if (typeId == allItemList[itemCodePosition]) {
                    realmResults = list?.child?.size ?: 0
                }

                val categoryItem = CategoryItem(
                    resources.getString(R.string.tab_my_category),
                    arrayAllItemList[itemCodePosition],
                    allItemList[itemCodePosition], realmResults, 0
                )
                categoryList.add(categoryItem)
                // For example, if selectedMyList holds codes A and B and typeId is B, both
                // positions become 1.
                if (UserSettingsStore.userModel.selectedMyList[userMyListPosition] == typeId) {
                    categoryPosition = userMyListPosition
                    currentPosition = userMyListPosition
                }
            }
        }
        // context!! requires the fragment to be attached, which holds while the view coroutine
        // runs.
        spinnerAdapter = CategorySpinnerAdapter(
            context!!,
            R.layout.item_spinner, 1, categoryList, currentPosition, repo
        )

        spinnerAdapter.selectedPosition = currentPosition
        binding.spinnerList.adapter = spinnerAdapter
        binding.spinnerList.setSelection(currentPosition)
        // Repeat mode locks the spinner and the swiping, so the repeat set cannot be left from
        // this dialog.
        if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
            binding.spinnerList.background = null
            binding.spinnerList.isEnabled = false
            binding.viewPager.isUserInputEnabled = false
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

                    if (UserSettingsStore.isUnitChanged) {
                        ViewUtils.showSnackbar(
                            binding.root,
                            resources.getString(R.string.all_list_save_text),
                            ViewUtils.ToastType.POSITIVE
                        )

                        UserSettingsStore.isUnitChanged = false
                    }

                    // Pages get list, typeId and currentPosition only in createFragment, so these
                    // fields are updated before the adapter is assigned again.
                    currentPosition = position
                    spinnerAdapter.selectedPosition = currentPosition
                    // Setting typeId before getlist is needed, because getlist adds children only
                    // for the type held in this field.
                    typeId = UserSettingsStore.userModel.selectedMyList[position]

                    list = getlist(UserSettingsStore.userModel.selectedMyList[position])
                    if (list == null) {
                        dismiss()
                        Toast.makeText(requireContext(), getString(R.string.empty_sel_my_category_msg), Toast.LENGTH_SHORT).show()
                        return
                    }
                    binding.viewPager.adapter = allUserItemAdapter
                    // Keeps the tab the user was on, instead of jumping back to the first page.
                    selectPage(binding.tabLayout.selectedTabPosition)
                    setStudyCount(typeId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Always two pages: page 0 is the category tab and page 1 is the item list. Both pages report
     * a choice by posting SelectItemEvent with the typeId current when the callback runs, then
     * closing the dialog.
     */
    inner class AllUserItemAdapter() : FragmentStateAdapter(this@AllUserItemFragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                AllItemTabCategoryUserFragment(typeId, itemId) { oldType, newType ->
                    EventBus.getDefault().post(SelectItemEvent(oldType, typeId, newType))
                    dismiss()
                }
            } else {
                AllItemTabListUserFragment(
                    itemId,
                    list!!,
                    currentPosition,
                    typeId,
                    categoryPosition
                ) { oldType, newType ->
                    EventBus.getDefault().post(
                        SelectItemEvent(
                            oldType,
                            typeId,
                            newType
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Node kinds for AllItemListModel; getlist builds CHILD and FOOTER nodes.
     */
    companion object {
        const val HEADER = 0
        const val CHILD = 1
        const val FOOTER = 2
    }
}
