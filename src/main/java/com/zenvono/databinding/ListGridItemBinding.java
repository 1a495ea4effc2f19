/*
 * Abstract binding for the list_grid_item layout, exposing eighteen views of a grid item and five
 * bindable variables: position, repository, study type, total category and user settings. The
 * static inflate and bind methods pass R.layout.list_grid_item to ViewDataBinding, which creates
 * the concrete binding for that layout. Overloads without a component use DataBindingUtil's
 * default component. Each variable has a concrete getter over its public field and an abstract
 * setter, so a subclass decides which dirty bit a change sets and when the views rebind.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.datas.TotalCategoryModel;
import com.zenvono.datas.TypeModel;
import com.zenvono.datas.UserSettingsModel;

import unnamed.PSRepository;

public abstract class ListGridItemBinding extends ViewDataBinding {
    /**
     * View references are final and assigned once in the constructor from the views the concrete
     * class mapped out of the inflated layout.
     */
    @NonNull
    public final TextView categoryOrderTxt;
    @NonNull
    public final CheckBox checkView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView filterState;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imgBook;
    @NonNull
    public final ImageView imgBookmark;
    @NonNull
    public final ImageView learnedStamp;
    /**
     * Animation view from the Lottie library, held like the other views so a binding can drive it.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout studyStateContainer;
    @NonNull
    public final LinearLayout switchCategoryOrderState;
    @NonNull
    public final TextView textDontknowCount;
    @NonNull
    public final TextView textFavoriteCount;
    @NonNull
    public final TextView textLearnedCount;
    @NonNull
    public final TextView textMemoCount;
    @NonNull
    public final TextView textWatching;
    @NonNull
    public final TextView title;
    /**
     * Position as a boxed Integer, so it stays null until a value is set.
     */
    @Bindable
    public Integer mPos;
    /**
     * Public bindable fields: assigning one directly skips its setter and whatever dirty bit or
     * rebind that setter arranges.
     */
    @Bindable
    public PSRepository mRepo;
    @Bindable
    public TypeModel mStudyTypeModel;
    @Bindable
    public TotalCategoryModel mTotalCategory;
    @Bindable
    public UserSettingsModel mUserModel;

    /**
     * Parameters are matched by position. The many TextView and ImageView arguments would be
     * swapped silently if a caller's order differed from this one.
     */
    public ListGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryOrderTxt, CheckBox checkView, ConstraintLayout container, TextView count, ImageView filterState, ImageView image, ImageView imgBook, ImageView imgBookmark, ImageView learnedStamp, LottieAnimationView lottieView, LinearLayout studyStateContainer, LinearLayout switchCategoryOrderState, TextView textDontknowCount, TextView textFavoriteCount, TextView textLearnedCount, TextView textMemoCount, TextView textWatching, TextView title) {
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

    @NonNull
    public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to root. Otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListGridItemBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated list_grid_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object. The overloads above
        // forward here with the default component.
        return ViewDataBinding.<ListGridItemBinding>inflateInternal(inflater, R.layout.list_grid_item, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attachment.
        return ViewDataBinding.<ListGridItemBinding>inflateInternal(inflater, R.layout.list_grid_item, null, false, component);
    }

    @Deprecated
    public static ListGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ListGridItemBinding>bind(component, view, R.layout.list_grid_item);
    }

    @Nullable
    public Integer getPos() {
        return this.mPos;
    }

    /**
     * Abstract, so the effect on dirty bits and rebinding is set by the concrete class. The same
     * holds for the other setters below.
     */
    public abstract void setPos(@Nullable Integer pos);

    @Nullable
    public PSRepository getRepo() {
        return this.mRepo;
    }

    public abstract void setRepo(@Nullable PSRepository repo);

    @Nullable
    public TypeModel getStudyTypeModel() {
        return this.mStudyTypeModel;
    }

    public abstract void setStudyTypeModel(@Nullable TypeModel studyTypeModel);

    @Nullable
    public TotalCategoryModel getTotalCategory() {
        return this.mTotalCategory;
    }

    public abstract void setTotalCategory(@Nullable TotalCategoryModel totalCategory);

    @Nullable
    public UserSettingsModel getUserModel() {
        return this.mUserModel;
    }

    public abstract void setUserModel(@Nullable UserSettingsModel userModel);
}
