/*
 * Holds the card screen: a ViewPager2 of cards, a swipe layout, result and bookmark texts, a
 * today-plus counter, an animation frame and a Lottie view. It also holds a nested
 * EmptyViewBinding for the empty state. Unlike the other bindings, it declares a layout variable,
 * vm, of type CardViewModel. That variable is kept in the @Bindable field mVm, read through getVm,
 * and set through the abstract setVm. The factories inflate or bind R.layout.fragment_card through
 * ViewDataBinding, as in the sibling bindings.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.viewmodel.CardViewModel;
import com.zenvono.views.SwipeLayout;

/**
 * Binding for layout/fragment_card. The card pager screen; emptyField is shown when there are no
 * cards to study.
 */
public abstract class FragmentCardBinding extends ViewDataBinding {
    /**
     * A binding, not a view: the included empty_view layout's views are reached through it, for
     * example emptyField.emptyTitle.
     */
    @NonNull
    public final EmptyViewBinding emptyField;
    /**
     * A Lottie view, typed LottieAnimationView, so the layout's lottie_view must be that class for
     * construction to succeed.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ViewPager2 pagerField;
    @NonNull
    public final FrameLayout quizAnimView;
    /**
     * Typed as SwipeLayout, so the matching view in fragment_card must be that class or a
     * subclass.
     */
    @NonNull
    public final SwipeLayout swipeView;
    @NonNull
    public final TextView textResult;
    @NonNull
    public final TextView toastBookmark;
    @NonNull
    public final TextView todayPlus;

    @Bindable
    public CardViewModel mVm;

    /**
     * emptyField is the one argument that is a nested binding rather than a view.
     */
    protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyViewBinding emptyField, LottieAnimationView lottieView, ViewPager2 pagerField, FrameLayout quizAnimView, SwipeLayout swipeView, TextView textResult, TextView toastBookmark, TextView todayPlus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyField = emptyField;
        this.lottieView = lottieView;
        this.pagerField = pagerField;
        this.quizAnimView = quizAnimView;
        this.swipeView = swipeView;
        this.textResult = textResult;
        this.toastBookmark = toastBookmark;
        this.todayPlus = todayPlus;
    }

    /**
     * Left abstract so the concrete binding decides how a new model is stored and what rebinding
     * follows.
     */
    public abstract void setVm(@Nullable CardViewModel vm);

    @Nullable
    public CardViewModel getVm() {
        // Returns the field as it stands, which may be null before a model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating here also inflates the included empty_view, which is how emptyField exists.
        return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the card root is returned unattached.
        return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, component);
    }

    public static FragmentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs a fragment_card root; the result's vm stays empty until it is set on the returned
        // binding.
        return (FragmentCardBinding)bind(component, view, R.layout.fragment_card);
    }
}
