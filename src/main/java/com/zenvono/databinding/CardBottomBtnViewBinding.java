/*
 * Declares the view holder for the card_bottom_btn_view layout: four action buttons with their
 * ConstraintLayout group, a divider, four Lottie animation views, and a card detail and a
 * repository as bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type. A
 * concrete subclass must implement both setters and decide how they update the views.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.datas.CardDetail;

import unnamed.PSRepository;

/**
 * The views are final and never null once constructed; the variables start null until their
 * setters run.
 */
public abstract class CardBottomBtnViewBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LottieAnimationView dontknowReactView;
    @NonNull
    public final Button fabDontknow;
    @NonNull
    public final Button fabFavorite;
    @NonNull
    public final ConstraintLayout fabGroup;
    @NonNull
    public final Button fabLearned;
    @NonNull
    public final ImageButton fabNote;
    @NonNull
    public final LottieAnimationView favoriteReactView;
    @NonNull
    public final LottieAnimationView learnedReactView;
    @NonNull
    public final LottieAnimationView noteReactView;

    /**
     * The getters below return these fields directly, so they show whatever the subclass's setters
     * stored.
     */
    @Bindable
    public CardDetail mCardDetail;
    @Bindable
    public PSRepository mRepo;

    /**
     * _localFieldCount is passed through to ViewDataBinding, and the views arrive already located
     * in the inflated layout.
     */
    public CardBottomBtnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomDivider, LottieAnimationView dontknowReactView, Button fabDontknow, Button fabFavorite,
        ConstraintLayout fabGroup, Button fabLearned, ImageButton fabNote,
        LottieAnimationView favoriteReactView, LottieAnimationView learnedReactView,
        LottieAnimationView noteReactView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.dontknowReactView = dontknowReactView;
        this.fabDontknow = fabDontknow;
        this.fabFavorite = fabFavorite;
        this.fabGroup = fabGroup;
        this.fabLearned = fabLearned;
        this.fabNote = fabNote;
        this.favoriteReactView = favoriteReactView;
        this.learnedReactView = learnedReactView;
        this.noteReactView = noteReactView;
    }

    /**
     * Abstract so the concrete binding decides whether storing a card detail marks views dirty and
     * schedules a rebind.
     */
    public abstract void setCardDetail(@Nullable CardDetail cardDetail);

    @Nullable
    public CardDetail getCardDetail() {
        return mCardDetail;
    }

    public abstract void setRepo(@Nullable PSRepository repo);

    @Nullable
    public PSRepository getRepo() {
        return mRepo;
    }

    /**
     * Overloads chain toward inflateInternal: a missing component becomes DataBindingUtil's
     * default component, and a missing root means inflating detached with a null root and
     * attachToRoot false.
     */
    @NonNull
    public static CardBottomBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardBottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardBottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardBottomBtnViewBinding>inflateInternal(inflater, R.layout.card_bottom_btn_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CardBottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * Binds a view already inflated from card_bottom_btn_view using the default component; the
     * cast assumes that layout produced the view.
     */
    public static CardBottomBtnViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardBottomBtnViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardBottomBtnViewBinding)bind(component, view, R.layout.card_bottom_btn_view);
    }
}
