/*
 * Binds the slide popup layout's views to typed fields and runs the usual dirty-flag cycle, with
 * no variables to bind. The static id table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's fields, and
 * invalidateAll then sets the single dirty bit and requests a rebind. executeBindings later only
 * clears that bit.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupSlideMainBindingImpl extends PopupSlideMainBinding  {

    /**
     * Null because this layout embeds no other binding layouts, so mapBindings walks only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 14, and mapBindings is sized 15 (14 ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvono.R.id.goal_reminder_layout, 1);
        sViewsWithIds.put(com.zenvono.R.id.goal_reminder_profile, 2);
        sViewsWithIds.put(com.zenvono.R.id.goal_reminder_comma, 3);
        sViewsWithIds.put(com.zenvono.R.id.goal_reminder_txt, 4);
        sViewsWithIds.put(com.zenvono.R.id.goal_reminder_name, 5);
        sViewsWithIds.put(com.zenvono.R.id.d_day_layout, 6);
        sViewsWithIds.put(com.zenvono.R.id.d_day_txt, 7);
        sViewsWithIds.put(com.zenvono.R.id.d_day_date, 8);
        sViewsWithIds.put(com.zenvono.R.id.today_divider, 9);
        sViewsWithIds.put(com.zenvono.R.id.today_txt, 10);
        sViewsWithIds.put(com.zenvono.R.id.yesterday_txt, 11);
        sViewsWithIds.put(com.zenvono.R.id.today_count, 12);
        sViewsWithIds.put(com.zenvono.R.id.yesterday_count, 13);
        sViewsWithIds.put(com.zenvono.R.id.btn_lockscreen, 14);
    }

    public PopupSlideMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopupSlideMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched. Each cast slot must line up
        // with the parent constructor's parameter order; for example, slot 14 becomes the button
        // for btn_lockscreen and slot 0 becomes the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.popupMain.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads happen under the binding's own lock, so hasPendingBindings sees a
        // consistent value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to push to views, a binding pass only clears the flag, and
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
