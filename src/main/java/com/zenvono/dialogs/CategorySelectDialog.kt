/*
 * Shows a popup that cannot be cancelled, where the user picks which my-list type or category to
 * study. The constructor's type chooses the mode (1 for my-list types, anything else for
 * categories), and its list gives the ids, falling back to the saved selection when that list is
 * empty. initList builds rows with enabled flags from the repository and item counts. It keeps the
 * current entry selected, or else selects the first enabled row, and closes at once when there are
 * no rows. Picking a row stores the current type or category and closes; the hide-learned checkbox
 * and the select-new button act on UserSettingsStore and EventBus.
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
import com.zenvono.databinding.DialogCategorySelectBinding
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.SelectCategoryModel
import com.zenvono.model.db.DBUtils

import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.OpenMenuEvent
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.RepeatEvent
import unnamed.UserSettingsStore

class CategorySelectDialog( var type: Int, var list: MutableList<Int>? ) : DialogFragment(), KoinComponent {
    /**
     * Fragment re-creation needs a no-argument constructor; this one gives category mode with a
     * null list, and onCreateView closes any dialog built after a state restore.
     */
    constructor() : this(0, null)
    /**
     * Data
     * */

    var dismissAction : (() -> Unit)? = null
    /**
     * Run by the select-new button just before the dialog closes and an OpenMenuEvent is posted.
     */
    var selectNewAction : (() -> Unit)? = null
    lateinit var binding: DialogCategorySelectBinding
    val repo by inject<PSRepository>()
    /**
     * Created on the first initList call; later calls reuse it through replaceData.
     */
    var adapter : PopupCategoryItemAdapter? = null

    /**
     * Init Methods
     * */

    fun initList() {
        val itemList = mutableListOf<SelectCategoryModel>()

        if ( type == 1) {
            binding.comment.text = resources.getString(R.string.my_select_comment)

            // Only an empty list is replaced by the saved my-list types; a null list stays null
            // and yields no rows, which closes the dialog below.
            if ( list?.isEmpty() == true ) {
                list = UserSettingsStore.userModel.selectedMyList
            }

            // A type must have been studied, and when learned words are hidden it must also not be
            // complete. The current type is marked selected even when disabled, which keeps the
            // fallback below from choosing another row.
            list?.forEachIndexed { _, myListTypeId ->
                itemList.add(
                    SelectCategoryModel(
                        type = myListTypeId,
                        isSelected = UserSettingsStore.userModel.crrType == myListTypeId,
                        isEnabled = (UserSettingsStore.userModel.isLearnVisible || !repo.isTypeComplete(myListTypeId)) &&
                                !repo.isNotStudied(myListTypeId)
                    )
                )
            }

            binding.labelCategoryList.text = getString(R.string.select_list)
            binding.btnSelectNew.text = getString(if (type == 1) R.string.mylist_reselect else R.string.select_new)
        } else {
            if ( list?.isEmpty() == true ) {
                list = UserSettingsStore.userModel.selectedCategories
            }

            // Example: with learned words hidden, a complete category is disabled even if it has
            // items; with them shown, only an empty category is disabled. Unlike types, a current
            // category counts as selected only when it is enabled.
            list?.forEachIndexed { _, categoryIndex ->
                val cardEnable = (if (UserSettingsStore.userModel.isLearnVisible) true else !repo.isCategoryComplete(categoryIndex, true))&& DBUtils.countItemsInCategory(categoryIndex) != 0
                itemList.add(
                    SelectCategoryModel(
                        categoryId = categoryIndex,
                        isSelected = UserSettingsStore.userModel.crrCategory == categoryIndex && cardEnable,
                        isEnabled = cardEnable
                    )
                )

                Logger3.debugTagged("JDI", "Card : $cardEnable")
            }
        }

        // Even with no rows, dismissAction still runs, so the caller learns the dialog closed
        // without a pick.
        if ( itemList.isEmpty() ) {
            dismissAction?.invoke()
            dismiss()
            return
        }

        var isSelected = false
        itemList.forEachIndexed { _, selectedCategory ->
            if ( selectedCategory.isSelected ) {
                isSelected = true
            }
        }

        // When no row is already selected, the first enabled row is chosen; if every row is
        // disabled, nothing is selected.
        if ( !isSelected ) {
            itemList.firstOrNull { it.isEnabled }?.isSelected = true
        }

        adapter.let {
            if ( it == null ) {
                (binding.recyclerCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                val categoryAdapter =
                    PopupCategoryItemAdapter( itemList, repo ) { index, myListTypeId ->
                        if (myListTypeId != INVALID_POSITIION) {
                            UserSettingsStore.setCurrentType(myListTypeId)
                        } else {
                            UserSettingsStore.setCurrentCategory(index)
                        }

                        dismissAction?.invoke()
                        dismiss()
                    }.apply {
                        // Tells RecyclerView that the adapter's item ids are stable, so it may
                        // match rows by id when replaceData swaps the list.
                        setHasStableIds(true)
                    }

                if (binding.recyclerCategory.itemAnimator is SimpleItemAnimator) {
                    (binding.recyclerCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                }
                binding.recyclerCategory.adapter = categoryAdapter
            } else {
                it?.replaceData( itemList )
            }
        }
    }

    /**
     * UI Methods
     * */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        binding = DialogCategorySelectBinding.inflate(inflater, container, false)
        // Outside touches and back do not close it; it closes through a row pick, the select-new
        // button, an empty list or a state restore.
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
            // The new checked state means learned words are hidden, so isLearnVisible is set to
            // its negation.
            val learnVisible = binding.learnedWordHide.isChecked

            // In repeat mode the change waits for confirmation. Agreeing posts a RepeatEvent with
            // repeat off and rebuilds the rows, and declining restores the checkbox.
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

        // In repeat mode the select-new button is hidden, so only an entry already listed can be
        // picked.
        if (UserSettingsStore.userModel.repeatEvent?.isRepeatOn == true) {
            binding.btnSelectNew.visibility = View.GONE
        }

        binding.btnSelectNew.setOnClickListener {
            // The caller's action runs first, then the dialog closes and an OpenMenuEvent carrying
            // true is posted on the default EventBus.
            selectNewAction?.invoke()
            dismiss()
            EventBus.getDefault().post(OpenMenuEvent(true))
        }
    }
}
