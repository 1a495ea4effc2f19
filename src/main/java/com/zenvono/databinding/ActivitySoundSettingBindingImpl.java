/*
 * Fills the sound settings binding from an inflated hierarchy. mapBindings finds each view by its
 * id and places it in an array slot, and the private constructor casts those slots into the
 * parent's fields. A single dirty flag, guarded by synchronizing on this, tracks whether a rebind
 * is pending. The layout declares no variables or observed fields, so executeBindings only clears
 * that flag and sets nothing on the views.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class ActivitySoundSettingBindingImpl extends ActivitySoundSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is paired with its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root, so the ids use slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound_check, 1);
        sViewsWithIds.put(R.id.vib_check, 2);
        sViewsWithIds.put(R.id.basic_btn, 3);
        sViewsWithIds.put(R.id.basic_field, 4);
        sViewsWithIds.put(R.id.mylist_btn, 5);
        sViewsWithIds.put(R.id.mylist_field, 6);
        sViewsWithIds.put(R.id.move_btn, 7);
        sViewsWithIds.put(R.id.move_field, 8);
        sViewsWithIds.put(R.id.correct_btn, 9);
        sViewsWithIds.put(R.id.correct_field, 10);
        sViewsWithIds.put(R.id.wrong_btn, 11);
        sViewsWithIds.put(R.id.wrong_field, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySoundSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must stay one more than the highest slot in sViewsWithIds (12), or mapBindings
        // has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySoundSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        // Slots follow layout order while the arguments follow field order: R.id.basic_btn maps to
        // 3, so bindings[3] becomes basicBtn, the first argument, and R.id.sound_check maps to 1,
        // which lands as soundCheck.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is expected to be a ScrollView; if the layout's root type changes, this cast
        // throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root back to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with 0x1, the only flag. Any nonzero value counts
        // as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the flag.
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
        // Reads and clears the flags under the same lock as invalidateAll, so a request made
        // meanwhile is not lost; there are no expressions to apply.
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
