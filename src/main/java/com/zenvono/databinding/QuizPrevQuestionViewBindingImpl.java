/*
 * Fills a quiz question layout from several bound values: the item model, the quiz model, the
 * category, the position, the quiz type, a response callback and an animation target view. Each
 * setter stores its value, ORs one bit into mDirtyFlags while holding this object's lock, notifies
 * property listeners and requests a rebind. executeBindings later takes those bits and updates
 * only the views whose inputs changed. It derives visibility, text colour and text from the
 * models, then runs the pending bindings of the three included layouts, which also share
 * invalidation and the lifecycle owner.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

import unnamed.BindingVariables;

/**
 * Concrete binding for the layout. The 17 slots of the bindings array map as follows: slots 0 to
 * 10 hold tagged views from the layout, 11 to 13 hold the included layout bindings, and 14 to 16
 * hold views that only have ids.
 */
public class QuizPrevQuestionViewBindingImpl extends QuizPrevQuestionViewBinding {

    /**
     * Declares that layout slots 1, 2 and 7 each host one included layout, whose bindings land in
     * array slots 11, 12 and 13. mapBindings uses this to inflate or bind those sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their fixed array slots (14 to 16), so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 17 must match the count passed to mapBindings in the public constructor.
        // Both size the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_quiz_time_limit"},
            new int[] {11},
            new int[] {com.zenvono.R.layout.layout_quiz_time_limit});
        sIncludes.setIncludes(2, 
            new String[] {"icon_remote_view"},
            new int[] {12},
            new int[] {com.zenvono.R.layout.icon_remote_view});
        sIncludes.setIncludes(7, 
            new String[] {"sub_field"},
            new int[] {13},
            new int[] {com.zenvono.R.layout.sub_field});
        // Only these three ids are looked up by id; every other slot is found through its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvono.R.id.top_divider, 14);
        sViewsWithIds.put(com.zenvono.R.id.image_field_main, 15);
        sViewsWithIds.put(com.zenvono.R.id.quiz_answer_container, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView questionImage;
    @Nullable
    private final com.zenvono.databinding.SubFieldBinding subField;

    /**
     * Walks the inflated view tree once to collect all 17 slots, then hands the array to the
     * private constructor.
     */
    public QuizPrevQuestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private QuizPrevQuestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields. Those are the time limit and remote icon
        // includes, handled as field ids 0 and 1 in onFieldChange. The casts fix which slot each
        // base-class view comes from, so they must stay in step with sIncludes, sViewsWithIds and
        // the layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.zenvono.views.QuizExampleView) bindings[10]
            , (com.zenvono.databinding.LayoutQuizTimeLimitBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.zenvono.databinding.IconRemoteViewBinding) bindings[12]
            , (com.zenvono.views.QuizScrollView) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // contentLayout and questionImage are kept here rather than in the base class.
        // setTag(null) clears the marker tag once mapBindings has found the view.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.questionImage = (android.widget.ImageView) bindings[5];
        this.questionImage.setTag(null);
        // The sub field include is registered as a contained binding so it gets invalidated and
        // executed together with this one. It gets no local field id, though, so its own change
        // events do not reach onFieldChange.
        this.subField = (com.zenvono.databinding.SubFieldBinding) bindings[13];
        setContainedBinding(this.subField);
        this.oxField.setTag(null);
        this.posImg.setTag(null);
        this.questionContainer.setTag(null);
        this.questionField.setTag(null);
        this.questionSubContainer.setTag(null);
        this.quizAnswerView.setTag(null);
        setContainedBinding(this.quizTimeLimitContainer);
        this.referenceField.setTag(null);
        setContainedBinding(this.remoteIconContainer);
        this.scrollView.setTag(null);
        this.topField.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can return it.
        setRootTag(root);
        // Sets the catch-all bit, replacing the all-ones initial value of mDirtyFlags, so the
        // first executeBindings refreshes everything.
        invalidateAll();
    }

    /**
     * Marks every input dirty and cascades the invalidation to all three includes before
     * scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any individual bits. That is harmless, because
                // 0x200 is in every mask executeBindings tests except the two change bits for the
                // includes.
                mDirtyFlags = 0x200L;
        }
        quizTimeLimitContainer.invalidateAll();
        remoteIconContainer.invalidateAll();
        subField.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the three includes still has unapplied changes. Its
     * own flags are read under the lock; the included bindings are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quizTimeLimitContainer.hasPendingBindings()) {
            return true;
        }
        if (remoteIconContainer.hasPendingBindings()) {
            return true;
        }
        if (subField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter. It returns false for ids this layout
     * does not declare. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.quizItem == variableId) {
            setQuizItem((com.zenvono.datas.QuizModel) variable);
        }
        else if (BindingVariables.quizResponse == variableId) {
            setQuizResponse((kotlin.jvm.functions.Function1<com.zenvono.datas.QuizResponse, kotlin.Unit>) variable);
        }
        else if (BindingVariables.animTargetView == variableId) {
            setAnimTargetView((android.view.View) variable);
        }
        else if (BindingVariables.categoryItem == variableId) {
            setCategoryItem((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.quizType == variableId) {
            setQuizType((java.lang.Integer) variable);
        }
        else {
            // Unknown ids are ignored without changing any state.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the value, set one dirty bit (item 0x4, quiz item 0x8,
     * response 0x10, animation target 0x20, category 0x40, position 0x80, quiz type 0x100),
     * notify, and request a rebind. Setting the same value again still marks it dirty.
     */
    @Override
    public void setItem(@Nullable com.zenvono.datas.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setQuizItem(@Nullable com.zenvono.datas.QuizModel QuizItem) {
        this.mQuizItem = QuizItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.quizItem);
        super.requestRebind();
    }
    @Override
    public void setQuizResponse(@Nullable kotlin.jvm.functions.Function1<com.zenvono.datas.QuizResponse, kotlin.Unit> QuizResponse) {
        this.mQuizResponse = QuizResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.quizResponse);
        super.requestRebind();
    }
    @Override
    public void setAnimTargetView(@Nullable android.view.View AnimTargetView) {
        this.mAnimTargetView = AnimTargetView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.animTargetView);
        super.requestRebind();
    }
    @Override
    public void setCategoryItem(@Nullable com.zenvono.datas.CategoryModel CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.categoryItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    @Override
    public void setQuizType(@Nullable java.lang.Integer QuizType) {
        this.mQuizType = QuizType;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.quizType);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all three includes, so they observe lifecycle-aware data under the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quizTimeLimitContainer.setLifecycleOwner(lifecycleOwner);
        remoteIconContainer.setLifecycleOwner(lifecycleOwner);
        subField.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed include reports a change. Field id 0 is the time limit include and 1
     * is the remote icon include. Any other id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuizTimeLimitContainer((com.zenvono.databinding.LayoutQuizTimeLimitBinding) object, fieldId);
            case 1 :
                return onChangeRemoteIconContainer((com.zenvono.databinding.IconRemoteViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (_all) counts. Finer field ids from the include are ignored and
     * return false.
     */
    private boolean onChangeQuizTimeLimitContainer(com.zenvono.databinding.LayoutQuizTimeLimitBinding QuizTimeLimitContainer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteIconContainer(com.zenvono.databinding.IconRemoteViewBinding RemoteIconContainer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes once per pass. The low bits 0x1 to 0x200 are inputs; bits from 0x400
     * upward only record which branch an empty check took inside this pass. Example: after setItem
     * alone, dirtyFlags is 0x4. That matches masks 0x37c and 0x204, so the item fields and the
     * answer view are refreshed, while the question block (0x208) and position (0x280) are
     * skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock means a setter running during this pass
        // sets fresh bits, which the next pass will apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pos_image = null;
        java.lang.String itemOx_type = null;
        java.lang.String itemTop_field = null;
        com.zenvono.datas.ItemModel item = mItem;
        com.zenvono.datas.QuizModel quizItem = mQuizItem;
        java.lang.String quizItemQuestion = null;
        int quizTypeSafeUnbox = 0;
        java.lang.String quizItemProblem = null;
        java.lang.String itemReference = null;
        int quizItemQuestionEmptyViewColorInt7Int3 = 0;
        kotlin.jvm.functions.Function1<com.zenvono.datas.QuizResponse, kotlin.Unit> quizResponse = mQuizResponse;
        int itemItem_ver = 0;
        boolean itemOx_typeEmpty = false;
        com.zenvono.datas.CategoryModel categoryItem = mCategoryItem;
        boolean quizItemQuestionEmpty = false;
        android.view.View animTargetView = mAnimTargetView;
        int itemOx_typeEmptyViewGONEViewVISIBLE = 0;
        int quizItemQuestionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String quizItemQuestion1 = null;
        java.lang.Integer quizType = mQuizType;
        java.lang.Integer position = mPosition;
        int itemTop_fieldEmptyViewGONEViewVISIBLE = 0;
        boolean itemReferenceEmpty = false;
        int itemReferenceEmptyViewGONEViewVISIBLE = 0;
        boolean itemTop_fieldEmpty = false;

        // 0x37c covers the catch-all bit plus every variable except position and the two include
        // bits. These are the inputs that bindQuizExample needs.
        if ((dirtyFlags & 0x37cL) != 0) {
            if ((dirtyFlags & 0x204L) != 0) {

                // A null item leaves all five values at null or 0. A null string is treated as not
                // empty, so its view stays VISIBLE.
                if (item != null) {
                    // read item.pos_image
                    pos_image = item.getPos_image();
                    // read item.item_ver
                    itemItem_ver = item.getItem_ver();
                    // read item.ox_type
                    itemOx_type = item.getOx_type();
                    // read item.top_field
                    itemTop_field = item.getTop_field();
                    // read item.reference
                    itemReference = item.getReference();
                }

                // read item.ox_type.empty
                itemOx_typeEmpty = ((itemOx_type) != (null)) && (itemOx_type.isEmpty());
            // These branch bits are recorded in the local copy only; they are cleared together
            // with it when the pass ends.
            if((dirtyFlags & 0x204L) != 0) {
                if(itemOx_typeEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read item.top_field.empty
                itemTop_fieldEmpty = ((itemTop_field) != (null)) && (itemTop_field.isEmpty());
            if((dirtyFlags & 0x204L) != 0) {
                if(itemTop_fieldEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read item.reference.empty
                itemReferenceEmpty = ((itemReference) != (null)) && (itemReference.isEmpty());
            if((dirtyFlags & 0x204L) != 0) {
                if(itemReferenceEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.ox_type.empty ? View.GONE : View.VISIBLE
                itemOx_typeEmptyViewGONEViewVISIBLE = (itemOx_typeEmpty) ? (View.GONE) : (View.VISIBLE);
                // read item.top_field.empty ? View.GONE : View.VISIBLE
                itemTop_fieldEmptyViewGONEViewVISIBLE = (itemTop_fieldEmpty) ? (View.GONE) : (View.VISIBLE);
                // read item.reference.empty ? View.GONE : View.VISIBLE
                itemReferenceEmptyViewGONEViewVISIBLE = (itemReferenceEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            // Only an empty-but-non-null question counts as empty. If the quiz item is null, the
            // question is null, the field stays VISIBLE in brown_grey and shows no text.
            if ((dirtyFlags & 0x208L) != 0) {

                if (quizItem != null) {
                    // read quizItem.question
                    quizItemQuestion = quizItem.realmGet$question();
                }

                // read quizItem.question.empty
                quizItemQuestionEmpty = ((quizItemQuestion) != (null)) && (quizItemQuestion.isEmpty());
            // The 0x200000 bit set on an empty question gates the read of quizItem.problem below,
            // so problem is fetched only when it will be displayed.
            if((dirtyFlags & 0x208L) != 0) {
                if(quizItemQuestionEmpty) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read quizItem.question.empty ? View.GONE : View.VISIBLE
                quizItemQuestionEmptyViewGONEViewVISIBLE = (quizItemQuestionEmpty) ? (View.GONE) : (View.VISIBLE);
                // read quizItem.question.empty ? R.color.main_field_text_color : R.color.brown_grey
                quizItemQuestionEmptyViewColorInt7Int3 = ViewDataBinding.getColorFromResource(this.questionField, (quizItemQuestionEmpty) ? (R.color.main_field_text_color) : (R.color.brown_grey));
            }

                // read ViewDataBinding.safeUnbox(quizType)
                quizTypeSafeUnbox = ViewDataBinding.safeUnbox(quizType);
        }
        // With question "" the problem text is read here; with question "abc" this block is
        // skipped and quizItemProblem stays null.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (quizItem != null) {
                    // read quizItem.problem
                    quizItemProblem = quizItem.realmGet$problem();
                }
        }
        // Chooses the displayed text. An empty question falls back to the problem, so "" becomes
        // the problem text, while "abc" stays "abc". With an empty question the image is hidden
        // and the text uses main_field_text_color.
        if ((dirtyFlags & 0x208L) != 0) {

                // read quizItem.question.empty ? quizItem.problem : quizItem.question
                quizItemQuestion1 = (quizItemQuestionEmpty) ? (quizItemProblem) : (quizItemQuestion);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.questionImage.setVisibility(quizItemQuestionEmptyViewGONEViewVISIBLE);
            this.questionField.setTextColor(quizItemQuestionEmptyViewColorInt7Int3);
            unnamed.ViewBindingAdapters.bindTagText(this.questionField, quizItemQuestion1);
        }
        // The sub field include receives the same item, so its content follows the item changes
        // applied here.
        if ((dirtyFlags & 0x204L) != 0) {

            this.subField.setItemModel(item);
            this.oxField.setVisibility(itemOx_typeEmptyViewGONEViewVISIBLE);
            unnamed.CardBindingAdapter.bindOxIcon(this.oxField, item);
            unnamed.CardBindingAdapter.bindSubFieldImage(this.posImg, pos_image, itemItem_ver);
            this.referenceField.setVisibility(itemReferenceEmptyViewGONEViewVISIBLE);
            unnamed.ViewBindingAdapters.bindTagText(this.referenceField, itemReference);
            this.topField.setVisibility(itemTop_fieldEmptyViewGONEViewVISIBLE);
            unnamed.ViewBindingAdapters.bindTagText(this.topField, itemTop_field);
        }
        // Position reaches only the sub field include; 0x280 is the position bit or the catch-all
        // bit.
        if ((dirtyFlags & 0x280L) != 0) {

            this.subField.setPosition(position);
        }
        // The answer view is rebuilt from all inputs at once. The quiz type is passed unboxed, so
        // a null type arrives as 0.
        if ((dirtyFlags & 0x37cL) != 0) {

            unnamed.ViewBindingAdapters.bindQuizExample(this.quizAnswerView, quizTypeSafeUnbox, quizItem, item, animTargetView, categoryItem, quizResponse);
        }
        // Runs the includes' pending bindings after this layout's own updates, within the same
        // pass.
        executeBindingsOn(quizTimeLimitContainer);
        executeBindingsOn(remoteIconContainer);
        executeBindingsOn(subField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
