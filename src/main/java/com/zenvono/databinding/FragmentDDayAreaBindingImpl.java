/*
 * Fills FragmentDDayAreaBinding's view fields from the inflated fragment_d_day_area tree.
 * mapBindings walks the root and fills a thirteen-slot array, using the id-to-slot table in the
 * static block. The private constructor then casts each slot to its view type. The layout has no
 * variables, observed fields or includes, so mDirtyFlags uses a single bit and executeBindings
 * only clears it.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

public class FragmentDDayAreaBindingImpl extends FragmentDDayAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Slots 1 to 12 come from these ids, and slot 0 is the root FrameLayout, which gives 13
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.sub_toolbar_title, 3);
        sViewsWithIds.put(R.id.sub_toolbar_checkbox, 4);
        sViewsWithIds.put(R.id.layout_popup, 5);
        sViewsWithIds.put(R.id.sub_popup_title, 6);
        sViewsWithIds.put(R.id.sub_popup_checkbox, 7);
        sViewsWithIds.put(R.id.layout_noti, 8);
        sViewsWithIds.put(R.id.sub_noti_title, 9);
        sViewsWithIds.put(R.id.sub_noti_checkbox, 10);
        sViewsWithIds.put(R.id.set_off, 11);
        sViewsWithIds.put(R.id.btn_onoff, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDDayAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDDayAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts follow the superclass parameter order: btnOnoff comes
        // first from slot 12 and subToolbarTitle comes last from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the all-ones starting value and is the only bit this binding uses.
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
        // Returns true for every variableId, without checking or storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported as marking this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false afterwards. No
        // view is updated here.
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
