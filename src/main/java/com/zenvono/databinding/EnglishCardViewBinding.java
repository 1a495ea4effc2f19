/*
 * Holds the bindings for the english_card_view layout. Four of its sections are nested child
 * bindings: top, cover, bottom button bar and English content. btnUp, cardContainer and the custom
 * scroll view are plain views. Three bindable slots, card detail, repository and theme, each have
 * an abstract setter and a getter that returns the field directly. Instances come from the static
 * inflate and bind factories, and EnglishCardViewBindingImpl forwards the slots down into the
 * nested bindings.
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

public abstract class EnglishCardViewBinding extends ViewDataBinding {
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

  /**
   * Typed as EnglishCardContentBinding, so the implementation can pass it the card detail's note,
   * category, quiz and item plus the repository and theme.
   */
  @NonNull
  public final EnglishCardContentBinding englishContents;

  /**
   * The english_card_content layout is included under this scroll view; the implementation maps it
   * to binding slot 1.
   */
  @NonNull
  public final CustomNestScrollView mainCard;

  /**
   * The card detail is split into four values for englishContents and passed whole to the cover
   * and bottom bindings. It stays null until setCardDetail runs.
   */
  @Bindable
  public CardDetail mCardDetail;

  @Bindable
  public PSRepository mRepo;

  @Bindable
  public ThemeModel mThemeModel;

  /**
   * The child bindings arrive already built, so this class keeps both plain views and child
   * binding objects, each stored as passed.
   */
  public EnglishCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBottomBtnViewBinding bottomView, ImageButton btnUp, ConstraintLayout cardContainer,
      CardTopBinding cardTop, CardCoverViewBinding coverView,
      EnglishCardContentBinding englishContents, CustomNestScrollView mainCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnUp = btnUp;
    this.cardContainer = cardContainer;
    this.cardTop = cardTop;
    this.coverView = coverView;
    this.englishContents = englishContents;
    this.mainCard = mainCard;
  }

  /**
   * Abstract; the implementation stores the value, sets its dirty bit and schedules a rebind.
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
   * Supplies DataBindingUtil's default component to the deprecated overload, which passes the
   * english_card_view layout id to ViewDataBinding.inflateInternal.
   */
  @NonNull
  public static EnglishCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnglishCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnglishCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnglishCardViewBinding>inflateInternal(inflater, R.layout.english_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnglishCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnglishCardViewBinding>inflateInternal(inflater, R.layout.english_card_view, null, false, component);
  }

  /**
   * For a view already inflated from english_card_view, using the default component.
   */
  public static EnglishCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnglishCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnglishCardViewBinding)bind(component, view, R.layout.english_card_view);
  }
}
