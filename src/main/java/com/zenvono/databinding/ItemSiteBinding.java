/*
 * Holds the views of a related-site item and the bindable SiteModel they show. A subclass
 * implements setSite, and getSite returns mSite. The static inflate and bind overloads create or
 * attach the binding for item_site, passing DataBindingUtil.getDefaultComponent() when no
 * component is given. All of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_site.
 */
package com.zenvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.datas.SiteModel;

/**
 * A related site: its name and link (bound from the SiteModel) and a button that opens it.
 */
public abstract class ItemSiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLink;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final View view;

  /**
   * Starts null, since the constructor leaves it unset; getSite returns this field unchanged.
   */
  @Bindable
  public SiteModel mSite;

  /**
   * Arguments run in alphabetical field order: btnLink, title, txtLink, then view.
   */
  public ItemSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLink, TextView title, TextView txtLink, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.title = title;
    this.txtLink = txtLink;
    this.view = view;
  }

  public abstract void setSite(@Nullable SiteModel site);

  @Nullable
  public SiteModel getSite() {
    return mSite;
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is unused by this app's static binding adapters; it is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false leaves adding it to the caller, with
    // root used only for layout parameters.
    return ViewDataBinding.<ItemSiteBinding>inflateInternal(inflater, R.layout.item_site, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteBinding>inflateInternal(inflater, R.layout.item_site, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_site.
   */
  public static ItemSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemSiteBinding; the layout id selects which binding the library
    // builds.
    return (ItemSiteBinding)bind(component, view, R.layout.item_site);
  }
}
