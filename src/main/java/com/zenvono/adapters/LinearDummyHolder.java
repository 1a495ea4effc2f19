/*
 * Holds one row's data binding in a linear list; bind pushes the position and a TotalCategoryModel
 * into the layout variables.
 */
package com.zenvono.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.databinding.ListLinearDummyItemBinding;
import com.zenvono.datas.TotalCategoryModel;

public final class LinearDummyHolder extends RecyclerView.ViewHolder {
   private final ListLinearDummyItemBinding binding;

   public final ListLinearDummyItemBinding getBinding() {
      return this.binding;
   }

   public LinearDummyHolder(ListLinearDummyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   /**
    * Sets only these two variables and attaches no listeners, leaving display to the layout.
    */
   public final void bind(int pos, TotalCategoryModel item) {
      this.binding.setPos(pos);
      this.binding.setTotalCategory(item);
   }

}
