/*
 * Shows the D-day user custom entries in an editable list where the user can drag them into a new
 * order or select them for deletion. onStart registers the fragment on the EventBus and rebuilds
 * the list. The adapter's selection state arrives as DeleteModeEvent, which switches the save
 * button between saving and deleting. The current order arrives as UserCustomList and is cached
 * for saving. Each save, delete or back action hands control back to the hosting DdayActivity and
 * posts a RefreshEvent carrying the stored count.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.adapters.DdayAdapter
import com.zenvono.databinding.FragmentDDayEditBinding
import com.zenvono.datas.UserCustom
import com.zenvono.dialogs.NotiDialog
import com.zenvono.utils.ItemTouchHelperCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.DeleteModeEvent
import unnamed.PSRepository
import unnamed.RefreshEvent
import unnamed.UserCustomList
import unnamed.UserSettingsStore

class DdayEditFragment() : Fragment(), KoinComponent {
    val repo: PSRepository by inject()
    /**
     * True while every item is selected. It is flipped by btnCheck, overwritten by each
     * DeleteModeEvent and cleared by setList.
     */
    private var isCheck = false
    private var isEdit = false
    val type = UserCustom.TYPE_D_DAY
    private lateinit var dDayAdapter: DdayAdapter
    var mItemDragListener: DdayAdapter.DragListener? = null
    /**
     * Holds the latest order reported by the adapter. If no UserCustomList event has arrived, it
     * stays empty and saving writes no order.
     */
    var saveList = ArrayList<UserCustom>()

    private var _binding: FragmentDDayEditBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var mItemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_d_day_edit, container, false)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteModeList(event: DeleteModeEvent) {
        isCheck = event.isChecked
        binding.btnSave.isSelected = true
        // The label reads delete when all items are checked, or when at least one item is checked
        // (count of 1 or more). Otherwise, with a count of 0, it reads save.
        if (event.isChecked) {
            binding.btnSave.text = resources.getString(R.string.delete)
            binding.btnCheck.isSelected = true
        } else if (!event.isChecked) {
            if (event.count < 1) {
                binding.btnSave.text = resources.getString(R.string.save)
            } else {
                binding.btnSave.text = resources.getString(R.string.delete)
            }
            binding.btnCheck.isSelected = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun editMode() {
        binding.btnCheck.visibility = View.VISIBLE
    }

    private fun normalMode() {
        binding.btnCheck.visibility = View.GONE
        isCheck = false
    }

    private fun setList() {
        isCheck = false
        val allUserCustom = repo.getUserCustomsOfType(
            UserSettingsStore.getUserModel().getLastOrder(type)
        )
        // Item clicks do nothing while editing
        dDayAdapter = DdayAdapter(allUserCustom, true) {
        }
        // setList runs on every onStart, so the old helper is detached first; otherwise two
        // helpers would react to gestures on the same list.
        mItemTouchHelper?.attachToRecyclerView(null)
        // If the fragment has no context, the helper stays null and the !! on the next line
        // throws.
        mItemTouchHelper = context?.let { ItemTouchHelperCallback(dDayAdapter, it) }
            ?.let { ItemTouchHelper(it) }
        mItemTouchHelper!!.attachToRecyclerView(binding.ddayList)
        binding.ddayList.adapter = dDayAdapter
        binding.ddayList.scrollToPosition(0)
        binding.scrollBar.setRecyclerView(binding.ddayList)

        // The adapter calls this when a drag handle is touched, so drags start from the handle
        // rather than only from a long press.
        mItemDragListener = object : DdayAdapter.DragListener {
            override fun onDragStart(holder: RecyclerView.ViewHolder?) {
                mItemTouchHelper?.startDrag(holder!!)
            }
        }
        dDayAdapter.setDragListener(mItemDragListener!!)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveList(dDaySaveList: UserCustomList) {
        // Keeps the event's list itself rather than a copy.
        saveList = dDaySaveList.userCustoms
    }

    override fun onStart() {
        super.onStart()
        // Subscribing only between onStart and onStop means events are received only while the
        // fragment is started. The list is rebuilt after registering.
        EventBus.getDefault().register(this)
        setList()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSave.setOnClickListener {
            // Which action runs depends on the button's current label, which onDeleteModeList
            // sets.
            if (binding.btnSave.text == "저장") {
                // Store the new order, first item gets the highest index
                if (saveList.size != 0) {
                    // The first item gets the highest index. For example, with 3 items custom_idx
                    // becomes 2, 1, 0, and each value is persisted through setItemTime.
                    var index = saveList.size -1
                    saveList.forEach {
                        it.custom_idx = index
                        repo.setItemTime(it.custom_idx, it.index)
                        index--
                    }
                }
                (activity as DdayActivity).normalMode()
                EventBus.getDefault().post(RefreshEvent(repo.getStoredCount()))
            } else if (binding.btnSave.text == "삭제") {
                val deleteList = dDayAdapter.deleteList
                // The dialog receives the number of selected items. Only on confirm are the
                // entries deleted, the list reloaded and the selections cleared. Leaving edit mode
                // and posting the refresh happen either way.
                NotiDialog(deleteList.size) { isConfirm ->
                    if (isConfirm) {
                        for (idx in deleteList) {
                            repo.deleteUserCustom(idx)
                        }
                        dDayAdapter.replaceDatas(
                            repo.getUserCustomsOfType(
                                UserSettingsStore.getUserModel().getLastOrder(type))
                        )
                        dDayAdapter.resetDeleteList()
                    }
                    (activity as DdayActivity).normalMode()
                    EventBus.getDefault().post(RefreshEvent(repo.getStoredCount()))
                }.show(requireActivity().supportFragmentManager, "NotiDialog")
            }
        }
        binding.backBtn.setOnClickListener {
            (activity as DdayActivity).normalMode()
            // Going back discards any unsaved order; only the refresh count is posted.
            EventBus.getDefault().post(RefreshEvent(repo.getStoredCount()))
        }
        binding.btnCheck.setOnClickListener {

            // Toggles select-all and pushes the new state into the adapter, which marks or unmarks
            // every item.
            isCheck = if (isCheck) {
                binding.btnCheck.isSelected = false
                dDayAdapter.setCheck(false)
                false
            } else {
                binding.btnCheck.isSelected = true
                dDayAdapter.setCheck(true)
                true
            }
        }


    }
}
