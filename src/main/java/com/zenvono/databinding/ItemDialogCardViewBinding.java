/*
 * Declares the views and data variables of the item_dialog_card_view layout, plus the factories
 * that inflate or bind it. The constructor receives every view and nested included binding already
 * resolved by a subclass and keeps them in final fields. The six @Bindable variables are read
 * through plain getters, but their setters are abstract, so the subclass decides how a change
 * marks the layout for rebinding. The inflate and bind methods both resolve the layout resource
 * and cast the result to this type.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.ThemeModel;
import com.zenvono.views.CoverAnimationView;

import unnamed.PSRepository;

public abstract class ItemDialogCardViewBinding extends ViewDataBinding {
  /**
   * This is the nested binding for an included layout. It is a ViewDataBinding of its own, so its
   * views are reached through its fields rather than directly from here.
   */
  @NonNull
  public final CardBottomBtnViewBinding bottomView;

  @NonNull
  public final CheckBox btnFab;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final TextView categoryCountField;

  @NonNull
  public final TextView categoryField;

  @NonNull
  public final CoverAnimationView coverAnimView;

  @NonNull
  public final TextView coverHintTitle;

  @NonNull
  public final TextView coverRemoveLabel;

  @NonNull
  public final TextView coverTopfieldTitle;

  @NonNull
  public final ConstraintLayout coverView;

  @NonNull
  public final ImageView coverWarningIcon;

  @NonNull
  public final EnglishCardContentBinding englishContents;

  @NonNull
  public final ImageView fabHint;

  @NonNull
  public final NestedScrollView mainCard;

  @NonNull
  public final TextView mainCount;

  @NonNull
  public final LinearLayout mainField;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView modeBox;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final TextView nextCount;

  @NonNull
  public final MainCardContentBinding normalContents;

  @NonNull
  public final TextView preCount;

  @NonNull
  public final RelativeLayout prevBtn;

  @NonNull
  public final PrevQuestionCardContentsBinding prevQuestionContents;

  @NonNull
  public final ViewPager2 quizPager;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  public CategoryModel mCategoryModel;

  @Bindable
  public ItemModel mItemModel;

  @Bindable
  public String mNote;

  @Bindable
  public QuizModel mQuizModel;

  @Bindable
  public PSRepository mRepo;

  @Bindable
  public ThemeModel mThemeModel;

  /**
   * _localFieldCount goes to ViewDataBinding and gives the number of observed local fields that
   * onFieldChange can be called for. The other arguments must keep this exact order, because the
   * subclass passes them by position from its bindings array.
   */
  public ItemDialogCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBottomBtnViewBinding bottomView, CheckBox btnFab, ImageButton btnUp,
      TextView categoryCountField, TextView categoryField, CoverAnimationView coverAnimView,
      TextView coverHintTitle, TextView coverRemoveLabel, TextView coverTopfieldTitle,
      ConstraintLayout coverView, ImageView coverWarningIcon, EnglishCardContentBinding englishContents,
      ImageView fabHint, NestedScrollView mainCard, TextView mainCount, LinearLayout mainField,
      TextView mainTitle, ImageView modeBox, RelativeLayout nextBtn, TextView nextCount,
      MainCardContentBinding normalContents, TextView preCount, RelativeLayout prevBtn,
      PrevQuestionCardContentsBinding prevQuestionContents, ViewPager2 quizPager,
      LinearLayout titleLayout, View topDivider, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnFab = btnFab;
    this.btnUp = btnUp;
    this.categoryCountField = categoryCountField;
    this.categoryField = categoryField;
    this.coverAnimView = coverAnimView;
    this.coverHintTitle = coverHintTitle;
    this.coverRemoveLabel = coverRemoveLabel;
    this.coverTopfieldTitle = coverTopfieldTitle;
    this.coverView = coverView;
    this.coverWarningIcon = coverWarningIcon;
    this.englishContents = englishContents;
    this.fabHint = fabHint;
    this.mainCard = mainCard;
    this.mainCount = mainCount;
    this.mainField = mainField;
    this.mainTitle = mainTitle;
    this.modeBox = modeBox;
    this.nextBtn = nextBtn;
    this.nextCount = nextCount;
    this.normalContents = normalContents;
    this.preCount = preCount;
    this.prevBtn = prevBtn;
    this.prevQuestionContents = prevQuestionContents;
    this.quizPager = quizPager;
    this.titleLayout = titleLayout;
    this.topDivider = topDivider;
    this.topLayout = topLayout;
  }

  /**
   * Abstract so the subclass can both store the value and raise its own dirty bit. Writing
   * mCategoryModel directly would skip that step and leave the views stale.
   */
  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Nullable
  public CategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);

  @Nullable
  public ItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setQuizModel(@Nullable QuizModel quizModel);

  @Nullable
  public QuizModel getQuizModel() {
    return mQuizModel;
  }

  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Inflates with the default DataBindingComponent held by DataBindingUtil. With attachToParent
   * true, the root is added to parent; a non-null parent also supplies the root's layout
   * parameters.
   */
  @NonNull
  public static ItemDialogCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_dialog_card_view and returns the binding built for
    // it. The cast fails with ClassCastException if that binding is not of this type.
    return (ItemDialogCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_card_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDialogCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached, and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDialogCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_card_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dialog_card_view instead of inflating a new one.
   */
  public static ItemDialogCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemDialogCardViewBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_card_view);
  }
}
