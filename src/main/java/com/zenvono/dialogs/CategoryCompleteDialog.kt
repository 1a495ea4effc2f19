/*
 * Shows a popup that cannot be cancelled, shown once study of the current list or category is
 * finished, so the user can pick the next one. When the view is made, initList builds one row per
 * saved my-list type, or one per saved category when no current type is set. Each row is enabled
 * or disabled from repository checks and item counts, and the next enabled row after the current
 * one is preselected. Picking a row stores it as the current type or category in
 * UserSettingsStore, runs dismissAction and closes the dialog. The hide-learned checkbox rewrites
 * isLearnVisible and calls initList again, which reuses the adapter made on the first call.
 */
package com.zenvono.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenvono.R
import com.zenvono.adapters.PopupCategoryItemAdapter
import com.zenvono.databinding.DialogCategoryCompleteBinding
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.SelectCategoryModel
import com.zenvono.model.db.DBUtils

import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.PSRepository
import unnamed.RepeatEvent
import unnamed.UserSettingsStore

class CategoryCompleteDialog : DialogFragment(), KoinComponent {
    /**
     * Data
     * */

    var dismissAction : (() -> Unit)? = null
    /**
     * Set by the caller before showing; it runs when the select-new button is tapped, and this
     * class does not close the dialog at that point.
     */
    var selectNewAction : (() -> Unit)? = null
    lateinit var binding: DialogCategoryCompleteBinding
    val repo by inject<PSRepository>()
    /**
     * Null until the first initList call creates it; later calls hand the rebuilt rows to it
     * through replaceData instead of making a new adapter.
     */
    var adapter : PopupCategoryItemAdapter? = null

    /**
     * Init Methods
     * */

    fun initList() {
        val itemList = mutableListOf<SelectCategoryModel>()
        // Position of the current type or category among the rows; it stays 0 when the current one
        // is not among the saved entries, so the search below starts at row 1.
        var selectedIndex = 0

        UserSettingsStore.apply {
            // A valid current type means a my-list is being studied, so rows come from the saved
            // my-list types; otherwise they come from the saved categories.
            if (this.userModel.crrType != INVALID_POSITIION) {
                this.userModel.selectedMyList.forEachIndexed { index, i ->
                    itemList.add(
                        SelectCategoryModel(
                            type = i,
                            isSelected = false,
                            isEnabled = if (this.userModel.isLearnVisible) {
                                // With learned words shown, a type only has to have been studied;
                                // with them hidden, it must also not be complete.
                                !repo.isNotStudied(i)
                            } else {
                                !(repo.isTypeComplete(i) || repo.isNotStudied(i))
                            }
                        )
                    )

                    if (this.userModel.crrType == i) {
                        selectedIndex = index
                    }
                }

                binding.comment.text = getString(R.string.study_complete_comment)
                binding.labelCategoryList.text = getString(R.string.select_list)
                binding.btnSelectNew.text = getString(if (this.userModel.crrType != INVALID_POSITIION) R.string.mylist_reselect else R.string.select_new)
            } else {
                this.userModel.selectedCategories.forEachIndexed { index, i ->
                    itemList.add(
                        SelectCategoryModel(
                            categoryId = i,
                            isSelected = false,
                            isEnabled = if (this.userModel.isLearnVisible) {
                                DBUtils.countItemsInCategory(i) != 0
                            } else {
                                // With learned words hidden, a category must be both incomplete
                                // and non-empty; with them shown, non-empty is enough.
                                !(repo.isCategoryComplete(i, true) || DBUtils.countItemsInCategory(i) == 0)
                            }
                        )
                    )

                    if (this.userModel.crrCategory == i) {
                        selectedIndex = index
                    }
                }
            }
        }

        // Select the next enabled item after the current one, wrapping around
        var myListIndex = itemList.size
        // The counter allows at most one visit per row, so the current row is checked last, and no
        // row is selected when none is enabled. Example: four rows, current row 1, row 2 disabled,
        // row 3 enabled: index 2 fails (counter drops to 3), then index 3 is selected. With no
        // rows, the loop never runs.
        while (myListIndex > 0) {
            selectedIndex++

            if (selectedIndex >= itemList.size) {
                selectedIndex = 0
            }

            if ( itemList[selectedIndex].isEnabled ) {
                itemList[selectedIndex].isSelected = true
                myListIndex = 0
            } else {
                myListIndex --
            }
        }

        (binding.recyclerCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.let {
            if ( it == null ) {
                // The callback gets a position and a my-list type id. A valid type id is stored as
                // the current type; otherwise the position is stored as the current category. Then
                // dismissAction runs before the dialog closes.
                adapter = PopupCategoryItemAdapter( itemList, repo ) { index, myListTypeId ->
                    if (myListTypeId != INVALID_POSITIION) {
                        UserSettingsStore.setCurrentType(myListTypeId)
                    } else {
                        UserSettingsStore.setCurrentCategory(index)
                    }

                    dismissAction?.invoke()
                    dismiss()
                }

                binding.recyclerCategory.adapter = adapter
            } else {
                it.replaceData( itemList )
            }
        }
    }

    /**
     * UI Methods
     * */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCategoryCompleteBinding.inflate(inflater, container, false)
        // Neither outside touches nor back close the dialog, so within this class it closes only
        // after a row is picked.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            val window = it.window
            window?.let {
                val layoutParams = it.attributes
                // Dims what lies behind to 0.8 and clears the window background, so only the
                // inflated layout is drawn.
                layoutParams.dimAmount = 0.8f
                layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.attributes = layoutParams
                it.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList()

        binding.learnedWordHide.isChecked = !UserSettingsStore.userModel.isLearnVisible
        binding.learnedWordHide.setOnClickListener {
            // Holds the new checked state, where checked means learned words are hidden, so
            // isLearnVisible is stored as its negation.
            val learnVisible = binding.learnedWordHide.isChecked

            // While repeat mode is on, hiding or showing learned words needs confirmation.
            // Agreeing also posts a RepeatEvent that turns repeat off, and declining puts the
            // checkbox back to its state before the tap.
            if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
                val title = ""
                val content = resources.getString(R.string.noti_learned_hide_repeat_mode)
                TwoButtonDialog(title, content) { res ->
                    if (res) {
                        UserSettingsStore.userModel.isLearnVisible = !learnVisible

                        val repeatEvent = RepeatEvent()
                        repeatEvent.isRepeatOn = false
                        EventBus.getDefault().post(repeatEvent)

                        initList()
                    } else {
                        binding.learnedWordHide.isChecked = !learnVisible
                    }
                }.show(parentFragmentManager, "RepeatLearnCancel")
            } else {
                UserSettingsStore.userModel.isLearnVisible = !learnVisible
                initList()
            }
        }

        binding.btnSelectNew.setOnClickListener {
            selectNewAction?.invoke()
        }
    }
}
