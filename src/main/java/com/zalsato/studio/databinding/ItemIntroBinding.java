/*
 * Declares the typed handle for the item_intro layout, exposing its image view and title text
 * view, with no bindable variables. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_intro, filling in the default
 * component when the caller gives none. The subclass supplies the two views from the bound tree
 * through the constructor.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

public abstract class ItemIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes zero, since nothing in
   * this layout is observed.
   */
  protected ItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvIntro, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIntro = imvIntro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_intro, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_intro, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_intro, null, false, component);
  }

  public static ItemIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from R.layout.item_intro, so view must be the root of that layout
    // for the cast to hold.
    return (ItemIntroBinding)bind(component, view, R.layout.item_intro);
  }
}
