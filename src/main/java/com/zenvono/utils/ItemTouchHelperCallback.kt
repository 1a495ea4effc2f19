/*
 * Allows vertical drags only, with no swipe directions. Every onMove step reports the dragged
 * row's and the target row's adapter positions to the listener.
 */
package com.zenvono.utils

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder for the note, my-goal and D-day lists: a row is dragged up or down (from its
 * handle through startDrag, or by a long press) and each step is handed to the adapter. No swipe.
 */
class ItemTouchHelperCallback(private val listener: OnItemMovedListener, context: Context) : ItemTouchHelper.Callback() {

    interface OnItemMovedListener {
        fun onMoved(fromPos: Int, toPos: Int)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // The callback fires once per row passed, so a long drag arrives as a series of one-step
        // moves.
        listener.onMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the item now sits at the target, so the next step
        // is measured from there. The listener is expected to have moved its data by then.
        return true
    }

    /**
     * Never reached, since getMovementFlags allows no swipe direction.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
