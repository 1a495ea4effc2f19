/*
 * Binds the goal-reminder layout by handing its root, the current item model and the repository to
 * one adapter, CardBindingAdapter.bindGoalReminder, whenever any of them changes. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and then calls the adapter once with both values. The child views
 * get no expressions here, so any content they show is set through the adapter.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;
import unnamed.PSRepository;

public class LayoutBottomGoalReminderBindingImpl extends LayoutBottomGoalReminderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All four child views are mapped by id into slots 1–4. Slot 0 is the root, which is also
        // goalReminderLayout.
        sViewsWithIds.put(R.id.goal_reminder_profile_up, 1);
        sViewsWithIds.put(R.id.goal_reminder_txt, 2);
        sViewsWithIds.put(R.id.goal_reminder_name, 3);
        sViewsWithIds.put(R.id.goal_reminder_comma, 4);
    }

    public LayoutBottomGoalReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBottomGoalReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, which is why slot 4, the comma image,
        // is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.goalReminderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is the invalidate-all bit, separate from the item-model bit 0x1 and the
            // repo bit 0x2.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids are tried in turn; an id matching neither returns false and stores nothing.
        if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((PSRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }

    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // The repo has its own bit, so a new repository alone is enough to run the adapter
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        PSRepository repo = mRepo;

        // Mask 0x7 spans all three bits, so setting either value or invalidating reruns the
        // adapter with both current values. For example, after only setRepo the flags are 0x2, and
        // the adapter still receives the item model already held.
        if ((dirtyFlags & 0x7L) != 0) {

                // Either argument may be null, for example when only one setter has run, and the
                // adapter receives it as it is.
                CardBindingAdapter.bindGoalReminder(this.goalReminderLayout, itemModel, repo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemModel
        flag 1 (0x2L): Repo
        flag 2 (0x4L): null
    flag mapping end*/
}
