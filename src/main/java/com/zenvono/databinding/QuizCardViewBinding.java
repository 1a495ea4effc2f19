/*
 * Declares the binding type for the quiz_card_view layout: final fields for its views and two
 * included bindings, public bindable fields for five variables, and static factories. The inflate
 * overloads without a component fill in DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with this layout id; bind wraps a view that is already inflated.
 * Setters are abstract, and each getter returns its field directly.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvono.R;
import com.zenvono.datas.CardDetail;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.ThemeModel;

import unnamed.PSRepository;

public abstract class QuizCardViewBinding extends ViewDataBinding {
    @NonNull
    public final CardBottomBtnViewBinding bottomView;
    @NonNull
    public final ImageButton btnUp;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final CardTopBinding cardTop;
    @NonNull
    public final View quizAnimView;
    @NonNull
    public final ViewPager2 quizPager;
    /**
     * These fields are written by the implementing class's setters; the getters read them as they
     * are, so a value is visible here before any rebind has run.
     */
    @Bindable
    public ItemModel mItemModel;
    @Bindable
    public ThemeModel mThemeModel;
    @Bindable
    public Integer mPosition;
    @Bindable
    public CardDetail mCardDetail;
    @Bindable
    public PSRepository mRepo;

    /**
     * _localFieldCount is the number of observable slots the implementation uses for change
     * tracking; the view and include references are fixed once the constructor has run.
     */
    public QuizCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardBottomBtnViewBinding bottomView, ImageButton btnUp, ConstraintLayout cardContainer,
        CardTopBinding cardTop, View quizAnimView, ViewPager2 quizPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.btnUp = btnUp;
        this.cardContainer = cardContainer;
        this.cardTop = cardTop;
        this.quizAnimView = quizAnimView;
        this.quizPager = quizPager;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static QuizCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static QuizCardViewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
     * any view group.
     */
    @Deprecated
    @NonNull
    public static QuizCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {

        return ((QuizCardViewBinding)ViewDataBinding.<QuizCardViewBinding>inflateInternal(inflater,
            R.layout.quiz_card_view, null, false, component));

    }

    @Deprecated
    @NonNull
    public static QuizCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {

        return ((QuizCardViewBinding)ViewDataBinding.<QuizCardViewBinding>inflateInternal(inflater,
            R.layout.quiz_card_view, parent, attachToRoot, component));

    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static QuizCardViewBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static QuizCardViewBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id passed here ties the wrapped view to quiz_card_view.
        return ((QuizCardViewBinding)ViewDataBinding.bind(component, view, R.layout.quiz_card_view));

    }

    /**
     * The implementation decides which setters mark dirty state and request a rebind.
     */
    public abstract void setItemModel(@Nullable ItemModel itemModel);

    @Nullable
    public ItemModel getItemModel() {
        return mItemModel;
    }

    public abstract void setThemeModel(@Nullable ThemeModel themeModel);

    @Nullable
    public ThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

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
}
