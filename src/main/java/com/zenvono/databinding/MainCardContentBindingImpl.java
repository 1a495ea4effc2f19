/*
 * Binds a card's content views from eight variables, led by an ItemModel, a CategoryModel and a
 * ThemeModel. The constructor maps 61 view slots, including the included video_field and
 * layout_note bindings, and hands most views to superclass fields. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, reads the models into locals, and updates only the view groups whose mask matches. It then
 * pushes values into the two included bindings and runs them. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all reach those children too.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class MainCardContentBindingImpl extends MainCardContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 61 matches the bindings array. Index 0 says both includes are children of the
        // root, which sits in slot 0. video_field's binding lands in slot 56 and layout_note's in
        // slot 60.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, 
            new String[] {"video_field", "layout_note"},
            new int[] {56, 60},
            new int[] {com.zenvono.R.layout.video_field, com.zenvono.R.layout.layout_note});
        // These three views have ids but no bound expressions, so they are found by id. They take
        // slots 57 to 59, above every view found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit, 57);
        sViewsWithIds.put(R.id.study_container, 58);
        sViewsWithIds.put(R.id.explain_container, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // The note (layout_note), included without an id as on the English card.
    @NonNull
    private final com.zenvono.databinding.LayoutNoteBinding mboundView01;

    public MainCardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 slots cover indices 0 to 60. Raising any slot number above 60 would need this size
        // and the IncludedLayouts size raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private MainCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included video binding, which
        // onFieldChange handles as id 0. The casts follow the superclass constructor's parameter
        // order, which is why the slot numbers jump around.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[57]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (com.zenvono.databinding.VideoFieldBinding) bindings[56]
            );
        // Each setTag(null) clears the tag that was used to find that view while mapping, leaving
        // the view's tag free for other code. btnEdit and the two container layouts were found by
        // id, so they are not cleared.
        this.btnReport.setTag(null);
        this.btnVideoToggle.setTag(null);
        this.descField1.setTag(null);
        this.descField2.setTag(null);
        this.descField3.setTag(null);
        this.descField4.setTag(null);
        this.descField5.setTag(null);
        this.descTitle1.setTag(null);
        this.descTitle2.setTag(null);
        this.descTitle3.setTag(null);
        this.descTitle4.setTag(null);
        this.descTitle5.setTag(null);
        this.exField1.setTag(null);
        this.exField2.setTag(null);
        this.exField3.setTag(null);
        this.exField4.setTag(null);
        this.exField5.setTag(null);
        this.exSubField1.setTag(null);
        this.exSubField2.setTag(null);
        this.exSubField3.setTag(null);
        this.exSubField4.setTag(null);
        this.exSubField5.setTag(null);
        this.exSubTitle1.setTag(null);
        this.exSubTitle2.setTag(null);
        this.exSubTitle3.setTag(null);
        this.exSubTitle4.setTag(null);
        this.exSubTitle5.setTag(null);
        this.exTitle1.setTag(null);
        this.exTitle2.setTag(null);
        this.exTitle3.setTag(null);
        this.exTitle4.setTag(null);
        this.exTitle5.setTag(null);
        this.imageFieldBottom.setTag(null);
        this.imageFieldMain.setTag(null);
        this.mainFieldB.setTag(null);
        this.mainFieldM.setTag(null);
        this.mainFieldS.setTag(null);
        // The root LinearLayout is kept only here; the superclass receives no reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oxField.setTag(null);
        this.posField1.setTag(null);
        this.posField2.setTag(null);
        this.posField3.setTag(null);
        this.posField4.setTag(null);
        this.posField5.setTag(null);
        this.posTitle1.setTag(null);
        this.posTitle2.setTag(null);
        this.posTitle3.setTag(null);
        this.posTitle4.setTag(null);
        this.posTitle5.setTag(null);
        this.referenceField.setTag(null);
        this.subField1.setTag(null);
        this.subImgField1.setTag(null);
        this.subVideoField1.setTag(null);
        this.subfield2.setTag(null);
        this.subfield3.setTag(null);
        this.topField.setTag(null);
        // Registers the included video binding as contained in this one. Its values are then set
        // from executeBindings below.
        setContainedBinding(this.videoField);
        this.mboundView01 = (com.zenvono.databinding.LayoutNoteBinding) bindings[60];
        // The note binding is registered the same way, so it too is driven by this binding's
        // passes.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Must come last. invalidateAll dereferences videoField and mboundView01, which would
        // still be null before their assignments above. It also replaces the all-ones starting
        // value of mDirtyFlags with bit 9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is the catch-all, and every mask in executeBindings includes it.
                // For example, 0x246 & 0x200 is nonzero, so this one bit redraws every view and
                // pushes every value into the included bindings.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, so their own expressions are fully re-evaluated in
        // the same pass.
        videoField.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because executeBindings ends by running both
        // children's bindings.
        if (videoField.hasPendingBindings() || mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the ids from BindingVariables. An unknown id stores nothing and returns
        // false. A value of the wrong type fails in the cast with ClassCastException.
        if (BindingVariables.categoryModel == variableId) {
            setCategoryModel((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.quizModel == variableId) {
            setQuizModel((com.zenvono.datas.QuizModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else if (BindingVariables.scrollView == variableId) {
            setScrollView((java.lang.Integer) variable);
        }
        else if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryModel(@Nullable com.zenvono.datas.CategoryModel CategoryModel) {
        // Every setter follows the same order: store the field, set its bit under the lock,
        // announce the property, request a rebind. Because the bit is set after the store, a pass
        // that already took its snapshot leaves the bit for the next pass, and the new value is
        // not lost.
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change at once. The views themselves change only
        // when executeBindings runs after requestRebind.
        notifyPropertyChanged(BindingVariables.categoryModel);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        // Bit 2 (0x4) drives the largest block in executeBindings, and, through mask 0x206, the
        // exTitle1 visibility as well.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.note);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    @Override
    public void setQuizModel(@Nullable com.zenvono.datas.QuizModel QuizModel) {
        // Bit 5 (0x20) is used only to pass the quiz model on to the video binding; no view in
        // this layout reads it.
        this.mQuizModel = QuizModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.quizModel);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }
    @Override
    public void setScrollView(@Nullable java.lang.Integer ScrollView) {
        this.mScrollView = ScrollView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.scrollView);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so the included bindings observe with this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoField.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included video binding, is observed. Any other id is ignored and
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoField((com.zenvono.databinding.VideoFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoField(com.zenvono.databinding.VideoFieldBinding VideoField, int fieldId) {
        // Only a change announced for all of the child's properties (BindingVariables._all) sets
        // bit 0. Bit 0 is in no mask of executeBindings, so it refreshes no view here. Returning
        // true asks for a rebind, though, and that pass ends by executing the child bindings.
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
        // Reads and clears the flags in one locked step. A setter called during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so an assignment made while this pass runs does
        // not mix old and new values within it.
        com.zenvono.datas.CategoryModel categoryModel = mCategoryModel;
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        java.lang.String note = mNote;
        java.lang.Integer position = mPosition;
        com.zenvono.datas.QuizModel quizModel = mQuizModel;
        unnamed.PSRepository repo = mRepo;
        java.lang.Integer scrollView = mScrollView;
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        // These defaults stand for a missing model: null strings, and 0 for visibilities, which
        // equals View.VISIBLE.
        java.lang.String categoryModelEx1Name = null;
        int itemModelItemVer = 0;
        java.lang.String itemModelMainFieldBig = null;
        java.lang.String itemModelMainFieldMedium = null;
        java.lang.String itemModelMainFieldSmall = null;
        java.lang.String itemModelTopField = null;
        java.lang.String itemModelReference = null;
        java.lang.String itemModelOxType = null;
        java.lang.String itemModelPos1 = null;
        java.lang.String itemModelPos2 = null;
        java.lang.String itemModelPos3 = null;
        java.lang.String itemModelPos4 = null;
        java.lang.String itemModelPos5 = null;
        java.lang.String itemModelDesc1 = null;
        java.lang.String itemModelDesc2 = null;
        java.lang.String itemModelDesc3 = null;
        java.lang.String itemModelDesc4 = null;
        java.lang.String itemModelDesc5 = null;
        java.lang.String itemModelEx1 = null;
        java.lang.String itemModelEx2 = null;
        java.lang.String itemModelEx3 = null;
        java.lang.String itemModelEx4 = null;
        java.lang.String itemModelEx5 = null;
        java.lang.String itemModelEx1Sub = null;
        java.lang.String itemModelEx2Sub = null;
        java.lang.String itemModelEx3Sub = null;
        java.lang.String itemModelEx4Sub = null;
        java.lang.String itemModelEx5Sub = null;
        java.lang.String itemModelSubField1 = null;
        java.lang.String itemModelSubField2 = null;
        java.lang.String itemModelSubField3 = null;
        java.lang.String itemModelSubField1Video = null;
        java.lang.String itemModelImageFieldMain = null;
        java.lang.String itemModelImageFieldBottom = null;
        java.lang.String itemModelSubField1Image = null;
        int itemModelMainFieldBigVisibility = 0;
        int itemModelMainFieldMediumVisibility = 0;
        int itemModelMainFieldSmallVisibility = 0;
        int itemModelTopFieldVisibility = 0;
        int itemModelReferenceVisibility = 0;
        int itemModelOxTypeVisibility = 0;
        int itemModelPos1Visibility = 0;
        int itemModelPos2Visibility = 0;
        int itemModelPos3Visibility = 0;
        int itemModelPos4Visibility = 0;
        int itemModelPos5Visibility = 0;
        int itemModelDesc1Visibility = 0;
        int itemModelDesc2Visibility = 0;
        int itemModelDesc3Visibility = 0;
        int itemModelDesc4Visibility = 0;
        int itemModelDesc5Visibility = 0;
        int itemModelEx1Visibility = 0;
        int itemModelEx2Visibility = 0;
        int itemModelEx3Visibility = 0;
        int itemModelEx4Visibility = 0;
        int itemModelEx5Visibility = 0;
        int itemModelEx1SubVisibility = 0;
        int itemModelEx2SubVisibility = 0;
        int itemModelEx3SubVisibility = 0;
        int itemModelEx4SubVisibility = 0;
        int itemModelEx5SubVisibility = 0;
        int itemModelSubField1Visibility = 0;
        int itemModelSubField2Visibility = 0;
        int itemModelSubField3Visibility = 0;
        int itemModelSubField1VideoVisibility = 0;
        int exTitle1Visibility = 0;
        java.lang.String themeModelMainContentColor = null;
        java.lang.String themeModelSubContentColor = null;
        java.lang.String themeModelSubContentTitleColor = null;

        // Mask 0x206 means the category (0x2), the item (0x4) or the catch-all (0x200). With a
        // null category the ex1 name stays null.
        if ((dirtyFlags & 0x206L) != 0) {
            if (categoryModel != null) {
                // read categoryModel.ex1Name
                categoryModelEx1Name = categoryModel.realmGet$ex1_name();
            }
        }
        // The item is read again when only the category changed: the ex1 title depends on both.
        if ((dirtyFlags & 0x206L) != 0) {
            // A null item leaves every string null and itemVer 0. The rules below turn null
            // strings into VISIBLE, so the views show with null text.
            if (itemModel != null) {
                // The version is read alongside the image paths and is passed with each of them to
                // the image adapter calls below.
                itemModelItemVer = itemModel.getItem_ver();
                itemModelMainFieldBig = itemModel.getMain_field_big();
                itemModelMainFieldMedium = itemModel.getMain_field_medium();
                itemModelMainFieldSmall = itemModel.getMain_field_small();
                itemModelTopField = itemModel.getTop_field();
                itemModelReference = itemModel.getReference();
                itemModelOxType = itemModel.getOx_type();
                itemModelPos1 = itemModel.getPos1();
                itemModelPos2 = itemModel.getPos2();
                itemModelPos3 = itemModel.getPos3();
                itemModelPos4 = itemModel.getPos4();
                itemModelPos5 = itemModel.getPos5();
                itemModelDesc1 = itemModel.getDesc1();
                itemModelDesc2 = itemModel.getDesc2();
                itemModelDesc3 = itemModel.getDesc3();
                itemModelDesc4 = itemModel.getDesc4();
                itemModelDesc5 = itemModel.getDesc5();
                itemModelEx1 = itemModel.getEx1();
                itemModelEx2 = itemModel.getEx2();
                itemModelEx3 = itemModel.getEx3();
                itemModelEx4 = itemModel.getEx4();
                itemModelEx5 = itemModel.getEx5();
                itemModelEx1Sub = itemModel.getEx1_sub();
                itemModelEx2Sub = itemModel.getEx2_sub();
                itemModelEx3Sub = itemModel.getEx3_sub();
                itemModelEx4Sub = itemModel.getEx4_sub();
                itemModelEx5Sub = itemModel.getEx5_sub();
                itemModelSubField1 = itemModel.getSub_field1();
                itemModelSubField2 = itemModel.getSub_field2();
                itemModelSubField3 = itemModel.getSub_field3();
                itemModelSubField1Video = itemModel.getSub_field1_video();
                itemModelImageFieldMain = itemModel.getImage_field_main();
                itemModelImageFieldBottom = itemModel.getImage_field_bottom();
                itemModelSubField1Image = itemModel.getSub_field1_image();
            }
            // Only an empty value hides its view: with no item every field stays VISIBLE.
            itemModelMainFieldBigVisibility = ((itemModelMainFieldBig != null && itemModelMainFieldBig.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelMainFieldMediumVisibility = ((itemModelMainFieldMedium != null && itemModelMainFieldMedium.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelMainFieldSmallVisibility = ((itemModelMainFieldSmall != null && itemModelMainFieldSmall.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelTopFieldVisibility = ((itemModelTopField != null && itemModelTopField.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelReferenceVisibility = ((itemModelReference != null && itemModelReference.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelOxTypeVisibility = ((itemModelOxType != null && itemModelOxType.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // For example, pos1 "" makes both posField1 and posTitle1 GONE, while pos1 null or
            // "n." leaves both VISIBLE. The desc, ex-sub and ex 2 to 5 values pair with their
            // titles the same way.
            itemModelPos1Visibility = ((itemModelPos1 != null && itemModelPos1.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelPos2Visibility = ((itemModelPos2 != null && itemModelPos2.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelPos3Visibility = ((itemModelPos3 != null && itemModelPos3.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelPos4Visibility = ((itemModelPos4 != null && itemModelPos4.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelPos5Visibility = ((itemModelPos5 != null && itemModelPos5.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelDesc1Visibility = ((itemModelDesc1 != null && itemModelDesc1.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelDesc2Visibility = ((itemModelDesc2 != null && itemModelDesc2.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelDesc3Visibility = ((itemModelDesc3 != null && itemModelDesc3.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelDesc4Visibility = ((itemModelDesc4 != null && itemModelDesc4.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelDesc5Visibility = ((itemModelDesc5 != null && itemModelDesc5.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx1Visibility = ((itemModelEx1 != null && itemModelEx1.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx2Visibility = ((itemModelEx2 != null && itemModelEx2.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx3Visibility = ((itemModelEx3 != null && itemModelEx3.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx4Visibility = ((itemModelEx4 != null && itemModelEx4.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx5Visibility = ((itemModelEx5 != null && itemModelEx5.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx1SubVisibility = ((itemModelEx1Sub != null && itemModelEx1Sub.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx2SubVisibility = ((itemModelEx2Sub != null && itemModelEx2Sub.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx3SubVisibility = ((itemModelEx3Sub != null && itemModelEx3Sub.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx4SubVisibility = ((itemModelEx4Sub != null && itemModelEx4Sub.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelEx5SubVisibility = ((itemModelEx5Sub != null && itemModelEx5Sub.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelSubField1Visibility = ((itemModelSubField1 != null && itemModelSubField1.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelSubField2Visibility = ((itemModelSubField2 != null && itemModelSubField2.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelSubField3Visibility = ((itemModelSubField3 != null && itemModelSubField3.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            itemModelSubField1VideoVisibility = ((itemModelSubField1Video != null && itemModelSubField1Video.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // An empty category ex1 name hides the ex1 title; otherwise it follows the item's ex1.
            exTitle1Visibility = ((categoryModelEx1Name != null && categoryModelEx1Name.isEmpty()) ? (android.view.View.GONE) : (itemModelEx1Visibility));
        }
        // Mask 0x300 means the theme (0x100) or the catch-all. A null theme leaves all three
        // colors null, and they are still passed to bindThemeFont.
        if ((dirtyFlags & 0x300L) != 0) {
            if (themeModel != null) {
                themeModelMainContentColor = themeModel.mainContentColor;
                themeModelSubContentColor = themeModel.subContentColor;
                themeModelSubContentTitleColor = themeModel.subContentTitleColor;
            }
        }
        // Mask 0x246: the report button takes item, category and repo together, so it is rebound
        // when any one of them changes.
        if ((dirtyFlags & 0x246L) != 0) {
            unnamed.CardBindingAdapter.bindReportClick(this.btnReport, itemModel, categoryModel, repo);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // Set under 0x206 because it depends on both models. For example, ex1 name "" hides it
            // even when ex1 is "run". A null name with ex1 "" hides it through the item. A name
            // "Examples" with ex1 "run" shows it.
            this.exTitle1.setVisibility(exTitle1Visibility);
        }
        // Mask 0x204: everything in this block depends on the item alone. A change to just the
        // category re-reads the item strings above, but does not reach this block.
        if ((dirtyFlags & 0x204L) != 0) {
            unnamed.CardBindingAdapter.bindVideoItems(this.btnVideoToggle, R.id.video_field, itemModel);
            // The ox field is hidden only for an empty ox_type string. Its icon is chosen from the
            // whole item, even while hidden.
            this.oxField.setVisibility(itemModelOxTypeVisibility);
            unnamed.CardBindingAdapter.bindOxIcon(this.oxField, itemModel);
            this.mainFieldB.setVisibility(itemModelMainFieldBigVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.mainFieldB, itemModelMainFieldBig);
            this.mainFieldM.setVisibility(itemModelMainFieldMediumVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.mainFieldM, itemModelMainFieldMedium);
            this.mainFieldS.setVisibility(itemModelMainFieldSmallVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.mainFieldS, itemModelMainFieldSmall);
            this.topField.setVisibility(itemModelTopFieldVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.topField, itemModelTopField);
            this.referenceField.setVisibility(itemModelReferenceVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.referenceField, itemModelReference);
            this.posField1.setVisibility(itemModelPos1Visibility);
            this.posTitle1.setVisibility(itemModelPos1Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.posField1, itemModelPos1);
            this.posField2.setVisibility(itemModelPos2Visibility);
            this.posTitle2.setVisibility(itemModelPos2Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.posField2, itemModelPos2);
            this.posField3.setVisibility(itemModelPos3Visibility);
            this.posTitle3.setVisibility(itemModelPos3Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.posField3, itemModelPos3);
            this.posField4.setVisibility(itemModelPos4Visibility);
            this.posTitle4.setVisibility(itemModelPos4Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.posField4, itemModelPos4);
            this.posField5.setVisibility(itemModelPos5Visibility);
            this.posTitle5.setVisibility(itemModelPos5Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.posField5, itemModelPos5);
            this.descField1.setVisibility(itemModelDesc1Visibility);
            this.descTitle1.setVisibility(itemModelDesc1Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.descField1, itemModelDesc1);
            this.descField2.setVisibility(itemModelDesc2Visibility);
            this.descTitle2.setVisibility(itemModelDesc2Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.descField2, itemModelDesc2);
            this.descField3.setVisibility(itemModelDesc3Visibility);
            this.descTitle3.setVisibility(itemModelDesc3Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.descField3, itemModelDesc3);
            this.descField4.setVisibility(itemModelDesc4Visibility);
            this.descTitle4.setVisibility(itemModelDesc4Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.descField4, itemModelDesc4);
            this.descField5.setVisibility(itemModelDesc5Visibility);
            this.descTitle5.setVisibility(itemModelDesc5Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.descField5, itemModelDesc5);
            // exField1 follows the item's ex1 alone. Its title exTitle1 was set above from both
            // models.
            this.exField1.setVisibility(itemModelEx1Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exField1, itemModelEx1);
            this.exField2.setVisibility(itemModelEx2Visibility);
            this.exTitle2.setVisibility(itemModelEx2Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exField2, itemModelEx2);
            this.exField3.setVisibility(itemModelEx3Visibility);
            this.exTitle3.setVisibility(itemModelEx3Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exField3, itemModelEx3);
            this.exField4.setVisibility(itemModelEx4Visibility);
            this.exTitle4.setVisibility(itemModelEx4Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exField4, itemModelEx4);
            this.exField5.setVisibility(itemModelEx5Visibility);
            this.exTitle5.setVisibility(itemModelEx5Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exField5, itemModelEx5);
            this.exSubField1.setVisibility(itemModelEx1SubVisibility);
            this.exSubTitle1.setVisibility(itemModelEx1SubVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exSubField1, itemModelEx1Sub);
            this.exSubField2.setVisibility(itemModelEx2SubVisibility);
            this.exSubTitle2.setVisibility(itemModelEx2SubVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exSubField2, itemModelEx2Sub);
            this.exSubField3.setVisibility(itemModelEx3SubVisibility);
            this.exSubTitle3.setVisibility(itemModelEx3SubVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exSubField3, itemModelEx3Sub);
            this.exSubField4.setVisibility(itemModelEx4SubVisibility);
            this.exSubTitle4.setVisibility(itemModelEx4SubVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exSubField4, itemModelEx4Sub);
            this.exSubField5.setVisibility(itemModelEx5SubVisibility);
            this.exSubTitle5.setVisibility(itemModelEx5SubVisibility);
            unnamed.ViewBindingAdapters.bindTagText(this.exSubField5, itemModelEx5Sub);
            // The three sub fields have no title views, so only their own visibility changes.
            this.subField1.setVisibility(itemModelSubField1Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.subField1, itemModelSubField1);
            this.subfield2.setVisibility(itemModelSubField2Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.subfield2, itemModelSubField2);
            this.subfield3.setVisibility(itemModelSubField3Visibility);
            unnamed.ViewBindingAdapters.bindTagText(this.subfield3, itemModelSubField3);
            // These image views get no visibility from here. Each adapter call receives its path
            // and itemVer even when the path is null.
            unnamed.CardBindingAdapter.bindSubFieldImage(this.imageFieldMain, itemModelImageFieldMain, itemModelItemVer);
            unnamed.CardBindingAdapter.bindSubFieldImage(this.imageFieldBottom, itemModelImageFieldBottom, itemModelItemVer);
            unnamed.CardBindingAdapter.bindSubFieldImage(this.subImgField1, itemModelSubField1Image, itemModelItemVer);
            // The video view is hidden only for an empty video string, and its adapter runs either
            // way.
            this.subVideoField1.setVisibility(itemModelSubField1VideoVisibility);
            unnamed.CardBindingAdapter.bindSubFieldVideo(this.subVideoField1, itemModelSubField1Video);
            // The item goes into both included bindings. They apply it when they are executed at
            // the end of this method.
            this.videoField.setItemModel(itemModel);
            this.mboundView01.setItemModel(itemModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only these seven views take theme colors here: the main fields use the main content
            // color, the sub fields the sub content color, and exTitle1 the title color.
            unnamed.ViewBindingAdapters.bindThemeFont(this.exTitle1, themeModelSubContentTitleColor);
            unnamed.ViewBindingAdapters.bindThemeFont(this.mainFieldB, themeModelMainContentColor);
            unnamed.ViewBindingAdapters.bindThemeFont(this.mainFieldM, themeModelMainContentColor);
            unnamed.ViewBindingAdapters.bindThemeFont(this.mainFieldS, themeModelMainContentColor);
            unnamed.ViewBindingAdapters.bindThemeFont(this.subField1, themeModelSubContentColor);
            unnamed.ViewBindingAdapters.bindThemeFont(this.subfield2, themeModelSubContentColor);
            unnamed.ViewBindingAdapters.bindThemeFont(this.subfield3, themeModelSubContentColor);
            // The theme is handed to the video binding only; the note binding never receives it.
            this.videoField.setThemeModel(themeModel);
        }
        // Mask 0x202 means the category or the catch-all. exTitle1's text changes here, while its
        // visibility was set above under 0x206.
        if ((dirtyFlags & 0x202L) != 0) {
            unnamed.ViewBindingAdapters.bindTagText(this.exTitle1, categoryModelEx1Name);
            this.videoField.setCategoryModel(categoryModel);
        }
        // Note and repo go to both included bindings. Quiz and position, below, go only to the
        // video binding.
        if ((dirtyFlags & 0x208L) != 0) {
            this.videoField.setNote(note);
            this.mboundView01.setNote(note);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.videoField.setRepo(repo);
            this.mboundView01.setRepo(repo);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.videoField.setQuizModel(quizModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.videoField.setPosition(position);
        }
        // Runs the included bindings only after every value has been pushed into them. Each child
        // therefore updates once, in this same pass, with a consistent set of values.
        executeBindingsOn(videoField);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoField
        flag 1 (0x2L): categoryModel
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): note
        flag 4 (0x10L): position
        flag 5 (0x20L): quizModel
        flag 6 (0x40L): repo
        flag 7 (0x80L): scrollView
        flag 8 (0x100L): themeModel
        flag 9 (0x200L): null
    flag mapping end*/
}
