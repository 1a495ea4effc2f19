/*
 * Binds one grid list item to five variables: user settings, a category total, a repository, a
 * position and a study type. Each setter stores its value, sets that variable's bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings then takes and clears the bits
 * and runs only the view updates whose mask overlaps them, pushing values into the views through
 * BindingAdapters. Bit 0x20 means a full refresh and is set by invalidateAll, which the
 * constructor calls once so the first pass updates every view.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.TypeModel;

import unnamed.BindingVariables;
import unnamed.BindingAdapters;
import unnamed.PSRepository;

public class ListGridItemBindingImpl extends ListGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the container at 18 and the order label at 19. The other slots hold views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.category_order_txt, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slots 0 to 19, which matches the highest index put in
        // sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Resets each bound view's tag to null now that mapBindings has located it.
        this.checkView.setTag(null);
        this.count.setTag(null);
        this.filterState.setTag(null);
        this.image.setTag(null);
        this.imgBook.setTag(null);
        this.imgBookmark.setTag(null);
        this.learnedStamp.setTag(null);
        this.lottieView.setTag(null);
        // The root layout in slot 0 and the TextView in slot 9 are kept only in this class;
        // executeBindings uses slot 9 as a second bookmark-index target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.studyStateContainer.setTag(null);
        this.switchCategoryOrderState.setTag(null);
        this.textDontknowCount.setTag(null);
        this.textFavoriteCount.setTag(null);
        this.textLearnedCount.setTag(null);
        this.textMemoCount.setTag(null);
        this.textWatching.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value and any pending bits
                // collapse into the single bit 0x20. Every mask in executeBindings includes 0x20,
                // so every block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its variable id to the matching typed setter and returns false for any
     * other id, telling the caller this layout does not use it. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.userModel == variableId) {
            setUserModel((com.zenvono.datas.UserSettingsModel) variable);
        }
        else if (BindingVariables.totalCategory == variableId) {
            setTotalCategory((com.zenvono.datas.TotalCategoryModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((PSRepository) variable);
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

    /**
     * Each setter works in the same order: store the field, set its own bit inside the lock,
     * notify observers of this property, then ask for a rebind. Setting the bit before
     * requestRebind keeps the scheduled pass from finding an empty mask.
     */
    public void setUserModel(@Nullable com.zenvono.datas.UserSettingsModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userModel);
        super.requestRebind();
    }
    public void setTotalCategory(@Nullable com.zenvono.datas.TotalCategoryModel TotalCategory) {
        this.mTotalCategory = TotalCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.totalCategory);
        super.requestRebind();
    }
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }
    public void setPos(@Nullable  Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.pos);
        super.requestRebind();
    }
    public void setStudyTypeModel(@Nullable  TypeModel StudyTypeModel) {
        this.mStudyTypeModel = StudyTypeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.studyTypeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called while views are updating
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works from one consistent set of
        // values.
        com.zenvono.datas.UserSettingsModel userModel = mUserModel;
        com.zenvono.datas.TotalCategoryModel totalCategory = mTotalCategory;
        com.zenvono.datas.CategoryModel totalModelCategory = null;
        PSRepository repo = mRepo;
        java.lang.Integer pos = mPos;
        com.zenvono.datas.TypeModel studyTypeModel = mStudyTypeModel;
        java.lang.String posPosToString = null;
        boolean userModelIsShowStudyState = false;

        // Only a userModel change or a full refresh reads showStudyState. A null userModel leaves
        // it false, which later hides the study-state container.
        if ((dirtyFlags & 0x21L) != 0) {



                if (userModel != null) {
                    // read userModel.showStudyState
                    userModelIsShowStudyState = userModel.isShowStudyState();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(userModelIsShowStudyState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The outer mask 0x3e also admits pos, but the category model is fetched only under 0x36
        // (totalCategory, repo, studyTypeModel or full refresh). On a pos-only change it stays
        // null, and no block that reads it runs in that case.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x36L) != 0) {

                if (totalCategory != null) {
                    // read totalCategory.categoryModel
                    totalModelCategory = totalCategory.getCategoryModel();
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // A null pos leaves the string null, and that null is what bindBackground
                // receives.
                if (pos != null) {
                    // read pos.toString()
                    posPosToString = pos.toString();
                }
        }
        // Each block below runs when any of its inputs is dirty. For example, setRepo alone gives
        // 0x4, which matches 0x36 and 0x26 but not 0x32, 0x30, 0x3a, 0x22 or 0x21, so only the
        // repository-dependent views and the animation are refreshed.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.bindChecked(this.checkView, totalCategory, studyTypeModel);
            BindingAdapters.bindCount(this.count, totalCategory, studyTypeModel);
            BindingAdapters.bindWatching(this.textWatching, totalModelCategory, studyTypeModel);
            BindingAdapters.bindName(this.title, totalModelCategory, studyTypeModel);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            BindingAdapters.bindFilterState(this.filterState, totalModelCategory, studyTypeModel, repo);
            BindingAdapters.bindBookmarkIndex(this.imgBookmark, totalCategory, studyTypeModel, repo);
            BindingAdapters.bindStampByTotalModel(this.learnedStamp, totalCategory, studyTypeModel, repo);
            // The same bookmark-index adapter drives the slot-9 TextView as well as the bookmark
            // image.
            BindingAdapters.bindBookmarkIndex(this.mboundView9, totalCategory, studyTypeModel, repo);
            BindingAdapters.bindDontknowSize(this.textDontknowCount, totalModelCategory, studyTypeModel, repo);
            BindingAdapters.bindFavoriteSize(this.textFavoriteCount, totalModelCategory, studyTypeModel, repo);
            BindingAdapters.bindLearnedSize(this.textLearnedCount, totalModelCategory, studyTypeModel, repo);
            BindingAdapters.bindNoteSize(this.textMemoCount, totalModelCategory, studyTypeModel, repo);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.bindImageByType(this.image, studyTypeModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Mask 0x3a means totalCategory, pos, studyTypeModel or full refresh, so setPos(3)
            // gives 0x8, produces the string "3" above, and reaches this call.
            BindingAdapters.bindBackground(this.imgBook, totalCategory, studyTypeModel, posPosToString);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            BindingAdapters.bindAnimByCount(this.lottieView, totalCategory, repo);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // GONE rather than INVISIBLE, so the hidden container takes no space in the item.
            this.studyStateContainer.setVisibility(userModelIsShowStudyState ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            BindingAdapters.bindOrder(this.switchCategoryOrderState, totalModelCategory);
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
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): userModel.showStudyState ? View.VISIBLE : View.GONE
        flag 7 (0x80L): userModel.showStudyState ? View.VISIBLE : View.GONE
    flag mapping end*/
}
