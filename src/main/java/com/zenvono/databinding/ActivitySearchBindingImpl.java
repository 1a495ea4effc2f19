/*
 * Builds the search screen's binding and keeps it in step with the included history binding.
 * Construction maps twelve slots: the root in 0, the history binding in 1, and ten id views in 2
 * to 11. It passes them to the parent, then registers historyLayout as contained, so that
 * binding's changes arrive through onFieldChange as local field 0. Bit 0 of the dirty flags marks
 * a history change and bit 1 a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on historyLayout, so the pair behaves as one binding.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve entries match the twelve binding slots, so an include can be recorded for any
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds one include tagged layout_search_history. Its binding goes into
        // slot 1 and is built from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_history"},
            new int[] {1},
            new int[] {R.layout.layout_search_history});
        // Id views start at slot 2 because the root and the include take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
        sViewsWithIds.put(R.id.search_img, 5);
        sViewsWithIds.put(R.id.provision_field, 6);
        sViewsWithIds.put(R.id.provision_check, 7);
        sViewsWithIds.put(R.id.provision_text, 8);
        sViewsWithIds.put(R.id.tab_field, 9);
        sViewsWithIds.put(R.id.pager_field, 10);
        sViewsWithIds.put(R.id.keyword_empty, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the include plus ten id views; keyword_empty is the last, at
        // slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for historyLayout. The casts pick
        // slots by the table above, so deleteBtn reads slot 4 even though it is second in the
        // parameter list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.zenvono.databinding.LayoutSearchHistoryBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        // Must follow super, which assigns historyLayout. This links the included binding to this
        // one so its changes report here.
        setContainedBinding(this.historyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and also invalidates historyLayout, so both bindings rebind on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears bit 0 if it was set. The history binding is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        historyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers need not query
        // historyLayout separately.
        if (historyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding follows the same lifecycle as this one.
        historyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is historyLayout, as registered by setContainedBinding. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryLayout((com.zenvono.databinding.LayoutSearchHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryLayout(com.zenvono.databinding.LayoutSearchHistoryBinding HistoryLayout, int fieldId) {
        // Only a change reported for all fields sets bit 0. For example, flags of 0 become 0x1,
        // and a pending 0x2 becomes 0x3. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after the flags are cleared,
        // whatever bits were set.
        executeBindingsOn(historyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
