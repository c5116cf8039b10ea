/*
 * Binds the item_message_loading layout, which has no variables, so a caller gets nothing but a
 * binding around the root view. Each inflate overload passes R.layout.item_message_loading to
 * ViewDataBinding.inflateInternal. Where a caller gives no component, DataBindingUtil's default
 * component is used. bind attaches the same type to a view that was already inflated from that
 * layout.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Base for item_message_loading, the typing indicator. It has no variables and no views with ids.
 */
public abstract class ItemMessageLoadingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded as is; the implementing subclass passes zero because it watches
   * no observable fields.
   */
  protected ItemMessageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Whether attachToParent is true or false, the parent still decides the root's layout params.
    return ViewDataBinding.<ItemMessageLoadingBinding>inflateInternal(inflater, R.layout.item_message_loading, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout params for the root until some container adds it.
    return ViewDataBinding.<ItemMessageLoadingBinding>inflateInternal(inflater, R.layout.item_message_loading, null, false, component);
  }

  @NonNull
  public static ItemMessageLoadingBinding bind(@NonNull View view) {
    // The view must come from item_message_loading, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message_loading.
    return (ItemMessageLoadingBinding)bind(component, view, R.layout.item_message_loading);
  }
}
