/*
 * Binds an inflated category-complete dialog. mapBindings walks the tree once into a six-slot
 * array using the id-to-slot map, and the private constructor casts slots 1 to 5 into the base
 * class fields, keeping slot 0 as the LinearLayout root. There are no variables or observables, so
 * the dirty flag is the only state. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it under the same lock that hasPendingBindings reads.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class DialogCategoryCompleteBindingImpl extends DialogCategoryCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from comment at 1 to btn_select_new at 5; the count of 6 passed to mapBindings
        // is that highest slot plus one for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.label_category_list, 2);
        sViewsWithIds.put(R.id.recycler_category, 3);
        sViewsWithIds.put(R.id.learned_word_hide, 4);
        sViewsWithIds.put(R.id.btn_select_new, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCategoryCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCategoryCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the base constructor's parameter order: slot 5 becomes
        // btnSelectNew, 1 comment, 2 labelCategoryList, 4 learnedWordHide and 3 recyclerCategory.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, which is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
