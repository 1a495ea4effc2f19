/*
 * Shows one category's items as a two-level list: big groups, each holding small groups with card
 * counts, grouped by units or by years depending on the category's order state in
 * UserSettingsStore. onStart registers with the EventBus, builds the list from Realm once through
 * setList, and only then calls setView. setView hands the list to AllItemBigAdapter and wires the
 * check-all toggle, the fast-scroll bubble and the up button. The EventBus handlers keep the
 * check-all button in step with the stored checked state. On GotoCardEvent the fragment works out
 * which item id and category id to pass to the listener callback.
 */
package com.zenvono.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenvono.R
import com.zenvono.adapters.AllItemBigAdapter
import com.zenvono.databinding.FragmentAllItemCategoryListBinding
import com.zenvono.datas.AllItemUnitModel
import com.zenvono.datas.SmallUnit
import com.zenvono.datas.SmallYear
import com.zenvono.model.db.DBUtils
import com.zenvono.widgets.Scrollview
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import unnamed.AllListTabRefreshEvent
import unnamed.BubbleView
import unnamed.CheckedAllFalseEvent
import unnamed.GotoCardEvent
import unnamed.HideLearnedOffEvent
import unnamed.PSRepository
import unnamed.UserSettingsStore
import unnamed.ViewUtils
import java.util.ArrayList

/**
 * listener is only invoked from onGotoCard, with an item id first and the category id second.
 */
