/*
 * Binds the item_library layout to two values: a media url and a click listener for the item.
 * Their setters are abstract, so an implementing subclass decides how each value reaches the
 * views. All inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_library,
 * and DataBindingUtil's default component fills in when no component is given. bind wraps a view
 * that was already inflated from that layout.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Base for item_library with two variables: the url of the media shown and the click listener of
 * the whole item.
 */
public abstract class ItemLibraryBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setUrl assigns it; getUrl only reads this field and never looks at
   * the views.
   */
  @Bindable
  protected String mUrl;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ItemLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params to the inflated root even when attachToParent is false;
    // the root is added to it only when that flag is true.
    return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_library, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_library, null, false, component);
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_library.
    return (ItemLibraryBinding)bind(component, view, R.layout.item_library);
  }
}
