/*
 * Shows the user's saved goals as a reorderable list inside a parent goal dialog, with modes for
 * adding or editing a goal's text, reordering the list, and picking goals to delete. Button clicks
 * and EventBus events switch the layout among a list view, a text-entry view and an edit view.
 * Each switch posts a TabEnabledEvent, so the tabs are turned off while the user is editing.
 * Events are received only between onStart and onStop, and they store the goal being edited, the
 * reordered list and the delete selection in fields that the save button reads later. After each
 * change the list is reloaded from the repository into the adapter.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.adapters.MyGoalAdapter
import com.zenvono.databinding.FragmentMyGoalBinding
import com.zenvono.datas.UserCustom
import com.zenvono.dialogs.NotiDialog
import com.zenvono.utils.ItemTouchHelperCallback
import com.zenvono.widgets.Scrollview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import unnamed.DeleteModeEvent
import unnamed.TabEnabledEvent
import unnamed.GoalModifyEvent
import unnamed.ShowTypeEvent
import unnamed.PSRepository
import unnamed.UserCustomList
import unnamed.ViewUtils

/**
 * Lives as a child of GoalReminderFragment. The lateinit binding and adapter throw if used before
 * onCreateView and onViewCreated have set them.
 */
class MyGoalFragment : Fragment(), KoinComponent {
    // The dialog that holds this page, and its repository: found again when the system recreates the page.
    val dialog get() = requireParentFragment() as GoalReminderFragment
    val repo: PSRepository get() = dialog.repo

    /**
     * Created in onViewCreated. The drag listener starts item drags through it.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var myGoalAdapter: MyGoalAdapter
    var mItemDragListener: MyGoalAdapter.ItemDragListener? = null

    /**
     * Tracks the select-all button: set by its clicks and by DeleteModeEvent, and cleared by
     * normalMode.
     */
    private var isCheck = false
    /**
     * True only between editMode and normalMode. The cancel button reads it to tell edit mode
     * apart from the list view.
     */
    private var isEdit = false
    var userCustom: UserCustom
    private lateinit var binding: FragmentMyGoalBinding
    /**
     * Decides whether saving the text field updates userCustom or saves a new goal. It is cleared
     * after a save or a cancel.
     */
    var isModify = false
    /**
     * Filled by UserCustomList events. The save button writes positions from it only when it is
     * not empty.
     */
    var saveList = arrayListOf<UserCustom>()

    init {
        // A placeholder until a GoalModifyEvent supplies the goal to update.
        userCustom = UserCustom()
    }

    /**
     * Enters edit mode and posts TabEnabledEvent(false) while editing. Posting true on return lets
     * subscribers tell the states apart.
     */
    private fun editMode() {
        with(binding) {
            btnEdit.isVisible = false
            btnSelected.isVisible = true
            btnAddGoal.isVisible = false
            btnCancel.isVisible = true
            btnSave.isVisible = true
            btnClose.isVisible = false
            btnSelected.isSelected = false
        }
        myGoalAdapter.setEditMode(true)
        isEdit = true
        EventBus.getDefault().post(TabEnabledEvent(false))
    }

    /**
     * Opens the text-entry view: it shows and focuses the field, hides the list and the empty
     * text, and swaps the close button for cancel and save.
     */
    private fun hideUI() {
        with(binding) {
            editField.isVisible = true
            btnEdit.isVisible = false
            btnAddGoal.isVisible = false
            goalListLayout.isVisible = false
            goalEmptyText.isVisible = false
        }
       binding.editField.requestFocus()
        showKeyboard()
        with(binding) {
            btnClose.isVisible = false
            btnCancel.isVisible = true
            btnSave.isVisible = true
            btnSelected.isVisible = false
        }
        EventBus.getDefault().post(TabEnabledEvent(false))
    }

    /**
     * Leaves edit mode. The edit button comes back only if the repository holds goals, and the
     * save label is restored, which the save button's handler reads to pick its branch.
     */
    private fun normalMode(){
        with(binding){
            btnEdit.isVisible = repo.getTotalCount()!=0
            btnSelected.isVisible = false
            btnAddGoal.isVisible = true
            btnCancel.isVisible = false
            btnSave.isVisible = false
            btnClose.isVisible = true
            btnSelected.isSelected = false
        }
        myGoalAdapter.setEditMode(false)
        isCheck = false
        isEdit = false
        binding.btnSave.text= resources.getString(R.string.save)
        EventBus.getDefault().post(TabEnabledEvent(true))
    }


    /**
     * Closes text entry. It clears the field so the next add starts empty, shows either the list
     * or the empty text depending on the repository count, and hides the keyboard.
     */
    private fun showUI() {
        binding.editField.setText("")
        binding.editField.isVisible=false
        with(binding) {
            btnEdit.isVisible = repo.getTotalCount()!=0
            btnAddGoal.isVisible = true
            goalListLayout.isVisible = repo.getTotalCount() != 0
            goalEmptyText.isVisible=repo.getTotalCount()==0
            btnClose.isVisible = true
            btnCancel.isVisible = false
            btnSave.isVisible = false
        }
        hideKeyboard()
        EventBus.getDefault().post(TabEnabledEvent(true))
    }


    //events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteModeList(event: DeleteModeEvent) {
        // Any DeleteModeEvent marks the save button selected. When the event is unchecked, the
        // label goes back to save only if its count is below 1; a count of 2, for example, keeps
        // the delete label.
        isCheck = event.isChecked
        binding.btnSave.isSelected = true

