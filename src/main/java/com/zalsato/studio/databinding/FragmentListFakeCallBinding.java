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
 * Typed handle for the fragment_list_fake_call layout: the back button, the list of call
 * categories and the ad container.
 */
public abstract class FragmentListFakeCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyFakeCall;

  @NonNull
  public final ImageView ivBack;

  /**
   * Parameter order must match the super call in FragmentListFakeCallBindingImpl; a
   * mismatch assigns the wrong view or fails the cast there.
   */
  protected FragmentListFakeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, EpoxyRecyclerView epoxyFakeCall, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.epoxyFakeCall = epoxyFakeCall;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentListFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout_ attributes are applied only once the caller attaches it.
    return ViewDataBinding.<FragmentListFakeCallBinding>inflateInternal(inflater, R.layout.fragment_list_fake_call, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentListFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentListFakeCallBinding>inflateInternal(inflater, R.layout.fragment_list_fake_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListFakeCallBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_list_fake_call layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListFakeCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentListFakeCallBinding)bind(bindingComponent, view, R.layout.fragment_list_fake_call);
  }
}
