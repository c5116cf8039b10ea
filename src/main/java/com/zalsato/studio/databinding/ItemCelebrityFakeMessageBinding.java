/*
 * Abstract data-binding base for one celebrity-message list item, with three bindable variables: a
 * name, an optional image resource and a click listener. Getters return the protected fields.
 * Setters are abstract so a generated subclass can mark its dirty bits and schedule a rebind. The
 * static inflate and bind overloads resolve R.layout.item_celebrity_fake_message, and the short
 * forms pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCelebrityFakeMessageBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * Boxed, so null is a valid value distinct from any resource id.
   */
  @Bindable
  protected Integer mResImage;

  /**
   * Stored only; how it is attached is up to the subclass that binds this layout.
   */
  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemCelebrityFakeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the name dirty and request a rebind; assigning mName alone would not
   * update the view.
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

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ItemCelebrityFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCelebrityFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal creates the binding class registered for this layout id, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ItemCelebrityFakeMessageBinding>inflateInternal(inflater, R.layout.item_celebrity_fake_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCelebrityFakeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCelebrityFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, without container layout params.
    return ViewDataBinding.<ItemCelebrityFakeMessageBinding>inflateInternal(inflater, R.layout.item_celebrity_fake_message, null, false, component);
  }

  @NonNull
  public static ItemCelebrityFakeMessageBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a recycled item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCelebrityFakeMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the cast holds only if the view came from
    // item_celebrity_fake_message.
    return (ItemCelebrityFakeMessageBinding)bind(component, view, R.layout.item_celebrity_fake_message);
  }
}
