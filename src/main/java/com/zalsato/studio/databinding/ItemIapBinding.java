/*
 * Declares the typed handle for the item_iap layout: the two text views it exposes, the bindable
 * SubIapInfoModel and checked-state fields, and static factories that inflate or bind that layout.
 * The setters are abstract, so the implementing subclass decides which view updates they trigger,
 * while the getters simply return the stored fields. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_iap, and passes the default component
 * when the caller gives none.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;
import com.zalsato.studio.model.SubIapInfoModel;

public abstract class ItemIapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameIap;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass's setIapInfo writes this field and schedules a rebind. Assigning the field
   * directly updates no view.
   */
  @Bindable
  protected SubIapInfoModel mIapInfo;

  @Bindable
  protected Boolean mIsChecked;

  protected ItemIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameIap, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameIap = tvNameIap;
    this.tvPrice = tvPrice;
  }

  public abstract void setIapInfo(@Nullable SubIapInfoModel iapInfo);

  @Nullable
  public SubIapInfoModel getIapInfo() {
    return mIapInfo;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload, using the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_iap, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_iap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_iap, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back unattached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_iap, null, false, component);
  }

  public static ItemIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemIapBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from R.layout.item_iap, so view must be the root of that layout
    // for this cast to hold.
    return (ItemIapBinding)bind(component, view, R.layout.item_iap);
  }
}
