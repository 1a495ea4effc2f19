/*
 * Binds one list row (a checkbox, count texts, images, a Lottie animation and a study-state
 * container) to five variables: user settings, a total-category model, a repository, a position
 * and a study type. Each setter stores its value, ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and calls only
 * the BindingAdapters methods whose inputs changed. invalidateAll sets the bit that every mask in
 * executeBindings contains, so one pass refreshes every view. The setters and executeBindings
 * share mDirtyFlags, which is why each access to it is synchronized.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.TotalCategoryModel;
import com.zenvono.datas.TypeModel;
import com.zenvono.datas.UserSettingsModel;

import unnamed.BindingAdapters;
import unnamed.BindingVariables;
import unnamed.PSRepository;

public class ListLinearItemBindingImpl extends ListLinearItemBinding  {

    /**
     * This row has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the order text view is looked up by id, into slot 18 of the 19-entry array built by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_order_txt, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;

    public ListLinearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the view array mapBindings returns, and every index used below must
        // stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never has work to do. The
        // array indices must match the parent constructor's parameter order; swapping two casts
        // would give a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.checkView.setTag(null);
        this.container.setTag(null);
        this.count.setTag(null);
        this.filterState.setTag(null);
        this.image.setTag(null);
        this.imgBook.setTag(null);
        this.imgBookmark.setTag(null);
        this.learnedStamp.setTag(null);
        this.lottieView.setTag(null);
        // The parent class does not hold the view in slot 12, so this class keeps it itself and
        // later binds it like imgBookmark.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.studyStateContainer.setTag(null);
        this.switchCategoryOrderState.setTag(null);
        this.textDontknowCount.setTag(null);
        this.textFavoriteCount.setTag(null);
        this.textLearnedCount.setTag(null);
        this.textMemoCount.setTag(null);
        this.textWatching.setTag(null);
        this.title.setTag(null);
        // Tagging the root and then invalidating makes the first executeBindings run every branch,
        // since flag 0x20 is in every mask.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any per-variable bits with the single
                // all-views bit 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-views bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so callers can tell the variable belongs elsewhere; a value of
        // the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BindingVariables.userModel == variableId) {
            setUserModel((com.zenvono.datas.UserSettingsModel) variable);
        }
        else if (BindingVariables.totalCategory == variableId) {
            setTotalCategory((com.zenvono.datas.TotalCategoryModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else if (BindingVariables.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (BindingVariables.studyTypeModel == variableId) {
            setStudyTypeModel((com.zenvono.datas.TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.zenvono.datas.UserSettingsModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x21, so a new user model touches just the study-state
            // container's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userModel);
        super.requestRebind();
    }
    @Override
    public void setTotalCategory(@Nullable com.zenvono.datas.TotalCategoryModel TotalCategory) {
        this.mTotalCategory = TotalCategory;
        synchronized(this) {
            // Bit 0x2 appears in every mask except 0x21 and 0x30, so a new total category
            // refreshes almost the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.totalCategory);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // Bit 0x4 feeds masks 0x36 and 0x26: filter state, bookmark, stamp, the four size
            // texts and the animation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x8 matters only through mask 0x3a, which drives the position string and
            // imgBook's background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.pos);
        super.requestRebind();
    }
    @Override
    public void setStudyTypeModel(@Nullable com.zenvono.datas.TypeModel StudyTypeModel) {
        this.mStudyTypeModel = StudyTypeModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x3e, 0x36, 0x32, 0x3a and 0x30, so only the animation, order
            // switch and study-state container ignore it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.studyTypeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter called during binding
        // queues a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSettingsModel userModel = mUserModel;
        TotalCategoryModel totalCategory = mTotalCategory;
        PSRepository repo = mRepo;
        Integer pos = mPos;
        TypeModel studyTypeModel = mStudyTypeModel;
        String posString = null;
        int userModelShowStudyStateGoneOrVisible = 0;
        CategoryModel totalCategoryCategoryModel = null;
        boolean userModelShowStudyState = false;

        if ((dirtyFlags & 0x21L) != 0) {



                // A null user model leaves showStudyState false, which hides the container with
                // View.GONE.
                if (userModel != null) {
                    // read userModel.showStudyState
                    userModelShowStudyState = userModel.isShowStudyState();
                }
            // Records the value in the local copy, as flag 7 when true or flag 6 when false.
            if((dirtyFlags & 0x21L) != 0) {
                if(userModelShowStudyState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read userModel.isShowStudyState() ? View.VISIBLE : View.GONE
                userModelShowStudyStateGoneOrVisible = ((userModelShowStudyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x36 test alone decides here, since every bit of 0x36 is also in 0x3e; the category
        // model is read when total category, repo, study type or all views changed, and it stays
        // null if totalCategory is null.
        if ((((dirtyFlags & 0x3eL) != 0) && ((dirtyFlags & 0x36L) != 0)) && (totalCategory != null)) {
                // read totalCategory.categoryModel
                totalCategoryCategoryModel = totalCategory.getCategoryModel();
        }
        // Example: after only setPos(3) the flags are 0x8, so this reads "3", the 0x3a branch
        // rebinds imgBook, and every other branch is skipped.
        if (((dirtyFlags & 0x3aL) != 0) && (pos != null)) {
                // read pos.toString()
                posString = pos.toString();
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // These five adapters depend only on the category data and the study type, not on repo
            // or position.
            BindingAdapters.bindChecked(this.checkView, totalCategory, studyTypeModel);
            BindingAdapters.bindBackground(this.container, totalCategory, studyTypeModel, null);
            BindingAdapters.bindCount(this.count, totalCategory, studyTypeModel);
            BindingAdapters.bindWatching(this.textWatching, totalCategoryCategoryModel, studyTypeModel);
            BindingAdapters.bindName(this.title, totalCategoryCategoryModel, studyTypeModel);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            BindingAdapters.bindFilterState(this.filterState, totalCategoryCategoryModel, studyTypeModel, repo);
            BindingAdapters.bindBookmarkIndex(this.imgBookmark, totalCategory, studyTypeModel, repo);
            BindingAdapters.bindStampByTotalModel(this.learnedStamp, totalCategory, studyTypeModel, repo);
            // The same bookmark adapter also drives the extra text view kept in mboundView12.
            BindingAdapters.bindBookmarkIndex(this.mboundView12, totalCategory, studyTypeModel, repo);
            BindingAdapters.bindDontknowSize(this.textDontknowCount, totalCategoryCategoryModel, studyTypeModel, repo);
            BindingAdapters.bindFavoriteSize(this.textFavoriteCount, totalCategoryCategoryModel, studyTypeModel, repo);
            BindingAdapters.bindLearnedSize(this.textLearnedCount, totalCategoryCategoryModel, studyTypeModel, repo);
            BindingAdapters.bindNoteSize(this.textMemoCount, totalCategoryCategoryModel, studyTypeModel, repo);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.bindImageByType(this.image, studyTypeModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The position string, null when pos is null, is the fourth argument here, while the
            // container call above passes null.
            BindingAdapters.bindBackground(this.imgBook, totalCategory, studyTypeModel, posString);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Runs on total-category or repo changes; the study type does not affect the
            // animation.
            BindingAdapters.bindAnimByCount(this.lottieView, totalCategory, repo);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.studyStateContainer.setVisibility(userModelShowStudyStateGoneOrVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Reads only the category model, so the order switch follows totalCategory alone.
            BindingAdapters.bindOrder(this.switchCategoryOrderState, totalCategoryCategoryModel);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): totalCategory
        flag 2 (0x4L): repo
        flag 3 (0x8L): pos
        flag 4 (0x10L): studyTypeModel
        flag 5 (0x20L): null
        flag 6 (0x40L): userModel.isShowStudyState() is false
        flag 7 (0x80L): userModel.isShowStudyState() is true
    flag mapping end*/
}
