/*
 * Holds the bindings for the english_card_content layout: final references to its buttons, text
 * views, row layouts and image views, one nested video binding, and seven bindable data slots.
 * Each slot has an abstract setter that a concrete subclass implements. Each slot also has a
 * getter that returns the stored field as is. Callers get an instance from the static inflate or
 * bind factories, which pass the layout id to ViewDataBinding. The constructor fixes the view
 * references once, while the setters fill the data slots later; EnglishCardViewBindingImpl pushes
 * six of the seven slots on each rebind that touches them.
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

public abstract class EnglishCardContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final ImageView btnVideoToggle;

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
  public final TextView exField1;

  @NonNull
  public final LinearLayout exField1Layout;

  @NonNull
  public final TextView exField2;

  @NonNull
  public final LinearLayout exField2Layout;

  @NonNull
  public final TextView exField3;

  @NonNull
  public final LinearLayout exField3Layout;

  @NonNull
  public final TextView exField4;

  @NonNull
  public final LinearLayout exField4Layout;

  @NonNull
  public final TextView exField5;

  @NonNull
  public final LinearLayout exField5Layout;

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
  public final TextView exTitle1;

  @NonNull
  public final LinearLayout explainContainer;

  @NonNull
  public final ImageView imageFieldMain;

  @NonNull
  public final TextView mainFieldB;

  @NonNull
  public final LinearLayout mainFieldBLayout;

  @NonNull
  public final TextView mainFieldM;

  @NonNull
  public final LinearLayout mainFieldMLayout;

  @NonNull
  public final TextView mainFieldS;

  @NonNull
  public final LinearLayout mainFieldSLayout;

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
  public final TextView referenceField;

  @NonNull
  public final LinearLayout studyContainer;

  @NonNull
  public final TextView subField1;

  @NonNull
  public final TextView subfield3;

  @NonNull
  public final TextView subfieldB;

  @NonNull
  public final TextView subfieldM;

  @NonNull
  public final TextView subfieldS;

  @NonNull
  public final TextView topField;

  /**
   * Of all the fields set by the constructor, this is the only one typed as another binding object
   * instead of an Android widget, so it carries its own variables and pending state.
   */
  @NonNull
  public final VideoFieldBinding videoField;

  /**
   * Stays null until a setter writes it, since reference fields default to null; getCategoryModel
   * returns it unchanged.
   */
  @Bindable
  public CategoryModel mCategoryModel;

  @Bindable
  public ItemModel mItemModel;

  /**
   * EnglishCardViewBindingImpl fills this from the card detail's note, passing null when the card
   * detail itself is null.
   */
  @Bindable
  public String mNote;

  /**
   * Boxed Integer, so an unset position reads as null rather than zero. Of the seven slots, this
   * is the one EnglishCardViewBindingImpl never pushes.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public QuizModel mQuizModel;

  /**
   * EnglishCardViewBindingImpl passes the same repository down here and to the bottom bar whenever
   * its repo or invalidate-all bit is set.
   */
  @Bindable
  public PSRepository mRepo;

  @Bindable
  public ThemeModel mThemeModel;

  /**
   * A concrete subclass calls this with views already looked up from the inflated layout, and each
   * argument is stored as is. _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields the subclass can track.
   */
  public EnglishCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit, ImageButton btnReport, ImageView btnVideoToggle, TextView descField1,
      TextView descField2, TextView descField3, TextView descField4, TextView descField5,
      TextView exField1, LinearLayout exField1Layout, TextView exField2,
      LinearLayout exField2Layout, TextView exField3, LinearLayout exField3Layout,
      TextView exField4, LinearLayout exField4Layout, TextView exField5,
      LinearLayout exField5Layout, TextView exSubField1, TextView exSubField2,
      TextView exSubField3, TextView exSubField4, TextView exSubField5, TextView exTitle1,
      LinearLayout explainContainer, ImageView imageFieldMain, TextView mainFieldB,
      LinearLayout mainFieldBLayout, TextView mainFieldM, LinearLayout mainFieldMLayout,
      TextView mainFieldS, LinearLayout mainFieldSLayout, ImageView oxField, TextView posField1,
      TextView posField2, TextView posField3, TextView posField4, TextView posField5,
      TextView referenceField, LinearLayout studyContainer, TextView subField1, TextView subfield3,
      TextView subfieldB, TextView subfieldM, TextView subfieldS, TextView topField,
      VideoFieldBinding videoField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnReport = btnReport;
    this.btnVideoToggle = btnVideoToggle;
    this.descField1 = descField1;
    this.descField2 = descField2;
    this.descField3 = descField3;
    this.descField4 = descField4;
    this.descField5 = descField5;
    this.exField1 = exField1;
    this.exField1Layout = exField1Layout;
    this.exField2 = exField2;
    this.exField2Layout = exField2Layout;
    this.exField3 = exField3;
    this.exField3Layout = exField3Layout;
    this.exField4 = exField4;
    this.exField4Layout = exField4Layout;
    this.exField5 = exField5;
    this.exField5Layout = exField5Layout;
    this.exSubField1 = exSubField1;
    this.exSubField2 = exSubField2;
    this.exSubField3 = exSubField3;
    this.exSubField4 = exSubField4;
    this.exSubField5 = exSubField5;
    this.exTitle1 = exTitle1;
    this.explainContainer = explainContainer;
    this.imageFieldMain = imageFieldMain;
    this.mainFieldB = mainFieldB;
    this.mainFieldBLayout = mainFieldBLayout;
    this.mainFieldM = mainFieldM;
    this.mainFieldMLayout = mainFieldMLayout;
    this.mainFieldS = mainFieldS;
    this.mainFieldSLayout = mainFieldSLayout;
    this.oxField = oxField;
    this.posField1 = posField1;
    this.posField2 = posField2;
    this.posField3 = posField3;
    this.posField4 = posField4;
    this.posField5 = posField5;
    this.referenceField = referenceField;
    this.studyContainer = studyContainer;
    this.subField1 = subField1;
    this.subfield3 = subfield3;
    this.subfieldB = subfieldB;
    this.subfieldM = subfieldM;
    this.subfieldS = subfieldS;
    this.topField = topField;
    this.videoField = videoField;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a theme marks bindings dirty.
   * getThemeModel only reads back what that subclass put in mThemeModel.
   */
  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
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

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so the caller need not pass one.
   * With attachToRoot false, the root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static EnglishCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leads to the component overload below, which inflates with a null root and attachToRoot false,
   * so the returned root view has no parent.
   */
  @NonNull
  public static EnglishCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end in ViewDataBinding.inflateInternal with the english_card_content
   * layout id. The explicit type argument types the result, and the component is passed on
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static EnglishCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnglishCardContentBinding>inflateInternal(inflater, R.layout.english_card_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnglishCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnglishCardContentBinding>inflateInternal(inflater, R.layout.english_card_content, null, false, component);
  }

  /**
   * For a view already inflated from english_card_content; the cast relies on the lookup for that
   * layout id returning this binding type.
   */
  public static EnglishCardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnglishCardContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnglishCardContentBinding)bind(component, view, R.layout.english_card_content);
  }
}
