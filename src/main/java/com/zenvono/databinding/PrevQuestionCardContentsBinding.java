/*
 * Exposes the views of the prev_question_card_contents layout and the variables it binds, as an
 * abstract data-binding class whose concrete subclass supplies the setters. The static inflate
 * methods build a new view tree from that layout resource, and the bind methods attach to a view
 * already inflated from it. Both paths go through ViewDataBinding, using either the default
 * binding component or one the caller passes in. Callers then push data in through the eight
 * abstract setters and read it back through the matching getters, which return the public fields
 * as last stored.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.ThemeModel;

import unnamed.PSRepository;

/**
 * Every view reference is final and assigned once in the constructor, so a binding stays tied to
 * the one view tree it was made for; pointing it at other views means inflating or binding again.
 */
public abstract class PrevQuestionCardContentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final ImageView btnVideoToggle;

  /**
   * The desc, ex, exSub and pos groups each come in five numbered slots; adding a sixth slot means
   * changing the field list, the constructor parameters and their assignments together, since none
   * of them is built in a loop.
   */
  @NonNull
  public final TextView descField1;

  @NonNull
  public final TextView descField2;

  @NonNull
  public final TextView descField3;

  @NonNull
  public final TextView descField4;

  @NonNull
  public final TextView descField5;

  @NonNull
  public final TextView descTitle1;

  @NonNull
  public final TextView descTitle2;

  @NonNull
  public final TextView descTitle3;

  @NonNull
  public final TextView descTitle4;

  @NonNull
  public final TextView descTitle5;

  @NonNull
  public final TextView exField1;

  @NonNull
  public final TextView exField2;

  @NonNull
  public final TextView exField3;

  @NonNull
  public final TextView exField4;

  @NonNull
  public final TextView exField5;

  @NonNull
  public final TextView exSubField1;

  @NonNull
  public final TextView exSubField2;

  @NonNull
  public final TextView exSubField3;

  @NonNull
  public final TextView exSubField4;

  @NonNull
  public final TextView exSubField5;

  @NonNull
  public final TextView exSubTitle1;

  @NonNull
  public final TextView exSubTitle2;

  @NonNull
  public final TextView exSubTitle3;

  @NonNull
  public final TextView exSubTitle4;

  @NonNull
  public final TextView exSubTitle5;

  @NonNull
  public final TextView exTitle1;

  @NonNull
  public final TextView exTitle2;

  @NonNull
  public final TextView exTitle3;

  @NonNull
  public final TextView exTitle4;

  @NonNull
  public final TextView exTitle5;

  @NonNull
  public final ImageView imageFieldMain;

  @NonNull
  public final TextView mainFieldB;

  @NonNull
  public final TextView mainFieldM;

  @NonNull
  public final TextView mainFieldS;

  @NonNull
  public final ImageView oxField;

  @NonNull
  public final TextView posField1;

  @NonNull
  public final TextView posField2;

  @NonNull
  public final TextView posField3;

  @NonNull
  public final TextView posField4;

  @NonNull
  public final TextView posField5;

  @NonNull
  public final ImageView posImage1;

  @NonNull
  public final ImageView posImage2;

  @NonNull
  public final ImageView posImage3;

  @NonNull
  public final ImageView posImage4;

  @NonNull
  public final ImageView posImage5;

  @NonNull
  public final ImageView posImgField;

  @NonNull
  public final TextView posTitle1;

  @NonNull
  public final TextView posTitle2;

  @NonNull
  public final TextView posTitle3;

  @NonNull
  public final TextView posTitle4;

  @NonNull
  public final TextView posTitle5;

  @NonNull
  public final TextView referenceField;

  @NonNull
  public final LinearLayout studyContainer;

  @NonNull
  public final TextView topField;

  /**
   * Holds the binding object of a nested layout rather than a View, so that layout's own views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final VideoFieldBinding videoField;

  /**
   * In this class these bindable fields are written only by the abstract setters below, and each
   * getter returns the field as stored, so it yields null before its setter runs or after the
   * setter is given null.
   */
  @Bindable
  public CategoryModel mCategoryModel;

  @Bindable
  public ItemModel mItemModel;

  @Bindable
  public String mNote;

  /**
   * A boxed Integer rather than int, so null stays distinct from 0; a caller that unboxes the
   * getter's result without a null check gets a NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public QuizModel mQuizModel;

  @Bindable
  public PSRepository mRepo;

  /**
   * Also a boxed Integer, with the same null-before-set rule as mPosition.
   */
  @Bindable
  public Integer mScrollView;

  @Bindable
  public ThemeModel mThemeModel;

  /**
   * Parameters follow the fields in alphabetical order; swapping two neighbours of the same type,
   * such as descField1 and descField2, still compiles but wires the wrong view, and nothing here
   * checks that the views come from one tree.
   */
  public PrevQuestionCardContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEdit, ImageButton btnReport, ImageView btnVideoToggle,
      TextView descField1, TextView descField2, TextView descField3, TextView descField4,
      TextView descField5, TextView descTitle1, TextView descTitle2, TextView descTitle3,
      TextView descTitle4, TextView descTitle5, TextView exField1, TextView exField2,
      TextView exField3, TextView exField4, TextView exField5, TextView exSubField1,
      TextView exSubField2, TextView exSubField3, TextView exSubField4, TextView exSubField5,
      TextView exSubTitle1, TextView exSubTitle2, TextView exSubTitle3, TextView exSubTitle4,
      TextView exSubTitle5, TextView exTitle1, TextView exTitle2, TextView exTitle3,
      TextView exTitle4, TextView exTitle5, ImageView imageFieldMain, TextView mainFieldB,
      TextView mainFieldM, TextView mainFieldS, ImageView oxField, TextView posField1,
      TextView posField2, TextView posField3, TextView posField4, TextView posField5,
      ImageView posImage1, ImageView posImage2, ImageView posImage3, ImageView posImage4,
      ImageView posImage5, ImageView posImgField, TextView posTitle1, TextView posTitle2,
      TextView posTitle3, TextView posTitle4, TextView posTitle5, TextView referenceField,
      LinearLayout studyContainer, TextView topField, VideoFieldBinding videoField) {
    // Java requires the base constructor to run first; it records the binding component, the root
    // view and the local field count, and the assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnReport = btnReport;
    this.btnVideoToggle = btnVideoToggle;
    this.descField1 = descField1;
    this.descField2 = descField2;
    this.descField3 = descField3;
    this.descField4 = descField4;
    this.descField5 = descField5;
    this.descTitle1 = descTitle1;
    this.descTitle2 = descTitle2;
    this.descTitle3 = descTitle3;
    this.descTitle4 = descTitle4;
    this.descTitle5 = descTitle5;
    this.exField1 = exField1;
    this.exField2 = exField2;
    this.exField3 = exField3;
    this.exField4 = exField4;
    this.exField5 = exField5;
    this.exSubField1 = exSubField1;
    this.exSubField2 = exSubField2;
    this.exSubField3 = exSubField3;
    this.exSubField4 = exSubField4;
    this.exSubField5 = exSubField5;
    this.exSubTitle1 = exSubTitle1;
    this.exSubTitle2 = exSubTitle2;
    this.exSubTitle3 = exSubTitle3;
    this.exSubTitle4 = exSubTitle4;
    this.exSubTitle5 = exSubTitle5;
    this.exTitle1 = exTitle1;
    this.exTitle2 = exTitle2;
    this.exTitle3 = exTitle3;
    this.exTitle4 = exTitle4;
    this.exTitle5 = exTitle5;
    this.imageFieldMain = imageFieldMain;
    this.mainFieldB = mainFieldB;
    this.mainFieldM = mainFieldM;
    this.mainFieldS = mainFieldS;
    this.oxField = oxField;
    this.posField1 = posField1;
    this.posField2 = posField2;
    this.posField3 = posField3;
    this.posField4 = posField4;
    this.posField5 = posField5;
    this.posImage1 = posImage1;
    this.posImage2 = posImage2;
    this.posImage3 = posImage3;
    this.posImage4 = posImage4;
    this.posImage5 = posImage5;
    this.posImgField = posImgField;
    this.posTitle1 = posTitle1;
    this.posTitle2 = posTitle2;
    this.posTitle3 = posTitle3;
    this.posTitle4 = posTitle4;
    this.posTitle5 = posTitle5;
    this.referenceField = referenceField;
    this.studyContainer = studyContainer;
    this.topField = topField;
    this.videoField = videoField;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and which views refresh;
   * writing the public mCategoryModel field directly skips whatever that setter does.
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

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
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

  public abstract void setScrollView(@Nullable Integer scrollView);

  @Nullable
  public Integer getScrollView() {
    return mScrollView;
  }

  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Fills in the default component held by DataBindingUtil, then defers to the four-argument
   * overload.
   */
  @NonNull
  public static PrevQuestionCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the overload that inflates with no parent, so the returned root is detached and
   * the caller must add it to a container.
   */
  @NonNull
  public static PrevQuestionCardContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload still ends here; the explicit type argument
   * makes inflateInternal return this binding type for the layout id.
   */
  @Deprecated
  @NonNull
  public static PrevQuestionCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrevQuestionCardContentsBinding>inflateInternal(inflater, R.layout.prev_question_card_contents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrevQuestionCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the layout parameters of
    // the XML root element, since there is no parent to build them from.
    return ViewDataBinding.<PrevQuestionCardContentsBinding>inflateInternal(inflater, R.layout.prev_question_card_contents, null, false, component);
  }

  /**
   * For a view already inflated from prev_question_card_contents; it fills in the default
   * component and defers to the two-argument form.
   */
  public static PrevQuestionCardContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrevQuestionCardContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id; the component is passed
    // through unchanged to ViewDataBinding.bind.
    return (PrevQuestionCardContentsBinding)bind(component, view, R.layout.prev_question_card_contents);
  }
}
