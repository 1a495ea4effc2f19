/*
 * Concrete binding for dialog_repeat_mode. A static table gives each of the ten child ids a slot,
 * mapBindings walks the inflated tree into an eleven-slot array, and the constructor hands the
 * slots to the parent's typed fields. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings make no view updates. The only state is mDirtyFlags, guarded
 * by the instance lock, which invalidateAll sets and executeBindings clears.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class DialogRepeatModeBindingImpl extends DialogRepeatModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array. Slot 0 is kept for the root LinearLayout, so
        // the ids start at 1. Adding a view needs a new entry here, a larger count in mapBindings
        // and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repeat_btn, 1);
        sViewsWithIds.put(R.id.range_field, 2);
        sViewsWithIds.put(R.id.count_field, 3);
        sViewsWithIds.put(R.id.time_field, 4);
        sViewsWithIds.put(R.id.time_count_field, 5);
        sViewsWithIds.put(R.id.current_btn, 6);
        sViewsWithIds.put(R.id.next_btn, 7);
        sViewsWithIds.put(R.id.repeat_detail, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
        sViewsWithIds.put(R.id.ok_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRepeatModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids in sViewsWithIds; the count must be at least the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRepeatModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's argument order. For example, bindings[9],
        // filled from R.id.cancel_btn, becomes cancelBtn in first position, while bindings[1],
        // from repeat_btn, goes seventh as repeatBtn.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0, so the first rebind pass finds something pending.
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
            // Any set bit counts as pending; before the constructor finishes, the field still
            // holds all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags here is what makes hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
