/*
 * Abstract data-binding base for one celebrity-call list item, with four bindable variables: a
 * name, an optional image resource, a thumbnail string and a click listener. Getters read the
 * protected fields directly. Setters are abstract so the generated subclass can store the value,
 * flag its dirty bit and request a rebind. The static inflate and bind overloads route to
 * R.layout.item_celebrity_fake_call, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCelebrityFakeCallBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * Boxed so it can be null. The subclass unboxes it with safeUnbox, turning null into 0, and
   * treats -1 specially.
   */
  @Bindable
  protected Integer mResImage;

  /**
   * Read by the subclass only when its thumbnail bit is dirty, to load the second image view.
   */
  @Bindable
  protected String mThumb;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * The subclass passes 0 because none of these variables is observable on its own.
   */
  protected ItemCelebrityFakeCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must flag the name's dirty bit; assigning mName directly would not refresh
   * the view.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setResImage(@Nullable Integer resImage);

  @Nullable
  public Integer getResImage() {
    return mResImage;
  }

  public abstract void setThumb(@Nullable String thumb);

  @Nullable
  public String getThumb() {
    return mThumb;
  }

  /**
   * The listener is applied to the item root, so it covers the whole row.
   */
  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ItemCelebrityFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCelebrityFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the subclass registered for this layout, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ItemCelebrityFakeCallBinding>inflateInternal(inflater, R.layout.item_celebrity_fake_call, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCelebrityFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCelebrityFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCelebrityFakeCallBinding>inflateInternal(inflater, R.layout.item_celebrity_fake_call, null, false, component);
  }

  @NonNull
  public static ItemCelebrityFakeCallBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCelebrityFakeCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_celebrity_fake_call.
    return (ItemCelebrityFakeCallBinding)bind(component, view, R.layout.item_celebrity_fake_call);
  }
}
