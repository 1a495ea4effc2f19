/*
 * Binds one TypeModel to a list row: the check box state, a count shown in parentheses, and an
 * icon and title chosen from the model's type. Setting the model sets a dirty bit and requests a
 * rebind. executeBindings later reads the bits under a lock, clears them and pushes the values to
 * the views through binding adapters. The container, expand arrow and recycler view are only
 * looked up by id and receive no values here.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.datas.TypeModel;

import unnamed.BindingVariables;
import unnamed.ViewBindingAdapters;

public class LayoutMylistItemBindingImpl extends LayoutMylistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag. Each value is that view's slot in the
        // array built by mapBindings, so 5, 6 and 7 must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.expand_arrow, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 means the type model changed and 2 means every view must be rebound. The mask
     * 3 in executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public LayoutMylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 are the tagged views with expressions, and 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        String totalCount = null;

        // Copy and reset under the same lock the setter uses, so a change that arrives while views
        // are being bound sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TypeModel typeModel = this.mTypeModel;
        boolean checked = false;
        int count = 0;
        int type = 0;

        if ((dirtyFlags & 3L) != 0L) {
            // With a null model the defaults stay: unchecked, count 0 and type 0, so the text
            // becomes "(0)".
            if (typeModel != null) {
                checked = typeModel.isChecked();
                count = typeModel.getTotalCount();
                type = typeModel.getType();
            }

            // A count of 12 gives "(12)".
            totalCount = "(" + count;
            totalCount += ")";
        }

        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            TextViewBindingAdapter.setText(this.count, totalCount);
            ViewBindingAdapters.bindTypeImage(this.image, type);
            ViewBindingAdapters.bindTypeText(this.title, type);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.TYPE_MODEL == variableId) {
            this.setTypeModel((TypeModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTypeModel(@Nullable TypeModel TypeModel) {
        this.mTypeModel = TypeModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.TYPE_MODEL);
        super.requestRebind();
    }

    private LayoutMylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox)bindings[1], (ConstraintLayout)bindings[5], (TextView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[2], (RecyclerView)bindings[7], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the expression-bound views once mapBindings has located them.
        this.checkBox.setTag((Object)null);
        this.count.setTag((Object)null);
        this.image.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.title.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 2, so the first executeBindings fills every bound
        // view.
        this.invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }
}
