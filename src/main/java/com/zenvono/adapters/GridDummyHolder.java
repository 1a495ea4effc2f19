/*
 * Holds one grid cell's data binding; bind pushes the position and a TotalCategoryModel into the
 * layout's variables.
 */
package com.zenvono.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.databinding.ListGridDummyItemBinding;
import com.zenvono.datas.TotalCategoryModel;

public final class GridDummyHolder extends RecyclerView.ViewHolder {
   private final ListGridDummyItemBinding binding;

   public final ListGridDummyItemBinding getBinding() {
      return this.binding;
   }

   public GridDummyHolder(ListGridDummyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   /**
    * Sets both variables; the layout's own expressions decide how they appear.
    */
   public final void bind(int pos, TotalCategoryModel item) {
      this.binding.setPos(pos);
      this.binding.setTotalCategory(item);
   }
}