class AllItemTabCategoryFragment(var categoryId: Int, var itemId: Int, var listener: (Int, Int) -> Unit) :
    Fragment() {
    lateinit var binding: FragmentAllItemCategoryListBinding
    val repo by inject<PSRepository>()
    /**
     * Cached across onStart calls: setList appends into this same list, and onStart only rebuilds
     * it while it is empty.
     */
    var list = arrayListOf<AllItemUnitModel>()
    var isAllChecked = false
    private lateinit var allBigAdapter: AllItemBigAdapter
    /**
     * Opened when the fragment is constructed and closed in onDestroy, so queries that take a
     * Realm can run at any point in the fragment's lifetime.
     */
    var mRealm: Realm = DBUtils.openRealm()

    /**
     * The values match the level passed as the first AllItemUnitModel argument in setList: 0 for
     * big rows, 1 for small rows.
     */
    companion object {
        const val BIG = 0
        const val SMALL = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllItemCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllListTabRefreshEvent(event: AllListTabRefreshEvent) {
        allBigAdapter.allCheck()
    }

    /**
     * The check-all click in setView also posts this event, so this fragment receives its own post
     * and re-reads the stored state after the adapter updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckedAllFalse(event: CheckedAllFalseEvent) {
        allBigAdapter.allCheck()
        isAllChecked =
            UserSettingsStore.isCategoryFullyChecked(categoryId)
        binding.checkAll.isSelected = isAllChecked
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoCard(event: GotoCardEvent) {
        if (event.isLearnHidden) {            //외울 필요 없음 닫혀있음
            // Navigation is refused only when the card is learn-hidden and hidden learned items
            // are not visible; the user gets a snackbar, and HideLearnedOffEvent is posted
            // instead.
            if (!UserSettingsStore.userModel.isLearnVisible) {
                ViewUtils.showSnackbar(
                    binding.root,
                    resources.getString(R.string.hide_word_off_noti),
                    ViewUtils.ToastType.NEGATIVE
                )
                EventBus.getDefault().post(HideLearnedOffEvent())
                return
            }
        }
        //event의 smallunitcode 갖는 리스트 + position 같이 갖도록
        val list = if (UserSettingsStore
                .getCategoryOrderState(categoryId) == 1
        ) DBUtils.getCardsBySmallUnit(
            mRealm, event.code
        )
        else if (UserSettingsStore
                .getCategoryOrderState(categoryId) == 2
        ) DBUtils.getCardsBySmallYear(mRealm, event.code)
        else DBUtils.getCardsBySmallUnit(mRealm, event.code)


        // The cards come from years for order state 2 and from units otherwise, and list[0]
        // requires at least one card for the event's code. repo.getPosition yields an item id for
        // the category, and findItemById must find that item, or the !! throws.
        val position = repo.getPosition(list[0].categoryId)
        val item = DBUtils.findItemById(position)!!
        val smallUnitCode = if (UserSettingsStore
                .getCategoryOrderState(categoryId) == 1
        ) item.small_unit_code
        else if (UserSettingsStore
                .getCategoryOrderState(categoryId) == 2
        ) item.small_year_code
        else item.small_unit_code
        // For example, with event code 12, a stored item whose small code is 12 is resumed by
        // passing its id. If its code is 15, the first card of group 12 is passed instead.
        if (smallUnitCode == event.code)
            listener.invoke(position, list[0].categoryId)
        else//item select
            listener.invoke(list[0].itemId, list[0].categoryId)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with unregistration in onStop, so events only arrive while the
        // fragment is started and binding exists.
        EventBus.getDefault().register(this)
        // The progress view is shown only when data must be loaded; the second launch hides it
        // again.
        if (list.isEmpty()) {
            binding.progressField.visibility = View.VISIBLE
        }
        // join makes the setList launch finish before setView runs, since setView builds the
        // adapter from list. Both launches use the Main dispatcher, so the Realm queries run on
        // the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            launch {
                if (list.isEmpty()) {
                    list = setList(categoryId)
                }
            }.join()
            launch {
                binding.progressField.visibility = View.GONE

                setView()
            }
        }

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order state 1 builds rows from big units and small units; state 2 builds them from big years
     * and small years; any other state adds nothing. The rows are appended to the list field, and
     * that same list is returned.
     */
    fun setList(categoryId: Int): ArrayList<AllItemUnitModel> {
        // order state 1 lists units, 2 lists years
        val viewBigSmall =
            UserSettingsStore.getCategoryOrderState(categoryId)
        if (viewBigSmall == 1) {
            val realmBig =
                DBUtils.findBigUnits(mRealm, categoryId)
            for (i in realmBig.indices) {
                // onStart calls this only while list is empty, so list[i] below is the big row
                // added in this iteration.
                list.add(
                    AllItemUnitModel(
                        0,
                        realmBig[i]!!.name,
                        realmBig[i]!!.big_unit_code,
                        0,
                        0,
                        false,
                        arrayListOf()
                    )
                )
                val realmSmall: RealmResults<SmallUnit> =
                    DBUtils
                        .findSmallUnits(mRealm, realmBig[i]!!.big_unit_code)
                for (j in realmSmall.indices) {
                    // Each small row carries the number of cards in its small group, counted with
                    // a query per group.
                    val cnt = DBUtils
                        .getCardsBySmallUnit(mRealm, realmSmall[j]!!.small_unit_code).size
                    list[i].child.add(
                        AllItemUnitModel(
                            1,
                            realmSmall[j]!!.name,
                            realmSmall[j]!!.big_unit_code,
                            realmSmall[j]!!.small_unit_code,
                            cnt, false, arrayListOf()
                        )
                    )
                }
            }
        } else if (viewBigSmall == 2) {
            val realmBig =
                DBUtils.findBigYears(mRealm, categoryId)
            for (i in realmBig.indices) {
                list.add(
                    AllItemUnitModel(
                        0,
                        realmBig[i]!!.name,
                        realmBig[i]!!.big_year_code,
                        0,
                        0,
                        false,
                        arrayListOf()
                    )
                )
                val realmSmall: RealmResults<SmallYear> =
                    DBUtils
                        .findSmallYears(mRealm, realmBig[i]!!.big_year_code)
                for (j in realmSmall.indices) {
                    val cnt = DBUtils
                        .getCardsBySmallYear(mRealm, realmSmall[j]!!.small_year_code).size
                    list[i].child.add(
                        AllItemUnitModel(
                            1,
                            realmSmall[j]!!.name,
                            realmSmall[j]!!.big_year_code,
                            realmSmall[j]!!.small_year_code,
                            cnt, false, arrayListOf()
                        )
                    )
                }
            }
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setView() {
        // The small code of the item given by itemId is chosen to match the current order state;
        // with no unit or year ordering it is 0.
        val smallCode = if (UserSettingsStore
                .getCategoryOrderState(categoryId) == 1
        ) DBUtils.findItemById(itemId)!!.small_unit_code
        else if (UserSettingsStore
                .getCategoryOrderState(categoryId) == 2
        ) DBUtils.findItemById(itemId)!!.small_year_code
        else 0
        // Negative codes are turned into 0 before being passed to the adapter.
        val c = if (smallCode > 0) smallCode else 0
        allBigAdapter =
            AllItemBigAdapter(
                list,
                categoryId,
                c,
                repo
            )
        binding.itemList.adapter = allBigAdapter

        isAllChecked =
            UserSettingsStore.isCategoryFullyChecked(categoryId)
        binding.checkAll.isSelected = isAllChecked
        // Scrollview drives this to move and label the fast-scroll bubble; an empty label hides
        // the text view but leaves the bubble itself visible.
        val bubble = object : BubbleView {
            override fun moveTo(y: Float) {
                binding.bubble.y = y
            }

            override fun showItem(text: String) {
                binding.bubbleText.text = text
                if (binding.bubbleText.text == null || binding.bubbleText.text.isEmpty()) {
                    binding.bubbleText.visibility = View.GONE
                } else {
                    binding.bubbleText.visibility = View.VISIBLE
                }
            }

            override fun setVisible(visible: Boolean) {
                binding.bubble.visibility = if (visible) View.VISIBLE else View.GONE
            }

        }
        // After any single check change, the check-all button is re-read from the stored state
        // rather than tracked locally.
        allBigAdapter.setItemClickListener(object : AllItemBigAdapter.OnItemClickListener {
            override fun onCheckChanged(checked: Boolean) {
                isAllChecked =
                    UserSettingsStore.isCategoryFullyChecked(categoryId)
                binding.checkAll.isSelected = isAllChecked
            }

        })
        // The toggle flips the local flag, applies it to every unit through checkUnit, and
        // broadcasts CheckedAllFalseEvent. It then marks units as changed in UserSettingsStore.
        binding.checkAll.setOnClickListener {
            isAllChecked = !isAllChecked
            binding.checkAll.isSelected = isAllChecked
            allBigAdapter.checkUnit(isAllChecked)
            EventBus.getDefault().post(CheckedAllFalseEvent())
            UserSettingsStore.setUnitChanged(true)
            // When unchecking, the prompt asks for a unit under order state 1 and for a year under
            // any other state.
            if (!isAllChecked) {
                if (UserSettingsStore
                        .getCategoryOrderState(categoryId) == 1
                )
                    ViewUtils.showSnackbar(
                        binding.root,
                        getString(R.string.all_list_plz_select_unit),
                        ViewUtils.ToastType.NEGATIVE
                    )
                else ViewUtils.showSnackbar(
                    binding.root,
                    getString(R.string.all_list_plz_select_year),
                    ViewUtils.ToastType.NEGATIVE
                )
            }
        }
        // The scroll listener links the handle view and the bubble to itemList and controls btnUp;
        // tapping btnUp jumps back to the first row.
        val scrollListener =
            Scrollview(
                binding.handleView,
                bubble
            )
        scrollListener.attach(binding.itemList, binding.btnUp)
        binding.btnUp.setOnClickListener {
            binding.itemList.scrollToPosition(0)
        }
    }
}
