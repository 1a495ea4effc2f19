/*
 * Binds a tab layout whose root contains an included bottom spinner button layout, exposed as the
 * nested binding btnField, next to nine more views located by id. It has no variables of its own;
 * its work is keeping btnField in step, passing invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings through to the child. A change reported by btnField sets a
 * dirty bit here, so this binding rebinds and in turn runs the child's bindings.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class MymenuTabLayoutBindingImpl extends MymenuTabLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 entries of the bindings array; view 0, the root, contains the include
        // at index 1, built from layout_bottom_spinner_btn.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_spinner_btn"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_spinner_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout_mode, 2);
        sViewsWithIds.put(R.id.label_check_all, 3);
        sViewsWithIds.put(R.id.check_all, 4);
        sViewsWithIds.put(R.id.btn_study_state, 5);
        sViewsWithIds.put(R.id.radio_container, 6);
        sViewsWithIds.put(R.id.radio_btn_all, 7);
        sViewsWithIds.put(R.id.radio_btn_sel, 8);
        sViewsWithIds.put(R.id.list_divider, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public MymenuTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MymenuTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: btnField, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.zenvono.databinding.LayoutBottomSpinnerBtnBinding) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Links btnField to this binding as its container before the first invalidate.
        setContainedBinding(this.btnField);
        this.menuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated too, or its views would keep old values after a full
        // refresh here.
        btnField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings is what runs it.
        if (btnField.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        btnField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnField((com.zenvono.databinding.LayoutBottomSpinnerBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnField(com.zenvono.databinding.LayoutBottomSpinnerBtnBinding BtnField, int fieldId) {
        // Only a whole-binding change (BindingVariables._all) in the child marks this binding
        // dirty; any other field id returns false and is ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With the flags cleared, the only work left is running the child's pending bindings.
        executeBindingsOn(btnField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnField
        flag 1 (0x2L): null
    flag mapping end*/
}
