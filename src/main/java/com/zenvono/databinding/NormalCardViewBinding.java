/*
 * Declares the typed handle for the normal_card_view layout. It holds final references to a
 * ConstraintLayout, the scroll view, an up ImageButton and four nested bindings for included
 * layouts, plus four bindable variables whose setters are abstract. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.normal_card_view, so
 * the binding object they return comes from that machinery rather than from this class. The
 * getters read the stored variable fields directly.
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

public abstract class NormalCardViewBinding extends ViewDataBinding {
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
  public final MainCardContentBinding normalContents;

  @Bindable
  public ThemeModel mThemeModel;

  @Bindable
  public CardDetail mCardDetail;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PSRepository mRepo;

  /**
   * Stores the views a subclass has already located. _localFieldCount tells the base class how
   * many observed-field slots to allocate for change tracking.
   */
  public NormalCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBottomBtnViewBinding bottomView, ImageButton btnUp, ConstraintLayout cardContainer,
      CardTopBinding cardTop, CardCoverViewBinding coverView, CustomNestScrollView mainCard,
      MainCardContentBinding normalContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnUp = btnUp;
    this.cardContainer = cardContainer;
    this.cardTop = cardTop;
    this.coverView = coverView;
    this.mainCard = mainCard;
    this.normalContents = normalContents;
  }

  /**
   * Abstract, so the subclass decides whether assigning the variable schedules a rebind.
   * getThemeModel only reads the field, so it returns the last value passed to the setter.
   */
  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setCardDetail(@Nullable CardDetail cardDetail);

  @Nullable
  public CardDetail getCardDetail() {
    return mCardDetail;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setRepo(@Nullable PSRepository repo);

  @Nullable
  public PSRepository getRepo() {
    return mRepo;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the four-argument form. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static NormalCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static NormalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from normal_card_view, using the default component, instead of
   * inflating a new one.
   */
  public static NormalCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates normal_card_view and returns its binding. The component argument lets binding
    // adapters be supplied per call.
    return ViewDataBinding.<NormalCardViewBinding>inflateInternal(inflater, R.layout.normal_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NormalCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NormalCardViewBinding>inflateInternal(inflater, R.layout.normal_card_view, null, false, component);
  }

  @Deprecated
  public static NormalCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NormalCardViewBinding)bind(component, view, R.layout.normal_card_view);
  }
}
