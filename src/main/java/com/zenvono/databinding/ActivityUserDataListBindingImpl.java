/*
 * Binds the views of the user data list screen. A static table gives each view id a slot. The
 * public constructor has the library fill an 18-slot array from the inflated root, and the private
 * constructor casts each slot to its widget type and hands it to the superclass. No variables are
 * bound, so a rebind only clears a dirty flag that invalidateAll sets and executeBindings resets.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

public class ActivityUserDataListBindingImpl extends ActivityUserDataListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so a view with R.id.btn_ok lands in
        // slot 17 and is later cast to a Button. Slots 0 and 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.tab_field, 6);
        sViewsWithIds.put(R.id.container_sort, 7);
        sViewsWithIds.put(R.id.btn_sort, 8);
        sViewsWithIds.put(R.id.title_sort, 9);
        sViewsWithIds.put(R.id.container_font_size, 10);
        sViewsWithIds.put(R.id.btn_font_minus, 11);
        sViewsWithIds.put(R.id.font_label, 12);
        sViewsWithIds.put(R.id.btn_font_plus, 13);
        sViewsWithIds.put(R.id.check_all, 14);
        sViewsWithIds.put(R.id.check_all_img, 15);
        sViewsWithIds.put(R.id.pager_field, 16);
        sViewsWithIds.put(R.id.btn_ok, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover the highest slot, 17; a smaller count would leave the last
        // id-mapped views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked. Slot 2 becomes a banner
        // binding only when that view was found, otherwise the field is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the ad layout and the root view once their slots have been filled.
        this.adLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the flag consistent between the thread that
        // invalidates and the one that runs executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
