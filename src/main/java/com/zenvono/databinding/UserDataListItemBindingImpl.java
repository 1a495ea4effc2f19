/*
 * Binds one row of a user data list, a ConstraintLayout that includes a note_detail_item layout,
 * to five variables: an index, a mode constants holder, a view mode, a note string and a
 * SubjectDetailItem. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots the flags, recomputes only the groups whose bits are
 * set, writes them to the views and then runs the included note binding. The bits are 0x2 index,
 * 0x4 static mode, 0x8 note, 0x10 detail item, 0x20 view mode, 0x40 all, and 0x1 for the included
 * binding.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.SubjectDetailItem;
import com.zenvono.datas.SubjectModel;
import com.zenvono.viewmodel.UserDataListViewModel;

import unnamed.BindingVariables;
import unnamed.ViewBindingAdapters;

public class UserDataListItemBindingImpl extends UserDataListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine binding slots: index 0 is the root, 1 to 6 are the tagged views, 7 is
        // the included note layout and 8 is front_container, which is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The note_detail_item layout is included directly under the root view (slot 0), and its
        // binding lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"note_detail_item"},
            new int[] {7},
            new int[] {com.zenvono.R.layout.note_detail_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // front_container has an id but no binding expression, so it is found by id and stored in
        // slot 8; it is passed to the superclass and never written here.
        sViewsWithIds.put(com.zenvono.R.id.front_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserDataListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserDataListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included note binding,
        // handled in onFieldChange. The slot order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.zenvono.databinding.NoteDetailItemBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after mapping, so the views no longer carry the binding tags used to
        // find them.
        this.categoryTitle.setTag(null);
        this.checkBox.setTag(null);
        this.content.setTag(null);
        this.detail.setTag(null);
        this.imgSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included note binding to this one, so it is driven as part of this binding.
        setContainedBinding(this.note);
        this.txtNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings contains 0x40, so all groups recompute.
                // Assigning instead of OR-ing replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        // The included binding has its own flags, so it must be invalidated separately or it would
        // keep stale values.
        note.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is left in this binding's flags or if the included
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (note.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id returns false, so the caller can tell the
        // id was not handled. A value of the wrong type throws ClassCastException at the cast.
        if (BindingVariables.indexNumber == variableId) {
            setIndexNumber((java.lang.Integer) variable);
        }
        else if (BindingVariables.staticMode == variableId) {
            setStaticMode((com.zenvono.viewmodel.UserDataListViewModel.ModeConstants) variable);
        }
        else if (BindingVariables.noteStr == variableId) {
            setNoteStr((java.lang.String) variable);
        }
        else if (BindingVariables.detailItem == variableId) {
            setDetailItem((com.zenvono.datas.SubjectDetailItem) variable);
        }
        else if (BindingVariables.viewMode == variableId) {
            setViewMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexNumber(@Nullable java.lang.Integer IndexNumber) {
        this.mIndexNumber = IndexNumber;
        synchronized(this) {
            // Bit 0x2 drives only the row number text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.indexNumber);
        // requestRebind schedules executeBindings instead of writing the views now, so several
        // setters in a row cost one pass.
        super.requestRebind();
    }
    @Override
    public void setStaticMode(@Nullable com.zenvono.viewmodel.UserDataListViewModel.ModeConstants StaticMode) {
        this.mStaticMode = StaticMode;
        synchronized(this) {
            // Bit 0x4 shares the mode group with 0x20, because the mode check compares both
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.staticMode);
        super.requestRebind();
    }
    @Override
    public void setNoteStr(@Nullable java.lang.String NoteStr) {
        this.mNoteStr = NoteStr;
        synchronized(this) {
            // Bit 0x8 drives the note visibility and the note text passed to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.noteStr);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.zenvono.datas.SubjectDetailItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x10 drives the three texts and the checkbox state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.detailItem);
        super.requestRebind();
    }
    @Override
    public void setViewMode(@Nullable java.lang.Integer ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        this.note.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNote((com.zenvono.databinding.NoteDetailItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNote(com.zenvono.databinding.NoteDetailItemBinding Note, int fieldId) {
        // Only a change of all fields marks bit 0x1 and returns true; changes to single properties
        // of the included binding are not reported.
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
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during the rest
        // of this method sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer indexNumber = mIndexNumber;
        UserDataListViewModel.ModeConstants staticMode = mStaticMode;
        java.lang.String noteStr = mNoteStr;
        SubjectDetailItem detailItem = mDetailItem;
        java.lang.Integer viewMode = mViewMode;
        java.lang.String indexNumberText = null;
        int selectionVisibility = 0;
        int numberVisibility = 0;
        int noteVisibility = 0;
        java.lang.String categoryTitleText = null;
        java.lang.String contentText = null;
        java.lang.String detailText = null;
        boolean detailItemIsChecked = false;

        // 0x42 is the index bit plus the all bit. safeUnbox turns a null index into 0, so both
        // null and 0 show "1", and an index of 4 shows "5".
        if ((dirtyFlags & 0x42L) != 0) {
                // read String.valueOf((indexNumber) + (1))
                indexNumberText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(indexNumber) + 1);
        }
        // 0x64 covers the static mode, the view mode and the all bit. A null static mode leaves
        // normalMode at 0, and a null view mode unboxes to 0, so two nulls count as normal mode.
        if ((dirtyFlags & 0x64L) != 0) {
                int normalMode = 0;
                if (staticMode != null) {
                    // read StaticMode.getNormalMode()
                    normalMode = staticMode.getNormalMode();
                }
                // read viewMode == StaticMode.getNormalMode()
                boolean isNormalMode = ViewDataBinding.safeUnbox(viewMode) == normalMode;
                if(isNormalMode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // selection controls are hidden in normal mode, the row number is shown instead
                selectionVisibility = isNormalMode ? View.GONE : View.VISIBLE;
                numberVisibility = isNormalMode ? View.VISIBLE : View.GONE;
        }
        // 0x48 is the note bit plus the all bit. A null or empty note has length 0, so the note
        // layout is GONE; "a" makes it VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read NoteStr.length() > 0
                boolean hasNote = (noteStr != null ? noteStr.length() : 0) > 0;
                if(hasNote) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                noteVisibility = hasNote ? View.VISIBLE : View.GONE;
        }
        // 0x50 is the detail item bit plus the all bit. Null parts stay null, and Java string
        // concatenation writes each one as the text null.
        if ((dirtyFlags & 0x50L) != 0) {
                ItemModel itemModel = null;
                SubjectModel subjectModel = null;
                CategoryModel categoryModel = null;
                // A null detail item leaves the checkbox unchecked and every text part null.
                if (detailItem != null) {
                    itemModel = detailItem.getItemModel();
                    subjectModel = detailItem.getSubjectModel();
                    detailItemIsChecked = detailItem.isChecked();
                    categoryModel = detailItem.getCategoryModel();
                }
                java.lang.String mainFieldBig = null;
                java.lang.String mainFieldSmall = null;
                java.lang.String mainFieldMedium = null;
                java.lang.String desc1 = null;
                java.lang.String desc2 = null;
                java.lang.String desc3 = null;
                java.lang.String desc4 = null;
                java.lang.String desc5 = null;
                if (itemModel != null) {
                    mainFieldBig = itemModel.getMain_field_big();
                    mainFieldSmall = itemModel.getMain_field_small();
                    desc2 = itemModel.getDesc2();
                    desc4 = itemModel.getDesc4();
                    mainFieldMedium = itemModel.getMain_field_medium();
                    desc3 = itemModel.getDesc3();
                    desc1 = itemModel.getDesc1();
                    desc5 = itemModel.getDesc5();
                }
                java.lang.String subjectName = null;
                if (subjectModel != null) {
                    // read detailItem.subjectModel.subject_name
                    subjectName = subjectModel.realmGet$subject_name();
                }
                java.lang.String categoryName = null;
                if (categoryModel != null) {
                    // read detailItem.categoryModel.category_name
                    categoryName = categoryModel.realmGet$category_name();
                }
                // read itemModel.main_field_big + itemModel.main_field_medium + itemModel.main_field_small
                contentText = mainFieldBig + mainFieldMedium + mainFieldSmall;
                // read subjectModel.subject_name + "-" + categoryModel.category_name
                categoryTitleText = subjectName + "-" + categoryName;
                // read itemModel.desc1 + " " + itemModel.desc2 + " " + itemModel.desc3 + " " + itemModel.desc4 + " " + itemModel.desc5
                detailText = desc1 + " " + desc2 + " " + desc3 + " " + desc4 + " " + desc5;
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.bindTagText(this.categoryTitle, categoryTitleText);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, detailItemIsChecked);
            ViewBindingAdapters.bindTagText(this.content, contentText);
            ViewBindingAdapters.bindTagText(this.detail, detailText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The checkbox and the sort icon share one visibility, and the number takes the
            // opposite one, so only one of the two sets shows.
            this.checkBox.setVisibility(selectionVisibility);
            this.imgSort.setVisibility(selectionVisibility);
            this.txtNumber.setVisibility(numberVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.note.getRoot().setVisibility(noteVisibility);
            this.note.setNote(noteStr);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.txtNumber, indexNumberText);
        }
        // Runs the included binding after its note is set above, so the new value is bound in this
        // same pass.
        executeBindingsOn(note);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
