/*
 * Gives typed access to four views of fragment_fake_message. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_fake_message,
 * and the non-deprecated ones first supply DataBindingUtil's default component. The library then
 * builds the concrete subclass, whose constructor passes the mapped views into this one.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsato.studio.R;

/**
 * Typed handle for the fragment_fake_message layout: the toolbar buttons, the celebrity list and
 * the ad container.
 */
public abstract class FragmentFakeMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the subclass's mapped array.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyCelebrity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Parameter order must match the super call in FragmentFakeMessageBindingImpl; a
   * mismatch assigns the wrong view or fails the cast there.
   */
  protected FragmentFakeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, EpoxyRecyclerView epoxyCelebrity, ImageView ivBack,
      ImageView ivSetting) {
    // The local field count is forwarded unchanged; the subclass passes 0, as the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.epoxyCelebrity = epoxyCelebrity;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
  }

  @NonNull
  public static FragmentFakeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFakeMessageBinding>inflateInternal(inflater, R.layout.fragment_fake_message, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentFakeMessageBinding>inflateInternal(inflater, R.layout.fragment_fake_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFakeMessageBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_fake_message layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFakeMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view under this layout id and narrows it to this
    // type.
    return (FragmentFakeMessageBinding)bind(bindingComponent, view, R.layout.fragment_fake_message);
  }
}
