/*
 * Links the frgament_d_day_content views to the parent's seven fields. Seven ids map to slots 1 to
 * 7, and mapBindings fills an eight-slot array with the root LinearLayout in slot 0. The private
 * constructor casts each slot in the parent's order, including the FastScroller in slot 6. One
 * dirty bit, read and cleared under the object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class FrgamentDDayContentBindingImpl extends FrgamentDDayContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, btn_check gets slot 1, which is cast to TextView and passed as btnCheck,
        // the second argument.
        sViewsWithIds.put(R.id.btn_check, 1);
        sViewsWithIds.put(R.id.btn_sort, 2);
        sViewsWithIds.put(R.id.title_sort, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.dday_list, 5);
        sViewsWithIds.put(R.id.scroll_bar, 6);
        sViewsWithIds.put(R.id.btn_add_dday, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgamentDDayContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids; each slot in the table must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgamentDDayContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 7 (btn_add_dday) as a Button, and the last is slot 3
        // (title_sort) as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zenvono.widgets.FastScroller) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing comes before setRootTag, which puts this binding in the root's tag; swapping
        // them would drop it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts every id and stores nothing.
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
        // The read and the reset are locked together so that an invalidateAll racing with them is
        // not lost.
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
