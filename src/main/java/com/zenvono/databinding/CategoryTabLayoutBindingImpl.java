/*
 * Wraps the category tab layout, which includes layout_bottom_spinner_btn as the child binding
 * btnField and declares no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on btnField. A change reported by btnField
 * sets bit 0x1, and the next pass runs the child's pending bindings through executeBindingsOn. No
 * view of its own is bound here.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class CategoryTabLayoutBindingImpl extends CategoryTabLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. The include sits under the view at slot 0, the root, and its
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_spinner_btn"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_spinner_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout_mode, 2);
        sViewsWithIds.put(R.id.label_check_all, 3);
        sViewsWithIds.put(R.id.check_all, 4);
        sViewsWithIds.put(R.id.btn_study_state, 5);
        sViewsWithIds.put(R.id.radio_container, 6);
        sViewsWithIds.put(R.id.radio_btn_all, 7);
        sViewsWithIds.put(R.id.radio_btn_sel, 8);
        sViewsWithIds.put(R.id.list_divider, 9);
        sViewsWithIds.put(R.id.category_recyclerview, 10);
    }
    private long mDirtyFlags = -1L;

    public CategoryTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CategoryTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, btnField, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (com.zenvono.databinding.LayoutBottomSpinnerBtnBinding) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            );
        // Attaches btnField as a child of this binding.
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
        // The child is invalidated too, so a full refresh here also refreshes the included layout.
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
        // Bindings still pending in the child count as pending here, even when this binding's own
        // flags are clear.
        if (btnField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id. No variable is stored and nothing is marked dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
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
    private boolean onChangeBtnField(LayoutBottomSpinnerBtnBinding BtnField, int fieldId) {
        // Only a whole-binding change (_all) of the child sets bit 0x1. Any other field id returns
        // false and causes no rebind.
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
        // The flags are only cleared, because this binding has no bound views of its own. The real
        // work is running btnField's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnField);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): btnField
        flag 1 (0x2L): null
    flag mapping end*/
}