        if (event.isChecked) {
            binding.btnSave.text = resources.getString(R.string.delete)
            binding.btnSelected.isSelected = true
        } else if (!event.isChecked) {
            if(event.count<1)
                binding.btnSave.text = resources.getString(R.string.save)
            else
                binding.btnSave.text = resources.getString(R.string.delete)

            binding.btnSelected.isSelected=false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoalModify(goalModifyEvent: GoalModifyEvent) {
        // Reuses the text-entry view to edit an existing goal. The cursor goes to the end of its
        // text, and the stored goal and flag turn the next save into an update.
        hideUI()
        binding.editField.setText(goalModifyEvent.userCustom.content)
        binding.editField.setSelection(binding.editField.text.length, binding.editField.text.length)
        userCustom = goalModifyEvent.userCustom
        isModify = goalModifyEvent.isModify
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoalSaveList(goalSaveList: UserCustomList) {
        // Kept for the next reorder save.
        saveList = goalSaveList.userCustoms
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_goal, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the page is stopped are missed. Because onStart follows
        // onViewCreated, the subscriber methods always find binding set.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    internal fun hideKeyboard() {
        // A null context makes this cast fail, so the fragment must be attached. The save button's
        // window token names the window whose keyboard is hidden.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.btnSave.windowToken, 0)
    }

    internal fun showKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which showUI does
        // through hideKeyboard.
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    @SuppressLint("FragmentLiveDataObserve", "UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first visibility depends on whether the repository holds any goals.
        binding.goalEmptyText.isVisible = repo.getTotalCount()==0
        binding.btnEdit.isVisible = repo.getTotalCount()!=0
        val datas = repo.getFavoriteModels()

        myGoalAdapter = MyGoalAdapter(datas)
        val callback = ItemTouchHelperCallback(myGoalAdapter, context!!)
        mItemTouchHelper = ItemTouchHelper(callback)
        // Drag-and-drop reordering goes through this helper. The adapter reaches it through the
        // drag listener set up below.
        mItemTouchHelper!!.attachToRecyclerView(binding.goalList)
        binding.goalList.adapter = myGoalAdapter
        binding.handleView.let{
            Scrollview(it, null).attach(binding.goalList, null)
        }

        mItemDragListener = object: MyGoalAdapter.ItemDragListener {
            override fun onStartDrag(holder: RecyclerView.ViewHolder?) {
                // The non-null assertion throws if the adapter passes a null holder.
                mItemTouchHelper?.startDrag(holder!!)
            }
        }

        myGoalAdapter.setDragListener(mItemDragListener as MyGoalAdapter.ItemDragListener)

        binding.btnAddGoal.setOnClickListener {
            hideUI()
        }

        binding.btnClose.setOnClickListener {
            // Reports the current goal count before closing the dialog.
            EventBus.getDefault().post(ShowTypeEvent(repo.getTotalCount()))
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            // With the text field open, cancel discards the input. In edit mode it leaves edit
            // mode and clears the goals picked for deletion. Otherwise it does nothing.
            if(binding.editField.isVisible) {
                isModify = false
                showUI()
            } else if(isEdit) {
                normalMode()
                myGoalAdapter.resetDeleteList()
            }
        }

        binding.btnSave.setOnClickListener {
            if (binding.editField.isVisible) {
                // Any non-empty text is accepted, even text of only spaces. Empty text shows a
                // toast and leaves the field open.
                if(binding.editField.text.isNotEmpty()){
                    if (isModify) repo.updateUserCustomContent(userCustom, binding.editField.text.toString())
                    else repo.saveText(binding.editField.text.toString())
                    isModify = false
                    showUI()
                    myGoalAdapter.replaceDatas(repo.getFavoriteModels())
                }else{
                    with(ViewUtils) {
                        binding.root.showToast(this@MyGoalFragment.resources.getString(R.string.goal_no_input_toast))
                    }
                }
            } else {
                // The button's current label picks the branch: save the new order, delete after
                // confirmation, or otherwise just close the dialog.
                if (binding.btnSave.text == "저장") {
                    normalMode()
                    // If no UserCustomList event has arrived, leaving edit mode saves no order.
                    if (saveList.size!=0){
                        // Each item's custom_idx is rewritten from its list position before it
                        // is saved, the first highest (three items get 2, 1 and 0), as the custom
                        // order lists the highest first. The list is then reloaded in that order.
                        for(i in 0 until saveList.size){
                            saveList[i].custom_idx=saveList.size-1-i
                            repo.setSubjectTime(saveList[i].custom_idx,saveList[i].index)
                        }
                        myGoalAdapter.replaceDatas(repo.getFavoriteModels((UserCustom.ORDER_CUSTOM)))
                    }
                } else if (binding.btnSave.text == "삭제") {
                    val deleteList = myGoalAdapter.getDeleteList()
                    // The dialog shows how many goals are picked, and its callback receives true
                    // when the user confirms.
                    NotiDialog(deleteList.size) { it ->
                        if (it) {
                            for (i in 0 until deleteList.size) {
                                repo.deleteItemsOfType(deleteList[i])
                            }
                            myGoalAdapter.replaceDatas(repo.getFavoriteModels())
                            myGoalAdapter.resetDeleteList()
                        } else if(!it) {
                            myGoalAdapter.resetDeleteList()
                        }
                        normalMode()
                    }.show(requireActivity().supportFragmentManager, "NotiDialog")
                } else {
                    dialog.dismiss()
                }
            }
        }

        binding.btnEdit.setOnClickListener {
            editMode()
        }

        binding.btnSelected.setOnClickListener {
            // Toggles select-all in the adapter and keeps the button's selected state and isCheck
            // in step with it.
            when (isCheck) {
                false -> {
                    binding.btnSelected.isSelected = true
                    myGoalAdapter.setCheck(true)
                    isCheck = true
                }

                true -> {
                    binding.btnSelected.isSelected = false
                    myGoalAdapter.setCheck(false)
                    isCheck = false
                }
            }
        }
    }


}
