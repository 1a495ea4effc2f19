/*
 * Binds one ItemModel to a LinearLayout that includes five video_field_item layouts, giving each
 * included binding the video, title, description, image and link strings for its slot. Setting the
 * item model, or invalidating, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, reads thirty strings from the model, sets the root view's
 * visibility through CardBindingAdapter, and pushes the strings into the five child bindings
 * before running their own bindings. The five children are registered as contained bindings, so
 * invalidation, pending checks and the lifecycle owner are passed down to each, and their change
 * notices come back through onFieldChange.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;

/**
 * Concrete binding whose only state of its own is mboundView0, the mboundView0 tag handling and
 * the dirty bits; the five child bindings and the model fields live in the superclass.
 */
public class VideoFieldBindingImpl extends VideoFieldBinding  {

    /**
     * Layout map read by mapBindings: six binding slots, where slot 0 is the root LinearLayout and
     * slots 1 to 5 each receive an included video_field_item binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel, so the i-th include name is bound to the i-th index and
        // the i-th layout id, all hosted by the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"video_field_item", "video_field_item", "video_field_item", "video_field_item", "video_field_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.video_field_item,
                R.layout.video_field_item,
                R.layout.video_field_item,
                R.layout.video_field_item,
                R.layout.video_field_item});
        // No views outside the includes need lookup by id, so the array from mapBindings holds
        // only the root and the five includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array following sIncludes; the
        // private constructor then takes its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is passed as the local field count, and onFieldChange handles exactly the ids 0 to
        // 4, one per child binding.
        super(bindingComponent, root, 5
            , (VideoFieldItemBinding) bindings[1]
            , (VideoFieldItemBinding) bindings[2]
            , (VideoFieldItemBinding) bindings[3]
            , (VideoFieldItemBinding) bindings[4]
            , (VideoFieldItemBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the binding array has been built from it.
        this.mboundView0.setTag(null);
        // Each child is registered as contained so its change notices arrive here through
        // onFieldChange.
        setContainedBinding(this.videoField1);
        setContainedBinding(this.videoField2);
        setContainedBinding(this.videoField3);
        setContainedBinding(this.videoField4);
        setContainedBinding(this.videoField5);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all five children even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x1000; that
                // bit is inside the 0x1200 mask, so the next pass reads the model and rebinds
                // every child.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated as well, so each redoes its own bindings when executeBindingsOn
        // reaches it.
        videoField1.invalidateAll();
        videoField2.invalidateAll();
        videoField3.invalidateAll();
        videoField4.invalidateAll();
        videoField5.invalidateAll();
        // Schedules executeBindings for later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; after that each child is asked in turn and
        // the first true ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoField1.hasPendingBindings()) {
            return true;
        }
        if (videoField2.hasPendingBindings()) {
            return true;
        }
        if (videoField3.hasPendingBindings()) {
            return true;
        }
        if (videoField4.hasPendingBindings()) {
            return true;
        }
        if (videoField5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only when variableId matches none of the seven ids; a value of the wrong
        // type for a matched id makes its cast throw ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.categoryModel == variableId) {
            setCategoryModel((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else if (BindingVariables.quizModel == variableId) {
            setQuizModel((com.zenvono.datas.QuizModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like setPosition, setNote, setQuizModel, setRepo and setThemeModel below, this only stores
     * the value: no dirty bit is set, no rebind is requested, and executeBindings reads only
     * mItemModel.
     */
    @Override
    public void setCategoryModel(@Nullable com.zenvono.datas.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
    }
    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        // The field is written before the bit is raised, so the pass that sees 0x200 reads this
        // model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x200 is the itemModel bit; 0x200 & 0x1200 is 0x200, which is nonzero, so the next
            // executeBindings takes the model branch.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that itemModel changed, then schedules the rebind.
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
    }
    @Override
    public void setQuizModel(@Nullable com.zenvono.datas.QuizModel QuizModel) {
        this.mQuizModel = QuizModel;
    }
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
    }
    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and to each of the five children, so all six share the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoField1.setLifecycleOwner(lifecycleOwner);
        videoField2.setLifecycleOwner(lifecycleOwner);
        videoField3.setLifecycleOwner(lifecycleOwner);
        videoField4.setLifecycleOwner(lifecycleOwner);
        videoField5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order of the superclass, not the child numbering: id 0
        // is videoField4, id 4 is videoField1, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoField4((com.zenvono.databinding.VideoFieldItemBinding) object, fieldId);
            case 1 :
                return onChangeVideoField2((com.zenvono.databinding.VideoFieldItemBinding) object, fieldId);
            case 2 :
                return onChangeVideoField3((com.zenvono.databinding.VideoFieldItemBinding) object, fieldId);
            case 3 :
                return onChangeVideoField5((com.zenvono.databinding.VideoFieldItemBinding) object, fieldId);
            case 4 :
                return onChangeVideoField1((com.zenvono.databinding.VideoFieldItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoField4(VideoFieldItemBinding VideoField4, int fieldId) {
        // Only a change reported as _all counts; any other fieldId returns false and leaves the
        // flags alone.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x1200 mask, so it makes hasPendingBindings true but
                    // does not reread the model; the child updates itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoField2(VideoFieldItemBinding VideoField2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoField3(VideoFieldItemBinding VideoField3, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoField5(VideoFieldItemBinding VideoField5, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks videoField1, the highest of the five child bits.
     */
    private boolean onChangeVideoField1(VideoFieldItemBinding VideoField1, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass raises
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelVideo4Image = null;
        java.lang.String itemModelVideo3Image = null;
        java.lang.String itemModelVideo5Desclink = null;
        java.lang.String itemModelVideo2Imagelink = null;
        java.lang.String itemModelVideo5Image = null;
        java.lang.String itemModelVideo2Image = null;
        java.lang.String itemModelVideo3Imagelink = null;
        java.lang.String itemModelVideo4Imagelink = null;
        java.lang.String itemModelVideo2Desclink = null;
        java.lang.String itemModelVideo5Imagelink = null;
        java.lang.String itemModelVideo1 = null;
        java.lang.String itemModelVideo2 = null;
        java.lang.String itemModelVideo3 = null;
        java.lang.String itemModelVideo4 = null;
        java.lang.String itemModelVideo5 = null;
        java.lang.String itemModelVideo3Desclink = null;
        java.lang.String itemModelVideo1Image = null;
        java.lang.String itemModelVideo1Imagelink = null;
        java.lang.String itemModelVideo3Title = null;
        java.lang.String itemModelVideo5Title = null;
        java.lang.String itemModelVideo4Title = null;
        java.lang.String itemModelVideo1Desc = null;
        java.lang.String itemModelVideo4Desclink = null;
        java.lang.String itemModelVideo3Desc = null;
        java.lang.String itemModelVideo2Desc = null;
        java.lang.String itemModelVideo4Desc = null;
        java.lang.String itemModelVideo1Title = null;
        java.lang.String itemModelVideo5Desc = null;
        java.lang.String itemModelVideo1Desclink = null;
        java.lang.String itemModelVideo2Title = null;
        // The model is read once into a local, so every read below sees the same object even if
        // setItemModel runs meanwhile.
        com.zenvono.datas.ItemModel itemModel = mItemModel;

        // Runs after invalidateAll (0x1000) or setItemModel (0x200); a pass started only by child
        // bits, such as 0x8, skips the model reads.
        if ((dirtyFlags & 0x1200L) != 0) {



                // With a null model all thirty strings stay null, so each child receives nulls for
                // its slot.
                if (itemModel != null) {
                    // read itemModel.video4_image
                    itemModelVideo4Image = itemModel.getVideo4_image();
                    // read itemModel.video3_image
                    itemModelVideo3Image = itemModel.getVideo3_image();
                    // read itemModel.video5_desclink
                    itemModelVideo5Desclink = itemModel.getVideo5_desclink();
                    // read itemModel.video2_imagelink
                    itemModelVideo2Imagelink = itemModel.getVideo2_imagelink();
                    // read itemModel.video5_image
                    itemModelVideo5Image = itemModel.getVideo5_image();
                    // read itemModel.video2_image
                    itemModelVideo2Image = itemModel.getVideo2_image();
                    // read itemModel.video3_imagelink
                    itemModelVideo3Imagelink = itemModel.getVideo3_imagelink();
                    // read itemModel.video4_imagelink
                    itemModelVideo4Imagelink = itemModel.getVideo4_imagelink();
                    // read itemModel.video2_desclink
                    itemModelVideo2Desclink = itemModel.getVideo2_desclink();
                    // read itemModel.video5_imagelink
                    itemModelVideo5Imagelink = itemModel.getVideo5_imagelink();
                    // read itemModel.video1
                    itemModelVideo1 = itemModel.getVideo1();
                    // read itemModel.video2
                    itemModelVideo2 = itemModel.getVideo2();
                    // read itemModel.video3
                    itemModelVideo3 = itemModel.getVideo3();
                    // read itemModel.video4
                    itemModelVideo4 = itemModel.getVideo4();
                    // read itemModel.video5
                    itemModelVideo5 = itemModel.getVideo5();
                    // read itemModel.video3_desclink
                    itemModelVideo3Desclink = itemModel.getVideo3_desclink();
                    // read itemModel.video1_image
                    itemModelVideo1Image = itemModel.getVideo1_image();
                    // read itemModel.video1_imagelink
                    itemModelVideo1Imagelink = itemModel.getVideo1_imagelink();
                    // read itemModel.video3_title
                    itemModelVideo3Title = itemModel.getVideo3_title();
                    // read itemModel.video5_title
                    itemModelVideo5Title = itemModel.getVideo5_title();
                    // read itemModel.video4_title
                    itemModelVideo4Title = itemModel.getVideo4_title();
                    // read itemModel.video1_desc
                    itemModelVideo1Desc = itemModel.getVideo1_desc();
                    // read itemModel.video4_desclink
                    itemModelVideo4Desclink = itemModel.getVideo4_desclink();
                    // read itemModel.video3_desc
                    itemModelVideo3Desc = itemModel.getVideo3_desc();
                    // read itemModel.video2_desc
                    itemModelVideo2Desc = itemModel.getVideo2_desc();
                    // read itemModel.video4_desc
                    itemModelVideo4Desc = itemModel.getVideo4_desc();
                    // read itemModel.video1_title
                    itemModelVideo1Title = itemModel.getVideo1_title();
                    // read itemModel.video5_desc
                    itemModelVideo5Desc = itemModel.getVideo5_desc();
                    // read itemModel.video1_desclink
                    itemModelVideo1Desclink = itemModel.getVideo1_desclink();
                    // read itemModel.video2_title
                    itemModelVideo2Title = itemModel.getVideo2_title();
                }
        }
        // Same mask as above, so the children receive their strings only in a pass that also read
        // them.
        if ((dirtyFlags & 0x1200L) != 0) {
            // Visibility of the root layout is decided from the model as a whole and is also
            // called when the model is null.
            CardBindingAdapter.bindVideoVisibility(this.mboundView0, itemModel);

            // Slot n of the model feeds videoFieldn: the video, description, description link,
            // image, image link and title for that slot.
            this.videoField1.setStrVideo(itemModelVideo1);
            this.videoField1.setStrVideoDesc(itemModelVideo1Desc);
            this.videoField1.setStrVideoDescLink(itemModelVideo1Desclink);
            this.videoField1.setStrVideoImage(itemModelVideo1Image);
            this.videoField1.setStrVideoImageLink(itemModelVideo1Imagelink);
            this.videoField1.setStrVideoTitle(itemModelVideo1Title);
            this.videoField2.setStrVideo(itemModelVideo2);
            this.videoField2.setStrVideoDesc(itemModelVideo2Desc);
            this.videoField2.setStrVideoDescLink(itemModelVideo2Desclink);
            this.videoField2.setStrVideoImage(itemModelVideo2Image);
            this.videoField2.setStrVideoImageLink(itemModelVideo2Imagelink);
            this.videoField2.setStrVideoTitle(itemModelVideo2Title);
            this.videoField3.setStrVideo(itemModelVideo3);
            this.videoField3.setStrVideoDesc(itemModelVideo3Desc);
            this.videoField3.setStrVideoDescLink(itemModelVideo3Desclink);
            this.videoField3.setStrVideoImage(itemModelVideo3Image);
            this.videoField3.setStrVideoImageLink(itemModelVideo3Imagelink);
            this.videoField3.setStrVideoTitle(itemModelVideo3Title);
            this.videoField4.setStrVideo(itemModelVideo4);
            this.videoField4.setStrVideoDesc(itemModelVideo4Desc);
            this.videoField4.setStrVideoDescLink(itemModelVideo4Desclink);
            this.videoField4.setStrVideoImage(itemModelVideo4Image);
            this.videoField4.setStrVideoImageLink(itemModelVideo4Imagelink);
            this.videoField4.setStrVideoTitle(itemModelVideo4Title);
            this.videoField5.setStrVideo(itemModelVideo5);
            this.videoField5.setStrVideoDesc(itemModelVideo5Desc);
            this.videoField5.setStrVideoDescLink(itemModelVideo5Desclink);
            this.videoField5.setStrVideoImage(itemModelVideo5Image);
            this.videoField5.setStrVideoImageLink(itemModelVideo5Imagelink);
            this.videoField5.setStrVideoTitle(itemModelVideo5Title);
        }
        // Runs each child's pending bindings on every pass, whatever the mask, so strings pushed
        // above take effect now.
        executeBindingsOn(videoField1);
        executeBindingsOn(videoField2);
        executeBindingsOn(videoField3);
        executeBindingsOn(videoField4);
        executeBindingsOn(videoField5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoField4
        flag 1 (0x2L): videoField2
        flag 2 (0x4L): videoField3
        flag 3 (0x8L): videoField5
        flag 4 (0x10L): videoField1
        flag 9 (0x200L): itemModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
