/*
 * Wraps the list dialog layout, which includes layout_bottom_btn as the child binding bottomBtn
 * and binds no variables of its own. Full refreshes, pending checks, lifecycle owner changes and
 * binding passes are all passed on to bottomBtn. A whole-binding change reported by bottomBtn sets
 * bit 0x1, and the next pass runs the child's pending bindings. The title, comment, list and edit
 * field are only exposed as fields.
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

public class DialogListBindingImpl extends DialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The include sits under the inner LinearLayout at slot 1, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_btn"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.item_list, 5);
        sViewsWithIds.put(R.id.edit_field, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public DialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: bottomBtn, received in onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.zenvono.databinding.LayoutBottomBtnBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Attaches bottomBtn as a child of this binding.
        setContainedBinding(this.bottomBtn);
        // The outer and inner LinearLayouts at slots 0 and 1 have no base class fields, so they
        // are kept here with their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the included buttons refresh along with this binding.
        bottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in bottomBtn makes this binding report pending as well.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id. No variable is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included buttons the same lifecycle owner as this dialog binding.
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.zenvono.databinding.LayoutBottomBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(LayoutBottomBtnBinding BottomBtn, int fieldId) {
        // Only the child's whole-binding change id marks this binding dirty; other ids return
        // false.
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
        // Only the flags are reset here. executeBindingsOn then runs bottomBtn's own pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
