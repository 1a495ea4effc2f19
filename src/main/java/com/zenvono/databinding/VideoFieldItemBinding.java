/*
 * Typed binding for the video_field_item layout: it holds the four views the layout exposes (a
 * link button, description and title text views, and a frame container) and the bindable values
 * applied to them. Each value has an abstract setter for a subclass to implement and a getter that
 * returns the stored field as is. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.video_field_item, using
 * DataBindingUtil's default component when none is given.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.ThemeModel;

public abstract class VideoFieldItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button videoBtnLink;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final FrameLayout videoWebContainer;

  /**
   * The bindable fields are public and are written by subclass setters; getters return them with
   * no copy or default, so an unset value reads as null.
   */
  @Bindable
  public ThemeModel mThemeModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public String mStrVideo;

  @Bindable
  public String mStrVideoImage;

  @Bindable
  public String mStrVideoDesc;

  @Bindable
  public String mStrVideoTitle;

  @Bindable
  public String mStrVideoDescLink;

  @Bindable
  public String mStrVideoImageLink;

  /**
   * Stores the four views found in the layout; _localFieldCount goes to the superclass unchanged.
   */
  public VideoFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button videoBtnLink, TextView videoDesc, TextView videoTitle,
      FrameLayout videoWebContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBtnLink = videoBtnLink;
    this.videoDesc = videoDesc;
    this.videoTitle = videoTitle;
    this.videoWebContainer = videoWebContainer;
  }

  public abstract void setThemeModel(@Nullable ThemeModel themeModel);

  @Nullable
  public ThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setStrVideo(@Nullable String strVideo);

  @Nullable
  public String getStrVideo() {
    return mStrVideo;
  }

  public abstract void setStrVideoImage(@Nullable String strVideoImage);

  @Nullable
  public String getStrVideoImage() {
    return mStrVideoImage;
  }

  public abstract void setStrVideoDesc(@Nullable String strVideoDesc);

  @Nullable
  public String getStrVideoDesc() {
    return mStrVideoDesc;
  }

  public abstract void setStrVideoTitle(@Nullable String strVideoTitle);

  @Nullable
  public String getStrVideoTitle() {
    return mStrVideoTitle;
  }

  public abstract void setStrVideoDescLink(@Nullable String strVideoDescLink);

  @Nullable
  public String getStrVideoDescLink() {
    return mStrVideoDescLink;
  }

  public abstract void setStrVideoImageLink(@Nullable String strVideoImageLink);

  @Nullable
  public String getStrVideoImageLink() {
    return mStrVideoImageLink;
  }

  @NonNull
  public static VideoFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on, so with a non-null root and true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoFieldItemBinding>inflateInternal(inflater, R.layout.video_field_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideoFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the views are created detached.
    return ViewDataBinding.<VideoFieldItemBinding>inflateInternal(inflater, R.layout.video_field_item, null, false, bindingComponent);
  }

  public static VideoFieldItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from video_field_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFieldItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoFieldItemBinding>bind(bindingComponent, view, R.layout.video_field_item);
  }
}
