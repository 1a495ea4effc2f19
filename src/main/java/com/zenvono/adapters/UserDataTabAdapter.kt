/*
 * Shows one row per SItem, and each row holds a nested list of that item's subjects in its own
 * UserDataAdapter. replaceDatas fills subjectList and redraws every row. updateMode and
 * setAllChecked drive rebinds through notify calls that end in the holders' bind methods. Every
 * holder's ItemTouchHelper uses the one touchHelperCallback, so a drag in any row reorders that
 * row's inner adapter and reports the move to the view model.
 */
package com.zenvono.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.databinding.LayoutSubjectTabBinding
import com.zenvono.datas.SItem
import com.zenvono.datas.SubjectDetailItem
import com.zenvono.datas.UserCustom
import com.zenvono.dialogs.PopupDialog
import com.zenvono.viewmodel.UserDataListViewModel
import com.zenvono.widgets.Scrollview

/**
 * type picks the dialog title and is passed back to viewModel.getItems when the dialog closes.
 */
class UserDataTabAdapter(val manager : FragmentManager,val type:Int,val viewModel: UserDataListViewModel): RecyclerView.Adapter<UserDataTabAdapter.ItemViewHolder>(){
    inner class ItemViewHolder(val binding: LayoutSubjectTabBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Each holder owns its own inner adapter and drag helper, so a drag or a check stays
         * inside one row.
         */
        var userDataAdapter = UserDataAdapter()
        val itemTouchHelper : ItemTouchHelper
        init{
            // touchHelperCallback is declared lower in the outer class, but holders are only built
            // in onCreateViewHolder, after the outer instance exists, so it is already set here.
            itemTouchHelper = ItemTouchHelper(touchHelperCallback)
            binding.itemList.apply{
                userDataAdapter.apply{
                    setClickListener { view ->
                        val ctx = binding.root.context
                        val title = when(type){
                            UserCustom.TYPE_FAVORITE -> ctx.getString(R.string.favorite)
                            UserCustom.TYPE_LEARNED -> "배움"
                            UserCustom.TYPE_DONTKNOW -> "모름"
                            UserCustom.TYPE_WRONG_NOTE -> "오답노트"
                            UserCustom.TYPE_NOTE -> "내가 필기한 카드"
                            else -> ""
                        }
                        val listItems = userDataAdapter.list.map{it.itemModel}
                        // The dialog gets the models of the whole inner list plus the clicked
                        // row's index, so it can open on that item.
                        val dialog = PopupDialog(1,title,listItems,view.adapterPosition)
                        // Reloading on dismiss brings back any change made inside the dialog.
                        dialog.dismissAction = { viewModel.getItems(type )}
                        dialog.show(manager,"")
                    }

                    // Long-press drag is off in the callback, so a drag starts only when the inner
                    // adapter fires this action.
                    setOnDragAction { viewHolder ->
                        itemTouchHelper.startDrag(viewHolder)
                    }

                    setOnCheckAction { id, isChecked ->
                        viewModel.updateCheckBox(id,isChecked  )
                    }
                }

                this.adapter = userDataAdapter

                // Added once, when the holder is created; recycled holders keep theirs, so
                // dividers do not stack.
                this.addItemDecoration(
                    DividerItemDecoration(
                        itemView.context,
                        LinearLayoutManager.VERTICAL
                    )
                )

                itemTouchHelper.attachToRecyclerView(this)

                Scrollview(binding.handleView, null).attach(this, null)
            }
        }

        /**
         * viewMode is the outer adapter's private field. It is pushed into the inner adapter
         * before updateList so the new list draws in the current mode; both branches end in the
         * same updateList.
         */
        fun bind(list:List<SubjectDetailItem>) {
            when{
                viewMode != userDataAdapter.viewMode ->{
                    userDataAdapter.viewMode = viewMode
                    userDataAdapter.updateList(list)
                }else -> userDataAdapter.updateList(list)
            }
        }

        /**
         * Only the first payload is read. A Boolean from setAllChecked sets isChecked on every
         * subject of this row, changing the same objects held in subjectList. Any other payload
         * leaves the list as it is.
         */
        fun bind(list: ArrayList<SubjectDetailItem>, payloads: MutableList<Any>) {
            when(payloads[0]){
                is Boolean -> list.forEach { it.isChecked = payloads[0] as Boolean }
            }
            userDataAdapter.updateList(list)
        }
    }

    override fun getItemCount(): Int = subjectList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutSubjectTabBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(subjectList[position].subjects)
    }
    /**
     * Empty payloads mean a full bind, as after notifyDataSetChanged or updateMode.
     */
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when{
            payloads.isEmpty() -> holder.bind(subjectList[position].subjects)
            else -> holder.bind(subjectList[position].subjects,payloads)
        }
    }

    /**
     * replaceDatas copies into this list, so the caller's list is not kept.
     */
    var subjectList: MutableList<SItem> = mutableListOf<SItem>()
    fun replaceDatas(list: List<SItem>){
        subjectList.clear()
        subjectList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Redraws every row from the current subjectList without replacing it.
     */
    fun replaceDatas(){
        notifyDataSetChanged()
    }

    /**
     * Example: setAllChecked(2, true) rebinds row 2 with payload true, so all its subjects become
     * checked.
     */
    fun setAllChecked(position : Int, isAllChecked: Boolean){
        notifyItemChanged(position,isAllChecked)
    }

    private var viewMode = UserDataListViewModel.normalMode

    // A full rebind is only needed when switching into or out of the normal mode
    fun updateMode(newMode: Int){
        // Example: normal to any other mode rebinds; moving between two non-normal modes does not,
        // so rows keep the old mode until their next bind.
        val lastMode = viewMode
        viewMode = newMode
        if(lastMode == UserDataListViewModel.normalMode || viewMode == UserDataListViewModel.normalMode){
            notifyDataSetChanged()
        }
    }

    /**
     * Dragging is vertical only, swiping is off, and long press does not start a drag.
     */
    val touchHelperCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
        override fun isItemViewSwipeEnabled() = false

        override fun isLongPressDragEnabled() = false

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            Log.e("JDI", "canDropOVer")
            return super.canDropOver(recyclerView, current, target)
        }

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(holder, actionState)
            Log.e("JDI", "onSelectedChanged $actionState")
            holder?.let {
                if(holder.itemView != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG){
                    // The dragged row fades to half opacity; clearView brings it back to full once
                    // the drag ends.
                    ViewCompat.animate(it.itemView).setDuration(150).alpha(0.5f)
                }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            ViewCompat.animate(viewHolder.itemView).setDuration(150).alpha(1f)
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int{
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            // Example: list [a, b, c], from 0, to 2: removeAt gives [b, c], add(2, a) gives [b, c,
            // a].
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // The cast holds because each holder sets a UserDataAdapter on its inner list; the
            // reorder is done on a copy, which then replaces the adapter's list.
            val currentMove = (recyclerView.adapter as UserDataAdapter).list.toMutableList()
            val movedItem = currentMove.removeAt(from)
            currentMove.add(to,movedItem)
            (recyclerView.adapter as UserDataAdapter).notifyItemMoved(from,to)
            (recyclerView.adapter as UserDataAdapter).list = currentMove

            // Every single step of a drag hands the whole reordered list to the view model, and
            // moves its item list too, so a box checked after the drag marks the row it is on.
            viewModel.saveTemp(currentMove)
            viewModel.move(from, to)
            // True tells ItemTouchHelper the move was applied, so the drag carries on from the new
            // position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            Log.e("JDI","onSwipied")
        }
    }

}
