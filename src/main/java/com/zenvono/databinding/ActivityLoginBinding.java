/*
 * Holds typed references to the views of the activity_login layout and offers static ways to
 * obtain them. The inflate overloads build that layout through ViewDataBinding.inflateInternal,
 * while bind wraps a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil's default component on. The constructor receives every view already located and
 * keeps each in a final field, so callers read views directly instead of looking them up by id.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

import lib.page.core.databinding.ContainerBannerBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * Banner container exposed as its own binding object rather than as a bare view, so its child
   * views are reached through it.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final LinearLayout btnLoginGoogle;

  @NonNull
  public final TextView btnLoginLater;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLoginGoogle;

  @NonNull
  public final TextView txtStatus;

  /**
   * Called by the implementing subclass once every view has been found; _localFieldCount tells the
   * base class how many observable slots it must track.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, LinearLayout btnLoginGoogle,
      TextView btnLoginLater, ImageView introImg, LinearLayout progressContainer, TextView title,
      TextView txtLoginGoogle, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginLater = btnLoginLater;
    this.introImg = introImg;
    this.progressContainer = progressContainer;
    this.title = title;
    this.txtLoginGoogle = txtLoginGoogle;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which relies on the view being the root of an activity_login
    // layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
