/*
 * Shows a list of DialogItem rows in a RecyclerView and reports a tap on an enabled row to the
 * caller's action, then dismisses. The adapter and view holder are inner classes that read the
 * dialog's list and action directly. A tap passes a one-element list holding an IndexedValue with
 * the row position and a null value.
 */
package com.zenvono.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.DialogListItemBinding;
import com.zenvono.databinding.DialogStudyModeBinding;
import com.zenvono.datas.DialogItem;

import kotlin.collections.IndexedValue;

open class StudyModeDialog(
    val list:List<DialogItem>,
    val action: (MutableList<IndexedValue<*>>) -> Unit
): DialogFragment() {
    /**
     * Used when the framework re-creates the fragment: an empty list and an action that does
     * nothing.
     */
    constructor() : this(listOf(), {})

    lateinit var binding: DialogStudyModeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        binding = DialogStudyModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = ListAdapter()
        binding.btnClose.setOnClickListener { dismiss() }
    }

    inner class ListAdapter: RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DialogListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind()
        }

        override fun getItemCount(): Int = list.size
    }

    inner class ViewHolder(val listItemBinding: DialogListItemBinding): RecyclerView.ViewHolder(listItemBinding.root) {

        init {
            listItemBinding.root.setOnClickListener {
                // The position is read at tap time, so a recycled holder reports its current row.
                // NO_POSITION and disabled items are ignored. For example, tapping the third row
                // passes [IndexedValue(2, null)].
                if (adapterPosition != RecyclerView.NO_POSITION && list[adapterPosition].isEnabled) {
                    action.invoke(mutableListOf(IndexedValue(adapterPosition, null)))
                    dismiss()
                }
            }
        }

        fun bind(){
            // bind reads adapterPosition rather than the position passed to onBindViewHolder.
            // root.isEnabled follows the item's own flag, so disabled rows also look disabled.
            listItemBinding.bindingItem = list[adapterPosition]
            listItemBinding.root.isEnabled = list[adapterPosition].isEnabled
        }
    }
}
