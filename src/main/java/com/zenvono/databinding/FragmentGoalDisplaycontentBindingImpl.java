/*
 * Connects the fragment_goal_displaycontent views to the fields of its abstract parent. The static
 * id table sends nine ids to slots 1 to 9. mapBindings fills a ten-slot array with the root
 * LinearLayout in slot 0, and the private constructor casts each slot and hands it up. A one-bit
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings drives the rebind
 * cycle.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class FragmentGoalDisplaycontentBindingImpl extends FragmentGoalDisplaycontentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, layout_goal goes to slot 1, which the constructor casts to RadioGroup and
        // passes as layoutGoal.
        sViewsWithIds.put(R.id.layout_goal, 1);
        sViewsWithIds.put(R.id.sub_famousSaying_checkbox, 2);
        sViewsWithIds.put(R.id.sub_famousSaying_desc, 3);
        sViewsWithIds.put(R.id.sub_goal_checkbox, 4);
        sViewsWithIds.put(R.id.sub_goal_desc, 5);
        sViewsWithIds.put(R.id.sub_both_checkbox, 6);
        sViewsWithIds.put(R.id.sub_both_desc, 7);
        sViewsWithIds.put(R.id.btn_goal, 8);
        sViewsWithIds.put(R.id.btn_famous_saying, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGoalDisplaycontentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids in the table; any new id needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoalDisplaycontentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Slot 9 (btn_famous_saying) comes
        // first as btnFamousSaying, and slot 8 (btn_goal) comes next as btnGoal.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on it; doing
        // it in the reverse order would drop the link.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings zeroes it.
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
        // Accepts any variable id without storing the value.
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
        // Locked so that a concurrent invalidateAll is never lost between the read and the reset.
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
