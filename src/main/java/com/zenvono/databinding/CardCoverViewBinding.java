/*
 * Holds the views of a card's cover overlay along with a bindable CardDetail, and offers static
 * factories for R.layout.card_cover_view. A caller inflates or binds, then supplies data through
 * setCardDetail, whose body lives in a subclass. getCardDetail and the public mCardDetail field
 * expose whatever value is currently stored. The view fields are final and fixed in the
 * constructor.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CardDetail;
import com.zenvono.views.CoverAnimationView;

/**
 * Binding for layout/card_cover_view. The cover over a card in slide mode; cardDetail gives its
 * texts.
 */
public abstract class CardCoverViewBinding extends ViewDataBinding {
    /**
     * Typed as the app's CoverAnimationView, not a framework widget.
     */
    @NonNull
    public final CoverAnimationView coverAnimView;
    @NonNull
    public final TextView coverHintTitle;
    @NonNull
    public final TextView coverRemoveLabel;
    @NonNull
    public final TextView coverTopfieldTitle;
    /**
     * A ConstraintLayout exposed alongside the other cover views.
     */
    @NonNull
    public final ConstraintLayout coverView;
    @NonNull
    public final ImageView coverWarningIcon;

    @Bindable
    public CardDetail mCardDetail;

    /**
     * View arguments come in alphabetical field order, so a subclass must keep each one in its
     * matching slot.
     */
    protected CardCoverViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CoverAnimationView coverAnimView, TextView coverHintTitle, TextView coverRemoveLabel, TextView coverTopfieldTitle, ConstraintLayout coverView, ImageView coverWarningIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverAnimView = coverAnimView;
        this.coverHintTitle = coverHintTitle;
        this.coverRemoveLabel = coverRemoveLabel;
        this.coverTopfieldTitle = coverTopfieldTitle;
        this.coverView = coverView;
        this.coverWarningIcon = coverWarningIcon;
    }

    /**
     * The body is in a subclass. Null is accepted, per the annotation.
     */
    public abstract void setCardDetail(@Nullable CardDetail cardDetail);

    @Nullable
    public CardDetail getCardDetail() {
        return mCardDetail;
    }

    @NonNull
    public static CardCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardCoverViewBinding>inflateInternal(inflater, R.layout.card_cover_view, root, attachToRoot, component);
    }

    @NonNull
    public static CardCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardCoverViewBinding>inflateInternal(inflater, R.layout.card_cover_view, null, false, component);
    }

    /**
     * Wraps an existing card_cover_view view instead of inflating one.
     */
    public static CardCoverViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCoverViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardCoverViewBinding)bind(component, view, R.layout.card_cover_view);
    }
}
