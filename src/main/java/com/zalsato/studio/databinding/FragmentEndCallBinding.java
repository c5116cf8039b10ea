package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Typed handle for the fragment_end_call layout: the blurred background, avatar and name of the
 * ended call, the two call buttons and the ad container.
 */
public abstract class FragmentEndCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnCallAgain;

  @NonNull
  public final LinearLayout btnCallSomeOne;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the super call in FragmentEndCallBindingImpl; a
   * mismatch assigns the wrong view or fails the cast there.
   */
  protected FragmentEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout btnCallAgain, LinearLayout btnCallSomeOne,
      ImageView imgAvatar, ImageView ivBack, ImageView ivBgBlur, TextView tvAccept,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCallAgain = btnCallAgain;
    this.btnCallSomeOne = btnCallSomeOne;
    this.imgAvatar = imgAvatar;
    this.ivBack = ivBack;
    this.ivBgBlur = ivBgBlur;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout_ attributes are applied only once the caller attaches it.
    return ViewDataBinding.<FragmentEndCallBinding>inflateInternal(inflater, R.layout.fragment_end_call, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEndCallBinding>inflateInternal(inflater, R.layout.fragment_end_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEndCallBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_end_call layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentEndCallBinding)bind(bindingComponent, view, R.layout.fragment_end_call);
  }
}
