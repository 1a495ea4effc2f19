/*
 * Binds a DialogItem to one list row. setBindingItem (or setVariable) stores the item and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read the item's
 * content, comment, selection and check state and push them into the root layout, the check box
 * and two text views. The dirty bits are read and cleared under the object's lock, so a change
 * made during a pass is kept for the next one. A null item falls through to the defaults: no text,
 * unchecked, unselected and the comment line hidden.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.ViewBindingAdapters;

public class DialogListItemBindingImpl extends DialogListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed here. Slots 1 and 2 are the two text views found through
        // their binding tags, and slot 0 is the root, giving five slots in all.
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.img_check, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated row once and returns the views in slot order, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for the binding, so the views no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; because executeBindings tests 0x3, it forces
                // the same full update as a new item.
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
        // An unknown variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BindingVariables.bindingItem == variableId) {
            setBindingItem((com.zenvono.datas.DialogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingItem(@Nullable com.zenvono.datas.DialogItem BindingItem) {
        this.mBindingItem = BindingItem;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that bindingItem changed before the rebind runs; the
        // row's views update only in executeBindings.
        notifyPropertyChanged(BindingVariables.bindingItem);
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
            // The flags are copied and zeroed under the lock, so a setBindingItem that races with
            // this pass sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingItemContent = null;
        java.lang.String bindingItemComment = null;
        boolean bindingItemIsSelected = false;
        boolean bindingItemIsChecked = false;
        boolean bindingItemCommentEmpty = false;
        int bindingItemCommentEmptyViewGONEViewVISIBLE = 0;
        com.zenvono.datas.DialogItem bindingItem = mBindingItem;

        // Example: after setBindingItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so every
        // value is read and applied; with flags 0 nothing is read and the views keep their state.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bindingItem != null) {
                    // read bindingItem.content
                    bindingItemContent = bindingItem.getContent();
                    // read bindingItem.comment
                    bindingItemComment = bindingItem.getComment();
                    // read bindingItem.isSelected
                    bindingItemIsSelected = bindingItem.isSelected();
                    // read bindingItem.isChecked
                    bindingItemIsChecked = bindingItem.isChecked();
                }
                // read bindingItem.comment.isEmpty(): a row without a comment shows no comment line
                bindingItemCommentEmpty = bindingItemComment == null || bindingItemComment.isEmpty();
                // Example: a comment of null or "" gives GONE, which also removes the line's space
                // from the row, while a comment of "Noun" gives VISIBLE.
                bindingItemCommentEmptyViewGONEViewVISIBLE = bindingItemCommentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapters.bindSelection(this.mboundView0, bindingItemIsSelected);
            // The check box is set from the item on every pass, so after each rebind it shows
            // whatever the item holds.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, bindingItemIsChecked);
            TextViewBindingAdapter.setText(this.mboundView1, bindingItemContent);
            TextViewBindingAdapter.setText(this.mboundView2, bindingItemComment);
            this.mboundView2.setVisibility(bindingItemCommentEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
