/*
 * Gives the whole-list screen binding its concrete form. The public constructor calls mapBindings
 * with 13 slots: the root LinearLayout in 0, and the twelve views with ids in 1 to 12 as listed in
 * sViewsWithIds. The private constructor casts each slot to the field type the parent declares.
 * There are no variables or observed fields, so binding work is empty. The flag word only tells
 * hasPendingBindings whether the pass scheduled by invalidateAll is still waiting.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class FragmentAllItemBindingImpl extends FragmentAllItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in this table, for example title 1, btn_close
        // 2, spinner_list 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.spinner_list, 3);
        sViewsWithIds.put(R.id.note, 4);
        sViewsWithIds.put(R.id.favorite, 5);
        sViewsWithIds.put(R.id.dontknow, 6);
        sViewsWithIds.put(R.id.learned, 7);
        sViewsWithIds.put(R.id.learned_word_show, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.no_unit, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        // progress_field takes the last slot, 12, so mapBindings needs 13 entries, counting slot 0
        // for the root.
        sViewsWithIds.put(R.id.progress_field, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAllItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace one case: R.id.view_pager maps to 11, so the final argument, viewPager, is
        // bindings[11] cast to ViewPager2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, represents the whole binding; no other bits are used.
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
            // fragment_all_item declares no variables, so nothing is assigned and true is returned
            // for every id.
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
            // The local copy of the flags is the only thing executeBindings takes; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
