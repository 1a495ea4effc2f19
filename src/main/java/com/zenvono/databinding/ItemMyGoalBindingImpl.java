/*
 * Keeps the content view in step with the bound goal. setMyGoal stores the UserCustom, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full rebind. Later,
 * executeBindings takes and clears the flags under the lock. If either bit is set, it writes the
 * goal's content into the content view. setVariable lets generic code reach setMyGoal through the
 * myGoal id.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ItemMyGoalBindingImpl extends ItemMyGoalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed because content carries a binding expression, so mapBindings fills
        // that slot from the view's binding tag rather than from its id.
        sViewsWithIds.put(R.id.check_delete, 2);
        sViewsWithIds.put(R.id.item_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag that located content, just as is done for the root.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (BindingVariables.myGoal == variableId) {
            setMyGoal((com.zenvono.datas.UserCustom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyGoal(@Nullable com.zenvono.datas.UserCustom MyGoal) {
        this.mMyGoal = MyGoal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.myGoal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together inside the lock. A setMyGoal call that
            // races with this pass therefore sets a fresh bit and triggers another rebind, instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.UserCustom myGoal = mMyGoal;
        java.lang.String myGoalContent = null;
        // 0x3L means the goal changed or a full rebind. A null goal clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (myGoal != null) {
                    // read myGoal.content
                    myGoalContent = myGoal.getContent();
                }
        }
        // Example: construction leaves 0x2, and a setMyGoal call then makes it 0x3. One pass sets
        // the text to getContent(), or to null for a null goal, and the flags drop to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, myGoalContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myGoal
        flag 1 (0x2L): null
    flag mapping end*/
}
