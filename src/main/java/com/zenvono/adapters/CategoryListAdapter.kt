/*
 * Turns a list of TotalCategoryModel into RecyclerView cells. It picks one of four cell types from
 * the current layout setting and each item's dummy flag. Real categories use CategoryViewHolder.
 * That holder pushes the item, repo and user settings into the layout through data-binding
 * variables. A tap flips the model's isChecked, rebinds that position and reports the change
 * through the listener set with setCategoryCheckChanged.
 */
package com.zenvono.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.databinding.ListGridDummyItemBinding
import com.zenvono.databinding.ListGridItemBinding
import com.zenvono.databinding.ListLinearDummyItemBinding
import com.zenvono.databinding.ListLinearItemBinding
import com.zenvono.datas.TotalCategoryModel
import io.realm.Realm
import unnamed.BindingVariables
import unnamed.PSRepository
import unnamed.UserSettingsStore

/**
 * The categories of one subject in the category tab, as grid cells (category layout 0) or rows. A tap
 * checks or unchecks the category and reports (category code, checked); dummy entries show the dummy cell.
 */
class CategoryListAdapter(val repo: PSRepository, val realm: Realm, var list: ArrayList<TotalCategoryModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setCategoryCheckChanged is called; taps before then still flip isChecked on
     * screen but report nothing.
     */
    private var categoryCheckChanged: ((Int, Boolean) -> Unit)? = null

    fun setCategoryCheckChanged(listener: (Int, Boolean) -> Unit) {
        categoryCheckChanged = listener
    }

    override fun getItemCount() = list.size

    override fun getItemId(position: Int) = position.toLong()

    /**
     * The type is the layout part plus the dummy part: grid 0, linear 1, grid dummy 2, linear
     * dummy 3. For example, a dummy row in the linear layout gives 1 + 2 = 3. The setting is read
     * on each call, so a change shows on positions rebound after it.
     */
    override fun getItemViewType(position: Int) =
        (if (UserSettingsStore.categoryLayout == 0) GRID else LINEAR) + (if (list[position].isDummy) DUMMY else 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            GRID + DUMMY -> GridDummyHolder(ListGridDummyItemBinding.inflate(inflater, parent, false))
            LINEAR + DUMMY -> LinearDummyHolder(ListLinearDummyItemBinding.inflate(inflater, parent, false))
            // Types 0 and 1 share CategoryViewHolder, which accepts any ViewDataBinding; the else
            // branch takes type 1.
            GRID -> CategoryViewHolder(ListGridItemBinding.inflate(inflater, parent, false))
            else -> CategoryViewHolder(ListLinearItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridDummyHolder -> holder.bind(position, list[position])
            is LinearDummyHolder -> holder.bind(position, list[position])
            is CategoryViewHolder -> holder.bind(position, list[position])
        }
    }

    inner class CategoryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The cell and its check box toggle alike; the rebind shows the model's state.
            val toggle = View.OnClickListener {
                // NO_POSITION means the holder is no longer tied to an adapter position, so there
                // is no item to flip.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@OnClickListener
                val item = list[position]
                item.isChecked = !item.isChecked
                notifyItemChanged(position)
                // The listener is called after the rebind request and sees the already flipped
                // isChecked; items without a categoryModel change only on screen.
                item.categoryModel?.let { categoryCheckChanged?.invoke(it.category_code, item.isChecked) }
            }
            binding.root.setOnClickListener(toggle)
            binding.root.findViewById<View>(R.id.check_view).setOnClickListener(toggle)
        }

        fun bind(position: Int, item: TotalCategoryModel) {
            binding.setVariable(BindingVariables.pos, position)
            binding.setVariable(BindingVariables.repo, repo)
            binding.setVariable(BindingVariables.userModel, UserSettingsStore.userModel)
            binding.setVariable(BindingVariables.totalCategory, item)
            // Applies the variables now rather than on the next frame, so a recycled cell never
            // shows the previous item's values.
            binding.executePendingBindings()
        }
    }

    companion object {
        const val GRID = 0
        const val LINEAR = 1
        const val DUMMY = 2
    }
}
