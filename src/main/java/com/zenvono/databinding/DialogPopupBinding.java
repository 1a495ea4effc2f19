/*
 * Declares the binding for the dialog_popup layout, the single-card popup. It has an included card
 * binding, left, right and close buttons, a Lottie animation inside a quiz animation frame, a
 * result text and a today-plus text. It also holds six bindable variables: a SingleCardViewModel,
 * the item, category and quiz models, a note string and a PSRepository. Each is written through an
 * abstract setter, which the concrete subclass implements to store the value, mark it dirty and
 * request a rebind. Static factories inflate dialog_popup or attach to an existing root, filling
 * in the default binding component when none is given.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.viewmodel.SingleCardViewModel;

import unnamed.PSRepository;

/**
 * Binding for layout/dialog_popup. The single card popup: the card in cardField is bound to the
 * item, its category, quiz, note and repo.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {
    /**
     * Binding of the included card layout. The subclass forwards the item, category, quiz, note
     * and repo values to it, so the card's own views are updated through this binding rather than
     * through fields of this class.
     */
    @NonNull
    public final ItemDialogCardViewBinding cardField;
    @NonNull
    public final Button closeBtn;
    @NonNull
    public final Button leftBtn;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final FrameLayout quizAnimView;
    @NonNull
    public final Button rightBtn;
    @NonNull
    public final TextView textResult;
    @NonNull
    public final TextView todayPlus;

    /**
     * Stored by setVm, but the subclass does not pass it on to cardField.
     */
    @Bindable
    public SingleCardViewModel mVm;
    @Bindable
    public ItemModel mItemModel;
    @Bindable
    public CategoryModel mCategoryModel;
    @Bindable
    public QuizModel mQuizModel;
    /**
     * May be null; the subclass passes it to the card unchanged.
     */
    @Bindable
    public String mNote;
    @Bindable
    public PSRepository mRepo;

    /**
     * The views and the included binding arrive already found in the inflated tree. The subclass
     * passes a local field count of 1, which it uses to observe cardField.
     */
    protected DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemDialogCardViewBinding cardField, Button closeBtn, Button leftBtn, LottieAnimationView lottieView, FrameLayout quizAnimView, Button rightBtn, TextView textResult, TextView todayPlus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardField = cardField;
        this.closeBtn = closeBtn;
        this.leftBtn = leftBtn;
        this.lottieView = lottieView;
        this.quizAnimView = quizAnimView;
        this.rightBtn = rightBtn;
        this.textResult = textResult;
        this.todayPlus = todayPlus;
    }

    /**
     * The setters return before any view changes; the values reach the card when the scheduled
     * rebind runs.
     */
    public abstract void setVm(@Nullable SingleCardViewModel vm);

    @Nullable
    public SingleCardViewModel getVm() {
        return mVm;
    }

    public abstract void setItemModel(@Nullable ItemModel itemModel);

    @Nullable
    public ItemModel getItemModel() {
        return mItemModel;
    }

    public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

    @Nullable
    public CategoryModel getCategoryModel() {
        return mCategoryModel;
    }

    public abstract void setQuizModel(@Nullable QuizModel quizModel);

    @Nullable
    public QuizModel getQuizModel() {
        return mQuizModel;
    }

    public abstract void setNote(@Nullable String note);

    @Nullable
    public String getNote() {
        return mNote;
    }

    /**
     * Like the other setters, this accepts null, and the subclass forwards null to the card as it
     * is.
     */
    public abstract void setRepo(@Nullable PSRepository repo);

    @Nullable
    public PSRepository getRepo() {
        return mRepo;
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false gives the popup's root the parent's layout
        // parameters without adding it to the parent.
        return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, null, false, component);
    }

    public static DialogPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_popup layout, since the binding is looked up by
        // that layout id.
        return (DialogPopupBinding)bind(component, view, R.layout.dialog_popup);
    }
}
