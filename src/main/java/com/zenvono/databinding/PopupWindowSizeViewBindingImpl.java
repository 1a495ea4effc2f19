/*
 * Concrete binding for the window-size popup. It maps the layout's views, including the embedded
 * bottom-button layout, into the parent's fields, and keeps that embedded binding in step with its
 * own lifecycle owner, invalidation and execution. It binds no variables of its own, so
 * executeBindings only clears its flags and then runs the embedded binding. A whole-binding change
 * reported by the embedded binding sets flag 0.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingVariables;

public class PopupWindowSizeViewBindingImpl extends PopupWindowSizeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots. The entry at index 0 says the root view contains
        // layout_bottom_btn, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_btn"},
            new int[] {1},
            new int[] {com.zenvono.R.layout.layout_bottom_btn});
        sViewsWithIds = new SparseIntArray();
        // The plain views take the slots after the include: title 2, progress_container 3,
        // ind_seekbar 4, with the root in slot 0.
        sViewsWithIds.put(com.zenvono.R.id.title, 2);
        sViewsWithIds.put(com.zenvono.R.id.progress_container, 3);
        sViewsWithIds.put(com.zenvono.R.id.ind_seekbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupWindowSizeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupWindowSizeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included bottom binding is watched as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.zenvono.databinding.LayoutBottomBtnBinding) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers bottomContainer as a child, so rebind requests made on it are routed through
        // this binding.
        setContainedBinding(this.bottomContainer);
        // The root ConstraintLayout is kept in a private field because the parent declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation. The child is invalidated too, so one call
                // marks the whole tree dirty.
                mDirtyFlags = 0x2L;
        }
        bottomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the embedded one still has unapplied changes.
        if (bottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the embedded binding runs with the same lifecycle owner as this
        // one.
        bottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomContainer((com.zenvono.databinding.LayoutBottomBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomContainer(com.zenvono.databinding.LayoutBottomBtnBinding BottomContainer, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding notification (ALL) sets flag 0 and returns true; any other
            // field id is ignored and returns false.
            case BindingVariables.ALL:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the embedded binding's pending work runs inside this same
        // pass.
        executeBindingsOn(bottomContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomContainer
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
