/*
 * Exposes the views of the pse_card_view layout and its three bound variables as an abstract
 * data-binding class. Three parts of the tree are themselves bindings, among them
 * PrevQuestionCardContentsBinding, so that binding is reached as a child of this one. Instances
 * come from the static inflate or bind methods, which use either the default binding component or
 * a caller-given one. Data then enters through the abstract setters, and the getters return the
 * values they stored.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.datas.CardDetail;
import com.zenvono.datas.ThemeModel;
import com.zenvono.utils.CustomNestScrollView;
import com.zenvono.views.CoverAnimationView;

import unnamed.PSRepository;

/**
 * View fields are final and set once in the constructor, so each instance belongs to a single
 * inflated tree.
 */
public abstract class PseCardViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * Typed as CheckBox rather than Button, so this view keeps a checked state that code can read or
   * set.
   */
  @NonNull
  public final CheckBox btnFab;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView categoryField;

  @NonNull
  public final TextView countField;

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

  /**
   * One of four LottieAnimationView fields here, along with favoriteReactView, learnedReactView
   * and noteReactView; this class starts none of their animations.
   */
  @NonNull
  public final LottieAnimationView dontknowReactView;

  /**
   * A nested binding for an included layout; with normalContents and prevQuestionContents, the
   * card holds three content bindings.
   */
  @NonNull
  public final EnglishCardContentBinding englishContents;

  @NonNull
  public final Button fabDontknow;

  @NonNull
  public final Button fabFavorite;

  @NonNull
  public final ConstraintLayout fabGroup;

  @NonNull
  public final ImageView fabHint;

  @NonNull
  public final Button fabLearned;

  @NonNull
  public final ImageButton fabNote;

  @NonNull
  public final LottieAnimationView favoriteReactView;

  @NonNull
  public final LottieAnimationView learnedReactView;

  @NonNull
  public final LinearLayout listField;

  @NonNull
  public final CustomNestScrollView mainCard;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageButton modeBox;

  @NonNull
  public final ImageButton modeFontSize;

  @NonNull
  public final MainCardContentBinding normalContents;

  @NonNull
  public final LottieAnimationView noteReactView;

  /**
   * The child's own repo and themeModel variables are separate fields from mRepo and mThemeModel
   * here, so a value set on this binding reaches the child only if the concrete binding passes it
   * down.
   */
  @NonNull
  public final PrevQuestionCardContentsBinding prevQuestionContents;

  /**
   * ViewPager2 shows pages only once an adapter is set, and this class sets none.
   */
  @NonNull
  public final ViewPager2 quizPager;

  @NonNull
  public final ImageButton repeatBtn;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final TextView repeatTxt;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Bindable variables are written only by the abstract setters below; each getter returns the
   * field unchanged, so it stays null until its setter runs.
   */
  @Bindable
  public CardDetail mCardDetail;

  @Bindable
  public PSRepository mRepo;

  @Bindable
  public ThemeModel mThemeModel;

  /**
   * Parameters follow the fields in alphabetical order, so adjacent arguments of the same type,
   * such as fabDontknow and fabFavorite, both Button, would compile even if swapped.
   */
  public PseCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, CheckBox btnFab, ImageButton btnUp, ConstraintLayout cardContainer,
      TextView categoryField, TextView countField, CoverAnimationView coverAnimView,
      TextView coverHintTitle, TextView coverRemoveLabel, TextView coverTopfieldTitle,
      ConstraintLayout coverView, ImageView coverWarningIcon,
      LottieAnimationView dontknowReactView, EnglishCardContentBinding englishContents,
      Button fabDontknow, Button fabFavorite, ConstraintLayout fabGroup, ImageView fabHint,
      Button fabLearned, ImageButton fabNote, LottieAnimationView favoriteReactView,
      LottieAnimationView learnedReactView, LinearLayout listField, CustomNestScrollView mainCard,
      ImageButton menuBtn, ImageButton modeBox, ImageButton modeFontSize,
      MainCardContentBinding normalContents, LottieAnimationView noteReactView,
      PrevQuestionCardContentsBinding prevQuestionContents, ViewPager2 quizPager,
      ImageButton repeatBtn, ConstraintLayout repeatLayout, TextView repeatTxt, View topDivider,
      ConstraintLayout topLayout) {
    // The base constructor runs first, as Java requires, and stores the component, root and local
    // field count; the rest only copies references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnFab = btnFab;
    this.btnUp = btnUp;
    this.cardContainer = cardContainer;
    this.categoryField = categoryField;
    this.countField = countField;
    this.coverAnimView = coverAnimView;
    this.coverHintTitle = coverHintTitle;
    this.coverRemoveLabel = coverRemoveLabel;
    this.coverTopfieldTitle = coverTopfieldTitle;
    this.coverView = coverView;
    this.coverWarningIcon = coverWarningIcon;
    this.dontknowReactView = dontknowReactView;
    this.englishContents = englishContents;
    this.fabDontknow = fabDontknow;
    this.fabFavorite = fabFavorite;
    this.fabGroup = fabGroup;
    this.fabHint = fabHint;
    this.fabLearned = fabLearned;
    this.fabNote = fabNote;
    this.favoriteReactView = favoriteReactView;
    this.learnedReactView = learnedReactView;
    this.listField = listField;
    this.mainCard = mainCard;
    this.menuBtn = menuBtn;
    this.modeBox = modeBox;
    this.modeFontSize = modeFontSize;
    this.normalContents = normalContents;
    this.noteReactView = noteReactView;
    this.prevQuestionContents = prevQuestionContents;
    this.quizPager = quizPager;
    this.repeatBtn = repeatBtn;
    this.repeatLayout = repeatLayout;
    this.repeatTxt = repeatTxt;
    this.topDivider = topDivider;
    this.topLayout = topLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the value is kept and what refreshes; assigning
   * mCardDetail directly skips that step.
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

  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Adds the default component from DataBindingUtil and defers to the four-argument overload.
   */
  @NonNull
  public static PseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is not attached to any parent, so the caller must add its root view to a container.
   */
  @NonNull
  public static PseCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but still the target of the three-argument overload; inflateInternal is given
    // the pse_card_view layout id and returns this binding type.
    return ViewDataBinding.<PseCardViewBinding>inflateInternal(inflater, R.layout.pse_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root element's layout parameters from the
    // XML are not applied.
    return ViewDataBinding.<PseCardViewBinding>inflateInternal(inflater, R.layout.pse_card_view, null, false, component);
  }

  /**
   * Attaches to a view already inflated from pse_card_view, using the default component.
   */
  public static PseCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PseCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id; the component is passed through
    // as given.
    return (PseCardViewBinding)bind(component, view, R.layout.pse_card_view);
  }
}
