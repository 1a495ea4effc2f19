/*
 * Binds a card layout of 74 view slots to seven variables: a category, a repository, a theme, a
 * note string, an item, a quiz and a position. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and reruns only the blocks whose masks meet them. Item strings decide visibility: an empty
 * string hides its views with GONE, while a null string or a null item leaves them VISIBLE. Values
 * are also pushed into five included bindings, which are executed last in the same pass, and
 * invalidation, pending checks and the lifecycle owner reach those children too.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.ViewBindingAdapters;
import unnamed.CardBindingAdapter;
import unnamed.PSRepository;

/**
 * Concrete binding for the card layout. The views passed to the parent constructor are reached
 * through inherited fields, while the mboundView fields here hold the views and included bindings
 * that only this class touches.
 */
public class EnglishCardContentBindingImpl extends EnglishCardContentBinding  {

    /**
     * Maps the containers at slots 0, 1 and 28 to the layouts included inside them and to the
     * array slots that those included bindings take.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings locates by resource id rather than by a slot index written in the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 74 is the total slot count and must equal the count passed to mapBindings, because
        // included bindings share the same array at slots 66 to 70.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        // The root view (slot 0) includes layout_note at slot 69 and layout_bottom_goal_reminder
        // at slot 70; these become mboundView01 and mboundView02.
        sIncludes.setIncludes(0, 
            new String[] {"layout_note", "layout_bottom_goal_reminder"},
            new int[] {69, 70},
            new int[] { com.zenvono.R.layout.layout_note,
                            com.zenvono.R.layout.layout_bottom_goal_reminder});
        // View 1 includes icon_remote_view, whose binding lands at slot 66 and is kept as
        // mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"icon_remote_view"},
            new int[] {66},
            new int[] { com.zenvono.R.layout.icon_remote_view});
        // View 28 includes additional_field at slot 67, kept in mboundView28, and video_field at
        // slot 68, which goes to the parent constructor as videoField.
        sIncludes.setIncludes(28, 
            new String[] {"additional_field", "video_field"},
            new int[] {67, 68},
            new int[] { com.zenvono.R.layout.additional_field,
                            com.zenvono.R.layout.video_field});
        // The three id-located views get slots 71 to 73, after the tagged views (0 to 65) and the
        // includes (66 to 70), so every index below 74 is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        // study_container at 71 is passed to the parent constructor, and nothing in this class
        // binds a value to it or clears its tag.
        sViewsWithIds.put(com.zenvono.R.id.study_container, 71);
        // image_field_main at 72 is also only handed to the parent constructor; no value in
        // executeBindings targets it.
        sViewsWithIds.put(com.zenvono.R.id.image_field_main, 72);
        // btn_edit at 73 becomes the first view argument of the parent constructor and is likewise
        // left unbound here.
        sViewsWithIds.put(com.zenvono.R.id.btn_edit, 73);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown and hidden together with the big main field, like mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Binding of the included layout_note (slot 69); it receives the item, the note and the repo.
     */
    @Nullable
    private final com.zenvono.databinding.LayoutNoteBinding mboundView01;
    /**
     * Binding of the included layout_bottom_goal_reminder (slot 70); it receives the item and the
     * repo, but not the note.
     */
    @Nullable
    private final com.zenvono.databinding.LayoutBottomGoalReminderBinding mboundView02;
    /**
     * ConstraintLayout at slot 1 that holds the icon_remote_view include; only its tag is cleared,
     * and no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of icon_remote_view (slot 66). No variable is passed to it; it is only invalidated,
     * given the lifecycle owner, checked for pending work and executed.
     */
    @Nullable
    private final com.zenvono.databinding.IconRemoteViewBinding mboundView11;
    /**
     * mboundView14 and mboundView15 follow the visibility of the medium main field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * mboundView19 and mboundView20 follow the visibility of the small main field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Image for sub_field2_image, set through bindSubFieldImage together with the item version; it
     * gets no visibility from the item.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Holder for sub_field2_video, hidden when that string is empty and filled through
     * bindSubFieldVideo.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    /**
     * Image for sub_field3_image, set the same way as mboundView22.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Holder for sub_field3_video, hidden when that string is empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    /**
     * Holds the additional_field binding from slot 67, not slot 28; view 28 is the LinearLayout it
     * sits in. It receives the item, theme, category, note, repo and quiz.
     */
    @Nullable
    private final com.zenvono.databinding.AdditionalFieldBinding mboundView28;
    /**
     * mboundView30, 32, 34 and 36 follow the visibility of pos2, pos3, pos4 and pos5 respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * mboundView45, 49, 53, 57 and 61 follow the visibility of ex1 to ex5 respectively.
     */
    @NonNull
    private final android.widget.ImageView mboundView45;
    @NonNull
    private final android.widget.ImageView mboundView49;
    /**
     * Image for sub_field1_image, bound with the item version like the other sub-field images.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView53;
    @NonNull
    private final android.widget.ImageView mboundView57;
    /**
     * Holder for sub_field1_video, hidden when that string is empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView61;
    /**
     * Follows the big main field's visibility, together with mboundView10 and mainFieldBLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Walks the inflated root once with mapBindings, which fills a 74-slot array with the tagged
     * views, the id-located views and the included bindings; the private constructor then unpacks
     * that array.
     */
    public EnglishCardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one local field id, 0, which onFieldChange maps to
     * videoField. The order of the array elements after it must match the parent constructor's
     * parameter order, since each element is only cast, never checked by name.
     */
    private EnglishCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[73]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (com.zenvono.databinding.VideoFieldBinding) bindings[68]
            );
        // Clears the tag that each bound view carried for mapBindings, now that the array already
        // holds the references.
        this.btnReport.setTag(null);
        this.btnVideoToggle.setTag(null);
        this.descField1.setTag(null);
        this.descField2.setTag(null);
        this.descField3.setTag(null);
        this.descField4.setTag(null);
        this.descField5.setTag(null);
        this.exField1.setTag(null);
        this.exField1Layout.setTag(null);
        this.exField2.setTag(null);
        this.exField2Layout.setTag(null);
        this.exField3.setTag(null);
        this.exField3Layout.setTag(null);
        this.exField4.setTag(null);
        this.exField4Layout.setTag(null);
        this.exField5.setTag(null);
        this.exField5Layout.setTag(null);
        this.exSubField1.setTag(null);
        this.exSubField2.setTag(null);
        this.exSubField3.setTag(null);
        this.exSubField4.setTag(null);
        this.exSubField5.setTag(null);
        this.exTitle1.setTag(null);
        this.explainContainer.setTag(null);
        this.mainFieldB.setTag(null);
        this.mainFieldBLayout.setTag(null);
        this.mainFieldM.setTag(null);
        this.mainFieldMLayout.setTag(null);
        this.mainFieldS.setTag(null);
        this.mainFieldSLayout.setTag(null);
        // The root LinearLayout at slot 0 is the container of the note and goal-reminder includes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zenvono.databinding.LayoutNoteBinding) bindings[69];
        // Registering each include as a contained binding ties it to this parent. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to the same five
        // children.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.zenvono.databinding.LayoutBottomGoalReminderBinding) bindings[70];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.zenvono.databinding.IconRemoteViewBinding) bindings[66];
        setContainedBinding(this.mboundView11);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        // The cast reads slot 67, where the additional_field binding was placed by sIncludes,
        // although the field is named after its container view 28.
        this.mboundView28 = (com.zenvono.databinding.AdditionalFieldBinding) bindings[67];
        setContainedBinding(this.mboundView28);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView45 = (android.widget.ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView49 = (android.widget.ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView53 = (android.widget.ImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView57 = (android.widget.ImageView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (android.widget.ImageView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.oxField.setTag(null);
        this.posField1.setTag(null);
        this.posField2.setTag(null);
        this.posField3.setTag(null);
        this.posField4.setTag(null);
        this.posField5.setTag(null);
        this.referenceField.setTag(null);
        this.subField1.setTag(null);
        this.subfield3.setTag(null);
        this.subfieldB.setTag(null);
        this.subfieldM.setTag(null);
        this.subfieldS.setTag(null);
        this.topField.setTag(null);
        // videoField was already assigned by the parent constructor from slot 68, so here it is
        // only registered as a contained binding.
        setContainedBinding(this.videoField);
        // Tags the root view with this binding, so the binding can be looked up from its root
        // view.
        setRootTag(root);
        // Must run last, after every field is set: it raises the invalidate-all bit, so the first
        // executeBindings pushes every value, including nulls, into the views.
        invalidateAll();
    }

    /**
     * Bit 0x100 belongs to every mask that executeBindings tests (0x126, 0x122, 0x120, 0x108,
     * 0x102, 0x110, 0x104, 0x140, 0x180), so this single bit reruns every block. Because it
     * assigns rather than ORs, any per-variable bits are dropped, which loses nothing because they
     * are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
                // The second word is zeroed rather than filled, because executeBindings derives
                // its bits itself in a local copy.
                mDirtyFlags_1 = 0x0L;
        }
        // The children are invalidated outside the lock, so no child call runs while this
        // binding's monitor is held.
        mboundView11.invalidateAll();
        mboundView28.invalidateAll();
        videoField.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    /**
     * Own dirty bits are checked first under the lock, then each included binding in turn; the
     * first pending source returns true. Bit 0x1 from onFieldChange counts here as well, even
     * though no block in executeBindings tests it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (videoField.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BindingVariables id to the typed setter. An unknown id returns
     * false and changes nothing. A value of the wrong type fails with ClassCastException at the
     * cast, and null passes every cast and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.categoryModel == variableId) {
            setCategoryModel((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((unnamed.PSRepository) variable);
        }
        else if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.quizModel == variableId) {
            setQuizModel((com.zenvono.datas.QuizModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, OR its bit under the lock, notify
     * property observers, then request a rebind. The category uses bit 0x2, which reaches the
     * report click, the ex1 title text and visibility, and the category passed to two includes.
     */
    @Override
    public void setCategoryModel(@Nullable com.zenvono.datas.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.categoryModel);
        super.requestRebind();
    }
    /**
     * Item bit 0x20 drives the largest block: every item string, its emptiness and the visibility
     * of each view that shows it, plus the item passed to four includes.
     */
    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }
    /**
     * Quiz bit 0x40 only decides whether the quiz is forwarded to the additional-field and
     * video-field includes; no view of this layout reads it.
     */
    @Override
    public void setQuizModel(@Nullable com.zenvono.datas.QuizModel QuizModel) {
        this.mQuizModel = QuizModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.quizModel);
        super.requestRebind();
    }
    /**
     * Theme bit 0x8 triggers the color reads and bindThemeFont calls, and the theme passed to the
     * additional-field and video-field includes.
     */
    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }
    /**
     * Repo bit 0x4 reaches the report click and the four includes that take a repo;
     * icon_remote_view does not receive it.
     */
    @Override
    public void setRepo(@Nullable unnamed.PSRepository Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.repo);
        super.requestRebind();
    }
    /**
     * Note bit 0x10 forwards the note string to three includes; no view of this layout shows it
     * directly.
     */
    @Override
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.note);
        super.requestRebind();
    }
    /**
     * Position bit 0x80 has the narrowest effect: only videoField receives the position.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    /**
     * The base class takes the owner first, then the same owner goes to each of the five includes,
     * so parent and children share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView28.setLifecycleOwner(lifecycleOwner);
        this.videoField.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists, which the flag mapping names videoField; any other id returns
     * false, so no rebind follows from it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoField((com.zenvono.databinding.VideoFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) is handled: it raises bit 0x1 and returns true, which lets
     * the base class schedule a rebind. No block in executeBindings tests 0x1, so a pass started
     * this way only reruns the included bindings at its end. Any other field id returns false.
     */
    private boolean onChangeVideoField(com.zenvono.databinding.VideoFieldBinding VideoField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag words are copied and cleared inside the lock, so a setter running during the pass
     * marks bits for the next pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        // Example: setItemModel and then setThemeModel before a pass leave 0x28. That value meets
        // 0x126, 0x122, 0x120 and 0x108, but not 0x102, 0x110, 0x104, 0x140 or 0x180, so the note,
        // repo, quiz and position are not pushed again.
        long dirtyFlags = 0;
        long dirtyFlagsOne = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsOne = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are copied into locals, so one pass binds a single consistent set of values
        // even if a setter replaces a field meanwhile.
        com.zenvono.datas.CategoryModel categoryModel = mCategoryModel;
        PSRepository repo = mRepo;
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        java.lang.String note = mNote;
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        com.zenvono.datas.QuizModel quizModel = mQuizModel;
        java.lang.Integer position = mPosition;
        // Every derived value starts as null, false or 0, and 0 equals View.VISIBLE, so a
        // visibility whose block is skipped reads as VISIBLE.
        java.lang.String categoryModelEx1Name = null;
        boolean categoryModelEx1IsEmpty = false;
        int itemModelItemVer = 0;
        java.lang.String itemModelPos1 = null;
        java.lang.String itemModelPos2 = null;
        java.lang.String itemModelPos3 = null;
        java.lang.String itemModelPos4 = null;
        java.lang.String itemModelPos5 = null;
        java.lang.String itemModelSubField1 = null;
        java.lang.String itemModelSubField2 = null;
        java.lang.String itemModelSubField3 = null;
        java.lang.String itemModelSubField1Video = null;
        java.lang.String itemModelSubField2Video = null;
        java.lang.String itemModelSubField3Video = null;
        java.lang.String itemModelSubField1Image = null;
        java.lang.String itemModelSubField2Image = null;
        java.lang.String itemModelSubField3Image = null;
        java.lang.String itemModelMainFieldBig = null;
        java.lang.String itemModelMainFieldMedium = null;
        java.lang.String itemModelMainFieldSmall = null;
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
        java.lang.String itemModelDesc1 = null;
        java.lang.String itemModelDesc2 = null;
        java.lang.String itemModelDesc3 = null;
        java.lang.String itemModelDesc4 = null;
        java.lang.String itemModelDesc5 = null;
        java.lang.String itemModelOxType = null;
        java.lang.String itemModelTopField = null;
        java.lang.String reference = null;
        boolean itemModelEx1IsEmpty = false;
        int itemModelPos1Visibility = 0;
        int itemModelPos2Visibility = 0;
        int itemModelPos3Visibility = 0;
        int itemModelPos4Visibility = 0;
        int itemModelPos5Visibility = 0;
        int itemModelSubField1Visibility = 0;
        int itemModelSubField2Visibility = 0;
        int itemModelSubField3Visibility = 0;
        int itemModelSubField1VideoVisibility = 0;
        int itemModelSubField2VideoVisibility = 0;
        int itemModelSubField3VideoVisibility = 0;
        int itemModelMainFieldBigVisibility = 0;
        int itemModelMainFieldMediumVisibility = 0;
        int itemModelMainFieldSmallVisibility = 0;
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
        int itemModelDesc1Visibility = 0;
        int itemModelDesc2Visibility = 0;
        int itemModelDesc3Visibility = 0;
        int itemModelDesc4Visibility = 0;
        int itemModelDesc5Visibility = 0;
        int itemModelOxTypeVisibility = 0;
        int itemModelTopFieldVisibility = 0;
        int referenceVisibility = 0;
        int exTitle1Visibility = 0;
        java.lang.String themeModelSubContentTitleColor = null;
        java.lang.String themeModelMainContentColor = null;
        java.lang.String themeModelSubContentColor = null;

        // Outer mask 0x126 covers the category, repo, item and invalidate-all bits. The repo bit
        // is here only because the report click below uses the same mask; no repo value is read
        // inside this block.
        if ((dirtyFlags & 0x126L) != 0) {


            // Mask 0x122 (category, item or invalidate-all): the ex1 title depends on both
            // objects, so a change to either recomputes the category side.
            if ((dirtyFlags & 0x122L) != 0) {

                    // A null category, or a null ex1 name, leaves categoryModelEx1IsEmpty false,
                    // so the title counts as present.
                    if (categoryModel != null) {
                        // read categoryModel.ex1Name
                        categoryModelEx1Name = categoryModel.realmGet$ex1_name();
                    }


                    if (categoryModelEx1Name != null) {
                        // read categoryModel.ex1Name.isEmpty()
                        categoryModelEx1IsEmpty = categoryModelEx1Name.isEmpty();
                    }
                // Records which way the name went in the local dirtyFlagsOne: 0x10 for an empty
                // name, 0x8 otherwise. Only 0x8 is read later, to pull in the item's ex1 value.
                if((dirtyFlags & 0x122L) != 0) {
                    if(categoryModelEx1IsEmpty) {
                            dirtyFlagsOne |= 0x10L;
                    }
                    else {
                            dirtyFlagsOne |= 0x8L;
                    }
                }
            }
            // Mask 0x120 (item or invalidate-all). With a null item every string stays null and
            // every isEmpty stays false, so every view below becomes VISIBLE with null text.
            if ((dirtyFlags & 0x120L) != 0) {
                    java.lang.String itemModelOxTypeValue = null;

                    if (itemModel != null) {
                        // read itemModel.pos2
                        itemModelPos2 = itemModel.getPos2();
                        // read itemModel.subField2Video
                        itemModelSubField2Video = itemModel.getSub_field2_video();
                        // read itemModel.mainFieldBig
                        itemModelMainFieldBig = itemModel.getMain_field_big();
                        // read itemModel.ex2
                        itemModelEx2 = itemModel.getEx2();
                        // read itemModel.subField1
                        itemModelSubField1 = itemModel.getSub_field1();
                        // read itemModel.desc3
                        itemModelDesc3 = itemModel.getDesc3();
                        // read itemModel.ex5Sub
                        itemModelEx5Sub = itemModel.getEx5_sub();
                        // read itemModel.subField2Image
                        itemModelSubField2Image = itemModel.getSub_field2_image();
                        // read itemModel.ex2Sub
                        itemModelEx2Sub = itemModel.getEx2_sub();
                        // read itemModel.subField3Video
                        itemModelSubField3Video = itemModel.getSub_field3_video();
                        // read itemModel.pos3
                        itemModelPos3 = itemModel.getPos3();
                        // read itemModel.ex3Sub
                        itemModelEx3Sub = itemModel.getEx3_sub();
                        // read itemModel.ex3
                        itemModelEx3 = itemModel.getEx3();
                        // read itemModel.subField2
                        itemModelSubField2 = itemModel.getSub_field2();
                        // read itemModel.ex4Sub
                        itemModelEx4Sub = itemModel.getEx4_sub();
                        // read itemModel.desc2
                        itemModelDesc2 = itemModel.getDesc2();
                        // read itemModel.subField3Image
                        itemModelSubField3Image = itemModel.getSub_field3_image();
                        // read itemModel.oxType
                        itemModelOxTypeValue = itemModel.getOx_type();
                        // read itemModel.mainFieldMedium
                        itemModelMainFieldMedium = itemModel.getMain_field_medium();
                        // read itemModel.pos4
                        itemModelPos4 = itemModel.getPos4();
                        // read itemModel.subField3
                        itemModelSubField3 = itemModel.getSub_field3();
                        // read itemModel.ex4
                        itemModelEx4 = itemModel.getEx4();
                        // read itemModel.ex1Sub
                        itemModelEx1Sub = itemModel.getEx1_sub();
                        // read itemModel.itemVer
                        itemModelItemVer = itemModel.getItem_ver();
                        // read itemModel.desc5
                        itemModelDesc5 = itemModel.getDesc5();
                        // read itemModel.topField
                        itemModelTopField = itemModel.getTop_field();
                        // read itemModel.desc1
                        itemModelDesc1 = itemModel.getDesc1();
                        // read itemModel.mainFieldSmall
                        itemModelMainFieldSmall = itemModel.getMain_field_small();
                        // read itemModel.pos1
                        itemModelPos1 = itemModel.getPos1();
                        // read itemModel.pos5
                        itemModelPos5 = itemModel.getPos5();
                        // read itemModel.ex5
                        itemModelEx5 = itemModel.getEx5();
                        // read itemModel.ex1
                        itemModelEx1 = itemModel.getEx1();
                        // read itemModel.subField1Video
                        itemModelSubField1Video = itemModel.getSub_field1_video();
                        // read itemModel.desc4
                        itemModelDesc4 = itemModel.getDesc4();
                        // read itemModel.reference
                        reference = itemModel.getReference();
                        // read itemModel.subField1Image
                        itemModelSubField1Image = itemModel.getSub_field1_image();
                    }
                    // oxType is read into a temporary and copied after the null check; a null item
                    // leaves it null either way.
                    itemModelOxType = itemModelOxTypeValue;

                    // The same pattern repeats for each field: isEmpty is only called on a
                    // non-null string, so null counts as not empty. Example: pos2 = "" gives true
                    // and GONE, while pos2 = null gives false and VISIBLE.
                    boolean itemModelPos2IsEmpty = false;
                    if (itemModelPos2 != null) {
                        // read itemModel.pos2.isEmpty()
                        itemModelPos2IsEmpty = itemModelPos2.isEmpty();
                    }
                // The bit ORed here only records which case was taken. Every such bit placed in
                // dirtyFlags is 0x200 or higher, so it never meets the later masks, which all lie
                // within 0x1ff.
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelPos2IsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    boolean itemModelSubField2VideoIsEmpty = false;
                    if (itemModelSubField2Video != null) {
                        // read itemModel.subField2Video.isEmpty()
                        itemModelSubField2VideoIsEmpty = itemModelSubField2Video.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelSubField2VideoIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    boolean itemModelMainFieldBigIsEmpty = false;
                    if (itemModelMainFieldBig != null) {
                        // read itemModel.mainFieldBig.isEmpty()
                        itemModelMainFieldBigIsEmpty = itemModelMainFieldBig.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelMainFieldBigIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    boolean itemModelEx2IsEmpty = false;
                    if (itemModelEx2 != null) {
                        // read itemModel.ex2.isEmpty()
                        itemModelEx2IsEmpty = itemModelEx2.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx2IsEmpty) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }

                    boolean itemModelSubField1IsEmpty = false;
                    if (itemModelSubField1 != null) {
                        // read itemModel.subField1.isEmpty()
                        itemModelSubField1IsEmpty = itemModelSubField1.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelSubField1IsEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    boolean itemModelDesc3IsEmpty = false;
                    if (itemModelDesc3 != null) {
                        // read itemModel.desc3.isEmpty()
                        itemModelDesc3IsEmpty = itemModelDesc3.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelDesc3IsEmpty) {
                            dirtyFlagsOne |= 0x1L;
                    }
                    else {
                            // The two desc3 cases land in different words: empty sets
                            // dirtyFlagsOne 0x1, and non-empty sets the sign bit of dirtyFlags.
                            // Neither bit is read afterwards.
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }

                    boolean itemModelEx5SubIsEmpty = false;
                    if (itemModelEx5Sub != null) {
                        // read itemModel.ex5Sub.isEmpty()
                        itemModelEx5SubIsEmpty = itemModelEx5Sub.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx5SubIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    boolean itemModelEx2SubIsEmpty = false;
                    if (itemModelEx2Sub != null) {
                        // read itemModel.ex2Sub.isEmpty()
                        itemModelEx2SubIsEmpty = itemModelEx2Sub.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx2SubIsEmpty) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }

                    boolean itemModelSubField3VideoIsEmpty = false;
                    if (itemModelSubField3Video != null) {
                        // read itemModel.subField3Video.isEmpty()
                        itemModelSubField3VideoIsEmpty = itemModelSubField3Video.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelSubField3VideoIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    boolean itemModelPos3IsEmpty = false;
                    if (itemModelPos3 != null) {
                        // read itemModel.pos3.isEmpty()
                        itemModelPos3IsEmpty = itemModelPos3.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelPos3IsEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    boolean itemModelEx3SubIsEmpty = false;
                    if (itemModelEx3Sub != null) {
                        // read itemModel.ex3Sub.isEmpty()
                        itemModelEx3SubIsEmpty = itemModelEx3Sub.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx3SubIsEmpty) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    boolean itemModelEx3IsEmpty = false;
                    if (itemModelEx3 != null) {
                        // read itemModel.ex3.isEmpty()
                        itemModelEx3IsEmpty = itemModelEx3.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx3IsEmpty) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    boolean itemModelSubField2IsEmpty = false;
                    if (itemModelSubField2 != null) {
                        // read itemModel.subField2.isEmpty()
                        itemModelSubField2IsEmpty = itemModelSubField2.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelSubField2IsEmpty) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }

                    boolean itemModelEx4SubIsEmpty = false;
                    if (itemModelEx4Sub != null) {
                        // read itemModel.ex4Sub.isEmpty()
                        itemModelEx4SubIsEmpty = itemModelEx4Sub.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx4SubIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    boolean itemModelDesc2IsEmpty = false;
                    if (itemModelDesc2 != null) {
                        // read itemModel.desc2.isEmpty()
                        itemModelDesc2IsEmpty = itemModelDesc2.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelDesc2IsEmpty) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }

                    boolean itemModelOxTypeIsEmpty = false;
                    if (itemModelOxType != null) {
                        // read itemModel.oxType.isEmpty()
                        itemModelOxTypeIsEmpty = itemModelOxType.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelOxTypeIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    boolean itemModelMainFieldMediumIsEmpty = false;
                    if (itemModelMainFieldMedium != null) {
                        // read itemModel.mainFieldMedium.isEmpty()
                        itemModelMainFieldMediumIsEmpty = itemModelMainFieldMedium.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelMainFieldMediumIsEmpty) {
                            // mainFieldMedium records its case in dirtyFlagsOne (0x400 or 0x200);
                            // like the other branch bits, these are never tested.
                            dirtyFlagsOne |= 0x400L;
                    }
                    else {
                            dirtyFlagsOne |= 0x200L;
                    }
                }

                    boolean itemModelPos4IsEmpty = false;
                    if (itemModelPos4 != null) {
                        // read itemModel.pos4.isEmpty()
                        itemModelPos4IsEmpty = itemModelPos4.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelPos4IsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    boolean itemModelSubField3IsEmpty = false;
                    if (itemModelSubField3 != null) {
                        // read itemModel.subField3.isEmpty()
                        itemModelSubField3IsEmpty = itemModelSubField3.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelSubField3IsEmpty) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }

                    boolean itemModelEx4IsEmpty = false;
                    if (itemModelEx4 != null) {
                        // read itemModel.ex4.isEmpty()
                        itemModelEx4IsEmpty = itemModelEx4.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx4IsEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                    boolean itemModelEx1SubIsEmpty = false;
                    if (itemModelEx1Sub != null) {
                        // read itemModel.ex1Sub.isEmpty()
                        itemModelEx1SubIsEmpty = itemModelEx1Sub.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx1SubIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    boolean itemModelDesc5IsEmpty = false;
                    if (itemModelDesc5 != null) {
                        // read itemModel.desc5.isEmpty()
                        itemModelDesc5IsEmpty = itemModelDesc5.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelDesc5IsEmpty) {
                            dirtyFlagsOne |= 0x40L;
                    }
                    else {
                            dirtyFlagsOne |= 0x20L;
                    }
                }

                    boolean itemModelTopFieldIsEmpty = false;
                    if (itemModelTopField != null) {
                        // read itemModel.topField.isEmpty()
                        itemModelTopFieldIsEmpty = itemModelTopField.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelTopFieldIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    boolean itemModelDesc1IsEmpty = false;
                    if (itemModelDesc1 != null) {
                        // read itemModel.desc1.isEmpty()
                        itemModelDesc1IsEmpty = itemModelDesc1.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelDesc1IsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    boolean itemModelMainFieldSmallIsEmpty = false;
                    if (itemModelMainFieldSmall != null) {
                        // read itemModel.mainFieldSmall.isEmpty()
                        itemModelMainFieldSmallIsEmpty = itemModelMainFieldSmall.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelMainFieldSmallIsEmpty) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }

                    boolean itemModelPos1IsEmpty = false;
                    if (itemModelPos1 != null) {
                        // read itemModel.pos1.isEmpty()
                        itemModelPos1IsEmpty = itemModelPos1.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelPos1IsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    boolean itemModelPos5IsEmpty = false;
                    if (itemModelPos5 != null) {
                        // read itemModel.pos5.isEmpty()
                        itemModelPos5IsEmpty = itemModelPos5.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelPos5IsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    boolean itemModelEx5IsEmpty = false;
                    if (itemModelEx5 != null) {
                        // read itemModel.ex5.isEmpty()
                        itemModelEx5IsEmpty = itemModelEx5.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelEx5IsEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // itemModelEx1IsEmpty is declared at method level, unlike the other isEmpty
                    // flags, because the ex1 block further down may recompute it and the title
                    // visibility reads the result.
                    if (itemModelEx1 != null) {
                        // read itemModel.ex1.isEmpty()
                        itemModelEx1IsEmpty = itemModelEx1.isEmpty();
                    }
                // The wider condition lets this test also serve the category-driven path; inside
                // the 0x120 block its first half is already true.
                if(((dirtyFlags & 0x120L) != 0) || ((dirtyFlagsOne & 0x8L) != 0)) {
                    if(itemModelEx1IsEmpty) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                    boolean itemModelSubField1VideoIsEmpty = false;
                    if (itemModelSubField1Video != null) {
                        // read itemModel.subField1Video.isEmpty()
                        itemModelSubField1VideoIsEmpty = itemModelSubField1Video.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelSubField1VideoIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    boolean itemModelDesc4IsEmpty = false;
                    if (itemModelDesc4 != null) {
                        // read itemModel.desc4.isEmpty()
                        itemModelDesc4IsEmpty = itemModelDesc4.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(itemModelDesc4IsEmpty) {
                            dirtyFlagsOne |= 0x4L;
                    }
                    else {
                            dirtyFlagsOne |= 0x2L;
                    }
                }

                    boolean referenceIsEmpty = false;
                    if (reference != null) {
                        // read itemModel.reference.isEmpty()
                        referenceIsEmpty = reference.isEmpty();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(referenceIsEmpty) {
                            // The reference field records its case in dirtyFlagsOne as 0x100 or
                            // 0x80, bits that are never tested again.
                            dirtyFlagsOne |= 0x100L;
                    }
                    else {
                            dirtyFlagsOne |= 0x80L;
                    }
                }


                    // read itemModel.pos2.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelPos2Visibility = ((itemModelPos2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.subField2Video.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelSubField2VideoVisibility = ((itemModelSubField2VideoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.mainFieldBig.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelMainFieldBigVisibility = ((itemModelMainFieldBigIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex2.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx2Visibility = ((itemModelEx2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.subField1.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelSubField1Visibility = ((itemModelSubField1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.desc3.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelDesc3Visibility = ((itemModelDesc3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex5Sub.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx5SubVisibility = ((itemModelEx5SubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex2Sub.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx2SubVisibility = ((itemModelEx2SubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.subField3Video.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelSubField3VideoVisibility = ((itemModelSubField3VideoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.pos3.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelPos3Visibility = ((itemModelPos3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex3Sub.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx3SubVisibility = ((itemModelEx3SubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex3.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx3Visibility = ((itemModelEx3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.subField2.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelSubField2Visibility = ((itemModelSubField2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex4Sub.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx4SubVisibility = ((itemModelEx4SubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.desc2.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelDesc2Visibility = ((itemModelDesc2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.oxType.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelOxTypeVisibility = ((itemModelOxTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.mainFieldMedium.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelMainFieldMediumVisibility = ((itemModelMainFieldMediumIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.pos4.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelPos4Visibility = ((itemModelPos4IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.subField3.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelSubField3Visibility = ((itemModelSubField3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex4.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx4Visibility = ((itemModelEx4IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex1Sub.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx1SubVisibility = ((itemModelEx1SubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.desc5.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelDesc5Visibility = ((itemModelDesc5IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.topField.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelTopFieldVisibility = ((itemModelTopFieldIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.desc1.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelDesc1Visibility = ((itemModelDesc1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.mainFieldSmall.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelMainFieldSmallVisibility = ((itemModelMainFieldSmallIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.pos1.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelPos1Visibility = ((itemModelPos1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.pos5.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelPos5Visibility = ((itemModelPos5IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex5.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx5Visibility = ((itemModelEx5IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.ex1.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelEx1Visibility = ((itemModelEx1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.subField1Video.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelSubField1VideoVisibility = ((itemModelSubField1VideoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.desc4.isEmpty() ? View.GONE : View.VISIBLE
                    itemModelDesc4Visibility = ((itemModelDesc4IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read itemModel.reference.isEmpty() ? View.GONE : View.VISIBLE
                    referenceVisibility = ((referenceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0x108 (theme or invalidate-all). The colors are read as plain fields; a null theme
        // leaves all three null, and they are still passed to bindThemeFont below.
        if ((dirtyFlags & 0x108L) != 0) {
            if (themeModel != null) {
                // read themeModel.subContentTitleColor
                themeModelSubContentTitleColor = themeModel.subContentTitleColor;
                // read themeModel.subContentColor
                themeModelSubContentColor = themeModel.subContentColor;
                // read themeModel.mainContentColor
                themeModelMainContentColor = themeModel.mainContentColor;
            }
        }
        // a non-empty category ex1 name makes the ex1 title depend on the item's ex1 value
        if ((dirtyFlagsOne & 0x8L) != 0) {

                // The item's ex1 is fetched again even when the item did not change. Example: only
                // the category changed (0x2), so the 0x120 block was skipped and
                // itemModelEx1Visibility still holds its default 0; this block replaces that
                // default with the real value for the title.
                if (itemModel != null) {
                    // read itemModel.ex1
                    itemModelEx1 = itemModel.getEx1();
                }


                if (itemModelEx1 != null) {
                    // read itemModel.ex1.isEmpty()
                    itemModelEx1IsEmpty = itemModelEx1.isEmpty();
                }
            // In a pass where the 0x120 block was skipped, only the second half of this condition
            // holds; the branch bits it sets are again never read.
            if(((dirtyFlags & 0x120L) != 0) || ((dirtyFlagsOne & 0x8L) != 0)) {
                if(itemModelEx1IsEmpty) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }

                // read itemModel.ex1.isEmpty() ? View.GONE : View.VISIBLE
                itemModelEx1Visibility = ((itemModelEx1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // An empty category name hides the title outright; otherwise the title follows the item's
        // ex1. Example: a non-empty name with ex1 = "" gives GONE, a non-empty name with ex1 null
        // gives VISIBLE, and a name of "" gives GONE whatever ex1 holds.
        if ((dirtyFlags & 0x122L) != 0) {

                // read categoryModel.ex1Name.isEmpty() ? View.GONE : itemModel.ex1 visibility
                exTitle1Visibility = ((categoryModelEx1IsEmpty) ? (android.view.View.GONE) : (itemModelEx1Visibility));
        }

        // The report click is rebound when the item, category or repo changes, since
        // bindReportClick receives all three, any of which may be null. Example: setRepo alone
        // leaves 0x4, which meets this mask and the repo forwarding but no item or category block.
        if ((dirtyFlags & 0x126L) != 0) {

            CardBindingAdapter.bindReportClick(this.btnReport, itemModel, categoryModel, repo);
        }
        // Applies every item-derived value. Each text view and its surrounding layout get the same
        // visibility, so an empty field hides its whole row, and the layouts also get
        // bindClickSpeak with the same string.
        if ((dirtyFlags & 0x120L) != 0) {

            // bindVideoItems receives the resource id R.id.video_field together with the item, not
            // a view reference.
            CardBindingAdapter.bindVideoItems(this.btnVideoToggle, R.id.video_field, itemModel);
            this.descField1.setVisibility(itemModelDesc1Visibility);
            ViewBindingAdapters.bindTagText(this.descField1, itemModelDesc1);
            this.descField2.setVisibility(itemModelDesc2Visibility);
            ViewBindingAdapters.bindTagText(this.descField2, itemModelDesc2);
            this.descField3.setVisibility(itemModelDesc3Visibility);
            ViewBindingAdapters.bindTagText(this.descField3, itemModelDesc3);
            this.descField4.setVisibility(itemModelDesc4Visibility);
            ViewBindingAdapters.bindTagText(this.descField4, itemModelDesc4);
            this.descField5.setVisibility(itemModelDesc5Visibility);
            ViewBindingAdapters.bindTagText(this.descField5, itemModelDesc5);
            // exField1 uses itemModelEx1Visibility, which the ex1 block may have recomputed in
            // this pass; both paths read the same item, so they agree.
            this.exField1.setVisibility(itemModelEx1Visibility);
            ViewBindingAdapters.bindTagText(this.exField1, itemModelEx1);
            this.exField1Layout.setVisibility(itemModelEx1Visibility);
            ViewBindingAdapters.bindClickSpeak(this.exField1Layout, itemModelEx1);
            this.exField2.setVisibility(itemModelEx2Visibility);
            ViewBindingAdapters.bindTagText(this.exField2, itemModelEx2);
            this.exField2Layout.setVisibility(itemModelEx2Visibility);
            ViewBindingAdapters.bindClickSpeak(this.exField2Layout, itemModelEx2);
            this.exField3.setVisibility(itemModelEx3Visibility);
            ViewBindingAdapters.bindTagText(this.exField3, itemModelEx3);
            this.exField3Layout.setVisibility(itemModelEx3Visibility);
            ViewBindingAdapters.bindClickSpeak(this.exField3Layout, itemModelEx3);
            this.exField4.setVisibility(itemModelEx4Visibility);
            ViewBindingAdapters.bindTagText(this.exField4, itemModelEx4);
            this.exField4Layout.setVisibility(itemModelEx4Visibility);
            ViewBindingAdapters.bindClickSpeak(this.exField4Layout, itemModelEx4);
            this.exField5.setVisibility(itemModelEx5Visibility);
            ViewBindingAdapters.bindTagText(this.exField5, itemModelEx5);
            this.exField5Layout.setVisibility(itemModelEx5Visibility);
            ViewBindingAdapters.bindClickSpeak(this.exField5Layout, itemModelEx5);
            this.exSubField1.setVisibility(itemModelEx1SubVisibility);
            ViewBindingAdapters.bindTagText(this.exSubField1, itemModelEx1Sub);
            this.exSubField2.setVisibility(itemModelEx2SubVisibility);
            ViewBindingAdapters.bindTagText(this.exSubField2, itemModelEx2Sub);
            this.exSubField3.setVisibility(itemModelEx3SubVisibility);
            ViewBindingAdapters.bindTagText(this.exSubField3, itemModelEx3Sub);
            this.exSubField4.setVisibility(itemModelEx4SubVisibility);
            ViewBindingAdapters.bindTagText(this.exSubField4, itemModelEx4Sub);
            this.exSubField5.setVisibility(itemModelEx5SubVisibility);
            ViewBindingAdapters.bindTagText(this.exSubField5, itemModelEx5Sub);
            this.mainFieldB.setVisibility(itemModelMainFieldBigVisibility);
            ViewBindingAdapters.bindTagText(this.mainFieldB, itemModelMainFieldBig);
            this.mainFieldBLayout.setVisibility(itemModelMainFieldBigVisibility);
            ViewBindingAdapters.bindClickSpeak(this.mainFieldBLayout, itemModelMainFieldBig);
            this.mainFieldM.setVisibility(itemModelMainFieldMediumVisibility);
            ViewBindingAdapters.bindTagText(this.mainFieldM, itemModelMainFieldMedium);
            this.mainFieldMLayout.setVisibility(itemModelMainFieldMediumVisibility);
            ViewBindingAdapters.bindClickSpeak(this.mainFieldMLayout, itemModelMainFieldMedium);
            this.mainFieldS.setVisibility(itemModelMainFieldSmallVisibility);
            ViewBindingAdapters.bindTagText(this.mainFieldS, itemModelMainFieldSmall);
            this.mainFieldSLayout.setVisibility(itemModelMainFieldSmallVisibility);
            ViewBindingAdapters.bindClickSpeak(this.mainFieldSLayout, itemModelMainFieldSmall);
            // The note and goal-reminder includes receive the item here; their views update when
            // they are executed at the end of this method.
            this.mboundView01.setItemModel(itemModel);
            this.mboundView02.setItemModel(itemModel);
            // Views placed beside a main field share its visibility: mboundView10 and mboundView9
            // follow the big field, 14 and 15 the medium field, and 19 and 20 the small field.
            this.mboundView10.setVisibility(itemModelMainFieldBigVisibility);
            this.mboundView14.setVisibility(itemModelMainFieldMediumVisibility);
            this.mboundView15.setVisibility(itemModelMainFieldMediumVisibility);
            this.mboundView19.setVisibility(itemModelMainFieldSmallVisibility);
            this.mboundView20.setVisibility(itemModelMainFieldSmallVisibility);

            // Sub-field images get the image string plus itemVer and no visibility from the item.
            // The video holders next to them are hidden when their own video string is empty.
            CardBindingAdapter.bindSubFieldImage(this.mboundView22, itemModelSubField2Image, itemModelItemVer);
            this.mboundView23.setVisibility(itemModelSubField2VideoVisibility);

            CardBindingAdapter.bindSubFieldVideo(this.mboundView23, itemModelSubField2Video);

            CardBindingAdapter.bindSubFieldImage(this.mboundView25, itemModelSubField3Image, itemModelItemVer);
            this.mboundView26.setVisibility(itemModelSubField3VideoVisibility);

            CardBindingAdapter.bindSubFieldVideo(this.mboundView26, itemModelSubField3Video);
            // The additional_field include receives the item here; it receives the theme,
            // category, note, repo and quiz under their own masks further down.
            this.mboundView28.setItemModel(itemModel);
            // The companions of pos2 to pos5 follow their pos field; pos1 has no companion view in
            // this layout.
            this.mboundView30.setVisibility(itemModelPos2Visibility);
            this.mboundView32.setVisibility(itemModelPos3Visibility);
            this.mboundView34.setVisibility(itemModelPos4Visibility);
            this.mboundView36.setVisibility(itemModelPos5Visibility);
            this.mboundView45.setVisibility(itemModelEx1Visibility);
            this.mboundView49.setVisibility(itemModelEx2Visibility);

            CardBindingAdapter.bindSubFieldImage(this.mboundView5, itemModelSubField1Image, itemModelItemVer);
            this.mboundView53.setVisibility(itemModelEx3Visibility);
            this.mboundView57.setVisibility(itemModelEx4Visibility);
            this.mboundView6.setVisibility(itemModelSubField1VideoVisibility);

            CardBindingAdapter.bindSubFieldVideo(this.mboundView6, itemModelSubField1Video);
            this.mboundView61.setVisibility(itemModelEx5Visibility);
            this.mboundView9.setVisibility(itemModelMainFieldBigVisibility);
            this.oxField.setVisibility(itemModelOxTypeVisibility);

            // oxField is hidden only when ox_type is an empty string; bindOxIcon receives the
            // whole item, not just that string.
            CardBindingAdapter.bindOxIcon(this.oxField, itemModel);
            this.posField1.setVisibility(itemModelPos1Visibility);
            ViewBindingAdapters.bindTagText(this.posField1, itemModelPos1);
            this.posField2.setVisibility(itemModelPos2Visibility);
            ViewBindingAdapters.bindTagText(this.posField2, itemModelPos2);
            this.posField3.setVisibility(itemModelPos3Visibility);
            ViewBindingAdapters.bindTagText(this.posField3, itemModelPos3);
            this.posField4.setVisibility(itemModelPos4Visibility);
            ViewBindingAdapters.bindTagText(this.posField4, itemModelPos4);
            this.posField5.setVisibility(itemModelPos5Visibility);
            ViewBindingAdapters.bindTagText(this.posField5, itemModelPos5);
            this.referenceField.setVisibility(referenceVisibility);
            ViewBindingAdapters.bindTagText(this.referenceField, reference);
            this.subField1.setVisibility(itemModelSubField1Visibility);
            ViewBindingAdapters.bindTagText(this.subField1, itemModelSubField1);
            this.subfield3.setVisibility(itemModelSubField3Visibility);
            ViewBindingAdapters.bindTagText(this.subfield3, itemModelSubField3);
            // subfieldB, subfieldM and subfieldS all show sub_field2 with one shared visibility,
            // while subField1 and subfield3 show their own fields.
            this.subfieldB.setVisibility(itemModelSubField2Visibility);
            ViewBindingAdapters.bindTagText(this.subfieldB, itemModelSubField2);
            this.subfieldM.setVisibility(itemModelSubField2Visibility);
            ViewBindingAdapters.bindTagText(this.subfieldM, itemModelSubField2);
            this.subfieldS.setVisibility(itemModelSubField2Visibility);
            ViewBindingAdapters.bindTagText(this.subfieldS, itemModelSubField2);
            this.topField.setVisibility(itemModelTopFieldVisibility);
            ViewBindingAdapters.bindTagText(this.topField, itemModelTopField);
            // videoField receives the item last; it also gets theme, category, note, repo, quiz
            // and position under their masks below.
            this.videoField.setItemModel(itemModel);
        }
        // Theme colors go to the main fields (mainContentColor), the sub fields (subContentColor)
        // and the ex1 title (subContentTitleColor), and the theme object itself goes to two
        // includes.
        if ((dirtyFlags & 0x108L) != 0) {

            ViewBindingAdapters.bindThemeFont(this.exTitle1, themeModelSubContentTitleColor);
            ViewBindingAdapters.bindThemeFont(this.mainFieldB, themeModelMainContentColor);
            ViewBindingAdapters.bindThemeFont(this.mainFieldM, themeModelMainContentColor);
            ViewBindingAdapters.bindThemeFont(this.mainFieldS, themeModelMainContentColor);
            this.mboundView28.setThemeModel(themeModel);
            ViewBindingAdapters.bindThemeFont(this.subField1, themeModelSubContentColor);
            ViewBindingAdapters.bindThemeFont(this.subfieldB, themeModelSubContentColor);
            ViewBindingAdapters.bindThemeFont(this.subfieldM, themeModelSubContentColor);
            ViewBindingAdapters.bindThemeFont(this.subfieldS, themeModelSubContentColor);
            this.videoField.setThemeModel(themeModel);
        }
        // Uses the same 0x122 mask as the computation above, so exTitle1Visibility is only written
        // in a pass where it was actually derived.
        if ((dirtyFlags & 0x122L) != 0) {

            this.exTitle1.setVisibility(exTitle1Visibility);
        }
        // Mask 0x102 (category or invalidate-all) sets the title text. The title's visibility uses
        // the wider 0x122 because it also depends on the item.
        if ((dirtyFlags & 0x102L) != 0) {

            ViewBindingAdapters.bindTagText(this.exTitle1, categoryModelEx1Name);
            this.mboundView28.setCategoryModel(categoryModel);
            this.videoField.setCategoryModel(categoryModel);
        }
        // The note goes to the note, additional-field and video-field includes; the goal-reminder
        // and icon includes do not take it.
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView01.setNote(note);
            this.mboundView28.setNote(note);
            this.videoField.setNote(note);
        }
        // The repo goes to four includes here, in addition to the report click bound earlier.
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView01.setRepo(repo);
            this.mboundView02.setRepo(repo);
            this.mboundView28.setRepo(repo);
            this.videoField.setRepo(repo);
        }
        // The quiz only reaches the additional-field and video-field includes.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView28.setQuizModel(quizModel);
            this.videoField.setQuizModel(quizModel);
        }
        // The position reaches videoField alone.
        if ((dirtyFlags & 0x180L) != 0) {

            this.videoField.setPosition(position);
        }
        // The children run after every value has been handed to them, so they bind this pass's
        // values instead of stale ones.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView28);
        executeBindingsOn(videoField);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with all bits set, but the constructor's invalidateAll replaces them before
     * any pass. Apart from that initializer, nothing stores bits in mDirtyFlags_1: invalidateAll
     * and executeBindings reset it to zero, and executeBindings derives its bits in a local copy.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoField
        flag 1 (0x2L): categoryModel
        flag 2 (0x4L): repo
        flag 3 (0x8L): themeModel
        flag 4 (0x10L): note
        flag 5 (0x20L): itemModel
        flag 6 (0x40L): quizModel
        flag 7 (0x80L): position
        flag 8 (0x100L): null
    flag mapping end*/
}
