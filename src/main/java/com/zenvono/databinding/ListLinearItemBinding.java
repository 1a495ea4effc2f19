/*
 * Declares the typed view holder for the list_linear_item layout. It has public final fields for
 * eighteen views, @Bindable fields for five variables, and static inflate and bind entry points
 * that return an instance typed as this class. Concrete subclasses supply the abstract setters,
 * and the getters just return the stored fields. The constructor receives every view already
 * located and keeps each one for direct access by callers.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.TypeModel;

import unnamed.PSRepository;

public abstract class ListLinearItemBinding extends ViewDataBinding {

    /**
     * Holds the variable values as last stored and is read by the getters below. These fields are
     * public, so assigning one directly skips whatever its setter does.
     */
    @Bindable
    public com.zenvono.datas.UserSettingsModel mUserModel;
    @Bindable
    public com.zenvono.datas.TotalCategoryModel mTotalCategory;
    @Bindable
    public PSRepository mRepo;
    @Bindable
    public java.lang.Integer mPos;
    @Bindable
    public com.zenvono.datas.TypeModel mStudyTypeModel;
    /**
     * Each view is resolved once at construction and never reassigned, so callers can use it
     * directly without looking it up.
     */
    @NonNull
    public final android.widget.TextView categoryOrderTxt;
    @NonNull
    public final android.widget.CheckBox checkView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.ImageView filterState;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imgBook;
    @NonNull
    public final android.widget.ImageView imgBookmark;
    @NonNull
    public final android.widget.ImageView learnedStamp;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.LinearLayout studyStateContainer;
    @NonNull
    public final android.widget.LinearLayout switchCategoryOrderState;
    @NonNull
    public final android.widget.TextView textDontknowCount;
    @NonNull
    public final android.widget.TextView textFavoriteCount;
    @NonNull
    public final android.widget.TextView textLearnedCount;
    @NonNull
    public final android.widget.TextView textMemoCount;
    @NonNull
    public final android.widget.TextView textWatching;
    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
     * tracks; the views follow in a fixed order that callers must match.
     */
    public ListLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryOrderTxt
        , android.widget.CheckBox checkView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView count
        , android.widget.ImageView filterState
        , android.widget.ImageView image
        , android.widget.ImageView imgBook
        , android.widget.ImageView imgBookmark
        , android.widget.ImageView learnedStamp
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.LinearLayout studyStateContainer
        , android.widget.LinearLayout switchCategoryOrderState
        , android.widget.TextView textDontknowCount
        , android.widget.TextView textFavoriteCount
        , android.widget.TextView textLearnedCount
        , android.widget.TextView textMemoCount
        , android.widget.TextView textWatching
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryOrderTxt = categoryOrderTxt;
        this.checkView = checkView;
        this.container = container;
        this.count = count;
        this.filterState = filterState;
        this.image = image;
        this.imgBook = imgBook;
        this.imgBookmark = imgBookmark;
        this.learnedStamp = learnedStamp;
        this.lottieView = lottieView;
        this.studyStateContainer = studyStateContainer;
        this.switchCategoryOrderState = switchCategoryOrderState;
        this.textDontknowCount = textDontknowCount;
        this.textFavoriteCount = textFavoriteCount;
        this.textLearnedCount = textLearnedCount;
        this.textMemoCount = textMemoCount;
        this.textWatching = textWatching;
        this.title = title;
    }
    /**
     * Left abstract so the concrete binding decides how a change is recorded and rebound; the
     * paired getter has no side effects.
     */
    public abstract void setUserModel(@Nullable com.zenvono.datas.UserSettingsModel UserModel);
    @Nullable
    public com.zenvono.datas.UserSettingsModel getUserModel() {
        return mUserModel;
    }
    public abstract void setTotalCategory(@Nullable com.zenvono.datas.TotalCategoryModel TotalCategory);
    @Nullable
    public com.zenvono.datas.TotalCategoryModel getTotalCategory() {
        return mTotalCategory;
    }
    public abstract void setRepo(@Nullable PSRepository Repo);
    @Nullable
    public PSRepository getRepo() {
        return mRepo;
    }
    public abstract void setPos(@Nullable  Integer Pos);
    @Nullable
    public  Integer getPos() {
        return mPos;
    }
    public abstract void setStudyTypeModel(@Nullable  TypeModel StudyTypeModel);
    @Nullable
    public  TypeModel getStudyTypeModel() {
        return mStudyTypeModel;
    }
    /**
     * Inflates with no parent and uses the default DataBindingComponent, so the root's layout
     * attributes are not resolved against any container.
     */
    @NonNull
    public static ListLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated root is added to root; the binding is returned in both
     * cases.
     */
    @NonNull
    public static ListLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for list_linear_item to this type.
        return ((ListLinearItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_linear_item, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static ListLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ListLinearItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_linear_item, null, false, component));
    }
    /**
     * Binds a view already inflated from list_linear_item, using the default component.
     */
    public static ListLinearItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListLinearItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for the view through ViewDataBinding.bind with this layout id and casts
        // it to this type.
        return (ListLinearItemBinding)bind(component, view, R.layout.list_linear_item);
    }
}
