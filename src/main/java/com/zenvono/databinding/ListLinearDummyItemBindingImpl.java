/*
 * Binds a placeholder list row whose only bound view is its root container. Setting totalCategory
 * marks bit 0x1 and requests a rebind; executeBindings then passes the category to
 * BindingAdapters.bindBackground with no study type and no position. The constructor starts a full
 * pass through invalidateAll (bit 0x4), so the background is set once even if no variable is ever
 * assigned.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.BindingAdapters;

public class ListLinearDummyItemBindingImpl extends ListLinearDummyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are reached by id only, in slots 1 to 4; slot 0 is the root, which is also
        // the container.
        sViewsWithIds.put(R.id.btn_first, 1);
        sViewsWithIds.put(R.id.category_order_txt, 2);
        sViewsWithIds.put(R.id.btn_second, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public ListLinearDummyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 covers slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLinearDummyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Only the container has its tag reset, as it is the one view with a binding expression.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for totalCategory and pos, and false for any other id.
        if (BindingVariables.totalCategory == variableId) {
            setTotalCategory((com.zenvono.datas.TotalCategoryModel) variable);
        }
        else if (BindingVariables.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalCategory(@Nullable com.zenvono.datas.TotalCategoryModel TotalCategory) {
        this.mTotalCategory = TotalCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.totalCategory);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and executeBindings never
     * reads it, so a new position leaves the row unchanged.
     */
    public void setPos(@Nullable  Integer Pos) {
        this.mPos = Pos;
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
        com.zenvono.datas.TotalCategoryModel totalCategory = mTotalCategory;
        // Mask 0x5 is totalCategory or full refresh; on a full refresh the adapter runs even when
        // the category is null.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindBackground(this.container, totalCategory, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalCategory
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
