package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.datas.ItemModel;

import unnamed.BindingVariables;
import unnamed.PSRepository;

/**
 * Concrete binding for layout_note that feeds the note text, item model and repository into
 * CardBindingAdapter. Each setter stores its value, sets its own dirty bit (note 1, item model 2,
 * repo 4), notifies observers and requests a rebind, and invalidateAll sets bit 8. executeBindings
 * rebinds the delete and modify buttons on any bit. The fold icon, note layout, title, list and
 * divider are rebound only when the note bit or the full-rebind bit is set.
 */
public class LayoutNoteBindingImpl extends LayoutNoteBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public LayoutNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root and 1 to 7 are the tagged views, in the order they are
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: delete, modify, fold, layout, title,
        // list, divider. Slot numbers come from the layout tags, so they differ from that order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.btnDelete.setTag(null);
        this.btnModify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteFold.setTag(null);
        this.noteLayout.setTag(null);
        this.noteTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        // Sets bit 8 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the four bits is still set, meaning executeBindings has not yet
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.NOTE == variableId) {
            setNote((java.lang.String) variable);
        } else if (BindingVariables.ITEM_MODEL == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        } else if (BindingVariables.REPO == variableId) {
            setRepo((unnamed.PSRepository) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.ITEM_MODEL);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.NOTE);
        super.requestRebind();
    }

    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.REPO);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the same lock the setters use, so changes made during binding
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all adapters in this pass see the same
        // values even if a setter runs meanwhile.
        java.lang.String note = mNote;
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        unnamed.PSRepository repo = mRepo;

        // 0xf matches any variable or a full rebind. Setting only the repo gives 0x4, which passes
        // here, so both buttons get the current note, repo and item model.
        if ((dirtyFlags & 0xfL) != 0) {
            unnamed.CardBindingAdapter.bindNoteButtons(this.btnDelete, note, repo, itemModel);
            unnamed.CardBindingAdapter.bindNoteButtons(this.btnModify, note, repo, itemModel);
        }
        // 0x9 is the note bit plus the full-rebind bit. A repo-only change (0x4 & 0x9 = 0) or an
        // item-model-only change (0x2 & 0x9 = 0) skips these views.
        if ((dirtyFlags & 0x9L) != 0) {
            unnamed.CardBindingAdapter.bindVisibleByNote(this.noteFold, note);
            unnamed.CardBindingAdapter.bindVisibleByNote(this.noteLayout, note);
            unnamed.CardBindingAdapter.bindVisibleByNote(this.noteTitle, note);
            unnamed.CardBindingAdapter.bindNoteList(this.recyclerView, note);
            unnamed.CardBindingAdapter.bindVisibleByNote(this.topDivider, note);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
