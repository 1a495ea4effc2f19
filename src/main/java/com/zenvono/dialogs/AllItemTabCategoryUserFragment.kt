/*
 * Shows the subjects for one typeId as a checkable list, with a check-all toggle, a drag handle
 * with a bubble label and a jump-to-top button. onStart registers with EventBus, loads the list
 * once through setList and then calls setView, which builds the adapter and wires every listener;
 * onStop unregisters. EventBus events refresh the adapter, resync the check-all state from
 * UserSettingsStore, or open a card by passing an item id and typeId to listener. The Realm opened
 * when the fragment is constructed is closed in onDestroy.
 */
package com.zenvono.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvono.R
import com.zenvono.adapters.AllItemSubjectAdapter
import com.zenvono.databinding.FragmentAllItemCategoryListBinding
import com.zenvono.datas.AllItemSubjectModel
import com.zenvono.model.db.DBUtils
import com.zenvono.widgets.Scrollview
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
import unnamed.ListRefreshEvent
import unnamed.PSRepository
import unnamed.UserSettingsStore
import unnamed.ViewUtils

class AllItemTabCategoryUserFragment(var typeId: Int, var bookmarkIdx: Int, var listener: (Int, Int) -> Unit) : Fragment() {
    private val repo: PSRepository by inject()

    private lateinit var allSubjectAdapter: AllItemSubjectAdapter

    lateinit var binding: FragmentAllItemCategoryListBinding

    /**
     * Mirrors UserSettingsStore.isAllTypeChecked(typeId) and drives checkAll.isSelected; only the
     * check-all click flips it locally.
     */
    var isAllChecked = false
    /**
     * Filled once by setList; a non-empty list skips both the reload and the progress indicator on
     * later onStart calls.
     */
    var list = ArrayList<AllItemSubjectModel>()

    var mRealm = DBUtils.openRealm()
    /**
     * Starts as bookmarkIdx, but setView replaces it with the matching custom subject's code, or 0
     * when there is none.
     */
    var itemId = bookmarkIdx

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // allSubjectAdapter is assigned only in setView, so this handler relies on setView having
        // run.
        allSubjectAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckedAllFalse(event: CheckedAllFalseEvent) {
        // This fragment's own check-all click also posts this event, so after a click the state is
        // reloaded from the store here.
        allSubjectAdapter.allCheck()
        isAllChecked = UserSettingsStore.isAllTypeChecked(typeId)
        binding.checkAll.isSelected = isAllChecked
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGotoCard(event: GotoCardEvent) {
        // Shadows the field; list[0] needs at least one item for event.code.
        val list = repo.getSubjectItems(typeId, event.code)
        if(UserSettingsStore.getUserModel().isLearnVisible){
            listener(list[0].item_id, typeId)
        }else{
            // With learned items hidden and event.isLearnHidden set, the card is not opened; a
            // notice is shown and HideLearnedOffEvent is posted instead.
            if(event.isLearnHidden){
                ViewUtils.showToast(binding.root, resources.getString(R.string.hide_word_off_noti), ViewUtils.ToastType.NEGATIVE)

                EventBus.getDefault().post(HideLearnedOffEvent())
            }else{
                listener(list[0].item_id, typeId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListRefresh(event: ListRefreshEvent) {
        allSubjectAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregister in onStop, so events are handled only while the fragment is
        // started.
        EventBus.getDefault().register(this)

        if (list.isEmpty()) {
            binding.progressField.visibility = View.VISIBLE
        }

        // Load the subject list first, then build the view once it is ready.
        lifecycleScope.launch(Dispatchers.Main) {
            // Both child coroutines run on the main dispatcher, so setList and its repository
            // calls run on the main thread; join keeps setView from seeing an unfilled list.
            val t1 = launch {
                if (list.isEmpty()) list = setList(typeId)
            }

            t1.join()

            // Runs on every onStart, so the adapter and all listeners are rebuilt each time.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setView() {
        val customSubject = repo.findUserCustomBySubject(typeId, bookmarkIdx)
        itemId = customSubject?.subject_code ?: 0

        // The adapter holds the same list instance as the fragment.
        allSubjectAdapter = AllItemSubjectAdapter(list, typeId, itemId, repo)
        binding.itemList.adapter = allSubjectAdapter
        binding.itemList.layoutManager = LinearLayoutManager(context)

        isAllChecked = UserSettingsStore.isAllTypeChecked(typeId)
        binding.checkAll.isSelected = isAllChecked

        allSubjectAdapter.setItemClickListener(object : AllItemSubjectAdapter.ItemClickListener {
            // Any row change may alter the all-checked state, so it is re-read from the store.
            override fun onCheckChanged(unit: Boolean) {
                isAllChecked = UserSettingsStore.isAllTypeChecked(typeId)
                binding.checkAll.isSelected = isAllChecked
            }
        })

        binding.checkAll.setOnClickListener {
            // Toggles first, then applies the new value to every row through checkUnit before
            // broadcasting and flagging the unit change.
            isAllChecked = !isAllChecked

            binding.checkAll.isSelected = isAllChecked
            allSubjectAdapter.checkUnit(isAllChecked)
            EventBus.getDefault().post(CheckedAllFalseEvent())
            UserSettingsStore.setUnitChanged(true)

            if (!isAllChecked) {
                // Warns when the toggle has just cleared every subject.
                ViewUtils.showToast(binding.root, getString(R.string.all_list_plz_select_subject), ViewUtils.ToastType.NEGATIVE)
            }
        }

        // Scrollview drives the bubble through these callbacks: position, label and visibility.
        val scrollview = Scrollview(binding.handleView, object : BubbleView {
            override fun moveTo(yPosition: Float) {
                binding.bubble.y = yPosition
            }

            override fun showItem(text: String) {
                binding.bubbleText.text = text
                // An empty label hides the text view rather than showing a blank bubble.
                if (binding.bubbleText.text.isNullOrEmpty()) {
                    binding.bubbleText.visibility = View.GONE
                } else {
                    binding.bubbleText.visibility = View.VISIBLE
                }
            }

            override fun setVisible(isVisible: Boolean) {
                binding.bubble.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        })

        scrollview.attach(binding.itemList, binding.btnUp)

        binding.btnUp.setOnClickListener {
            binding.itemList.scrollToPosition(0)
        }
    }

    fun setList(typeId: Int): ArrayList<AllItemSubjectModel> {

        // Appends to the field rather than a new list and returns the field itself, so onStart's
        // assignment keeps the same instance; e.g. three detail entries add three models holding
        // name, code and isChecked. onStart calls it only while the list is empty, so that path
        // adds no duplicates.
        val list = repo.buildTypeSubject(typeId)
        for (subjectListDetail in list.detailList) {
            this.list.add(
                AllItemSubjectModel(
                    subjectListDetail.subject.subject_name,
                    subjectListDetail.subject.subject_code,
                    subjectListDetail.isChecked
                )
            )
        }

        return this.list
    }

}
