/*
 * Declares the fields and accessors for the previous-card layout: its plain views, four embedded
 * layout bindings, and three bindable variables (theme model, card detail and repository). Callers
 * create it through inflate or bind with prev_card_view. Values enter through the abstract
 * setters, which the concrete subclass implements to record the change and schedule a rebind; the
 * getters just return the stored field.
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

import com.zenvono.R;
import com.zenvono.datas.CardDetail;
import com.zenvono.datas.ThemeModel;
import com.zenvono.utils.CustomNestScrollView;

import unnamed.PSRepository;

public abstract class PrevCardViewBinding extends ViewDataBinding {
  /**
   * Like cardTop, coverView and prevQuestionContents, this is a binding of an included layout, and
   * it reaches that layout's own views.
   */
  @NonNull
  public final CardBottomBtnViewBinding bottomView;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final CardTopBinding cardTop;

  @NonNull
  public final CardCoverViewBinding coverView;

  @NonNull
  public final CustomNestScrollView mainCard;

  @NonNull
  public final PrevQuestionCardContentsBinding prevQuestionContents;

  /**
   * These three fields stay null until their setter runs. They are public and bindable so the
   * subclass setters can assign them and bound expressions can observe them.
   */
  @Bindable
  public ThemeModel mThemeModel;

  @Bindable
  public CardDetail mCardDetail;

  @Bindable
  public PSRepository mRepo;

  /**
   * Each view and included binding is assigned once into a final field; the local field count
   * comes from the subclass.
   */
  public PrevCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBottomBtnViewBinding bottomView, ImageButton btnUp, ConstraintLayout cardContainer,
      CardTopBinding cardTop, CardCoverViewBinding coverView, CustomNestScrollView mainCard,
      PrevQuestionCardContentsBinding prevQuestionContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnUp = btnUp;
    this.cardContainer = cardContainer;
    this.cardTop = cardTop;
    this.coverView = coverView;
    this.mainCard = mainCard;
    this.prevQuestionContents = prevQuestionContents;
  }

  @NonNull
  public static PrevCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves like the four-argument one with no
    // component chosen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrevCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrevCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrevCardViewBinding>inflateInternal(inflater, R.layout.prev_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrevCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<PrevCardViewBinding>inflateInternal(inflater, R.layout.prev_card_view, null, false, component);
  }

  public static PrevCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrevCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of another type.
    return (PrevCardViewBinding)bind(component, view, R.layout.prev_card_view);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; views change only on the
   * next binding pass.
   */
  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    // Returns the last value set without touching the dirty state.
    return mThemeModel;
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
