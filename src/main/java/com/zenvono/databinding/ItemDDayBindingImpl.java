/*
 * Shows the content text of a UserCustom value in one item layout. mapBindings locates the root
 * ConstraintLayout and an untagged content TextView, and executeBindings copies the value's
 * content into that TextView. Two dirty bits drive this: setDday raises 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears both under the object lock before it writes the text.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ItemDDayBindingImpl extends ItemDDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. The id-bearing views take slots
     * 2 to 6, while slot 0 (the root) and slot 1 (the content TextView) are found without ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 2);
        sViewsWithIds.put(R.id.check_delete, 3);
        sViewsWithIds.put(R.id.date_content, 4);
        sViewsWithIds.put(R.id.d_day, 5);
        sViewsWithIds.put(R.id.move_idx, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced by 0x2. That bit
                // still matches the 0x3 mask in executeBindings, so the text is always rewritten.
                mDirtyFlags = 0x2L;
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
        // Only the item variable id is accepted, and any other id returns false. A value that is
        // not a UserCustom fails the cast with ClassCastException.
        if (BindingVariables.item == variableId) {
            setDday((com.zenvono.datas.UserCustom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDday(@Nullable com.zenvono.datas.UserCustom Dday) {
        this.mDday = Dday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during binding raises
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.UserCustom dday = mDday;
        java.lang.String daysContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dday leaves daysContent null, so the TextView is set to null text rather
                // than keeping its old value.
                if (dday != null) {
                    // read dday.content
                    daysContent = dday.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, daysContent);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dday
        flag 1 (0x2L): null
    flag mapping end*/
}
