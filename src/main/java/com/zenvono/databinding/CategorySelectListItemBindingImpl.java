/*
 * Binds one category row: the title, the completion text, the filter icon, the learned stamp and
 * four counts. The values come from a CategoryModel, a TypeModel and a PSRepository. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings uses masks to decide which adapter
 * group runs: the title and completion text depend only on category and study type, so a repo-only
 * change skips them. The filter icon, stamp and counts take all three values. The study date and
 * the state container are only exposed and are never bound here.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.TypeModel;

import unnamed.BindingAdapters;
import unnamed.BindingVariables;
import unnamed.PSRepository;

public class CategorySelectListItemBindingImpl extends CategorySelectListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 and 10. Slots 0 to 8 hold the root and the bound views.
        sViewsWithIds.put(R.id.study_date, 9);
        sViewsWithIds.put(R.id.study_state_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is category, 0x2 is studyTypeModel, 0x4 is repo and 0x8 is the full refresh.
     */
    private long mDirtyFlags = -1L;

    public CategorySelectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed for indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CategorySelectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.currentComplete.setTag(null);
        this.imgFiltered.setTag(null);
        this.learnedStamp.setTag(null);
        // The root ConstraintLayout at slot 0 has no field in the base class, so it is kept here
        // and its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDontknowCount.setTag(null);
        this.textFavoriteCount.setTag(null);
        this.textLearnedCount.setTag(null);
        this.textMemoCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xb and 0xf masks, so a full refresh runs every adapter.
                mDirtyFlags = 0x8L;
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
        // The three ids are checked in turn; any other id leaves this false.
        boolean variableSet = true;
        if (BindingVariables.category == variableId) {
            setCategory((CategoryModel) variable);
        }
        else if (BindingVariables.studyTypeModel == variableId) {
            setStudyTypeModel((TypeModel) variable);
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
    public void setCategory(@Nullable CategoryModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes before one pass merge into a
            // single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.category);
        super.requestRebind();
    }
    @Override
    public void setStudyTypeModel(@Nullable TypeModel StudyTypeModel) {
        this.mStudyTypeModel = StudyTypeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.studyTypeModel);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // The repo bit 0x4 lies outside 0xb, which is why a repo-only change skips the name
            // and completion adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a setter racing with this pass
            // either lands in this snapshot or in the next one.
            mDirtyFlags = 0;
        }
        com.zenvono.datas.CategoryModel category = mCategory;
        com.zenvono.datas.TypeModel studyTypeModel = mStudyTypeModel;
        PSRepository repo = mRepo;
        // 0xb equals 0x1 | 0x2 | 0x8 and leaves out repo. For example, setRepo alone gives 0x4 &
        // 0xb = 0, so bindWatching and bindName do not run.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindWatching(this.currentComplete, category, studyTypeModel);
            BindingAdapters.bindName(this.title, category, studyTypeModel);
        }
        // 0xf covers all four bits. For example, a repo-only change gives 0x4 & 0xf = 0x4, so the
        // filter, stamp and count adapters all rerun.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.bindFilterState(this.imgFiltered, category, studyTypeModel, repo);
            BindingAdapters.bindStampByCategory(this.learnedStamp, category, studyTypeModel, repo);
            BindingAdapters.bindDontknowSize(this.textDontknowCount, category, studyTypeModel, repo);
            BindingAdapters.bindFavoriteSize(this.textFavoriteCount, category, studyTypeModel, repo);
            BindingAdapters.bindLearnedSize(this.textLearnedCount, category, studyTypeModel, repo);
            BindingAdapters.bindNoteSize(this.textMemoCount, category, studyTypeModel, repo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field reports changes here.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): studyTypeModel
        flag 2 (0x4L): repo
        flag 3 (0x8L): null
    flag mapping end*/
}
