/*
 * Declares an abstract ViewDataBinding subclass that exposes the settings screen's views as final
 * public fields. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_setting and cast the result to this type. A concrete subclass finds the views
 * and hands them to the protected constructor. The non-deprecated overloads use DataBindingUtil's
 * default component.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Typed handle for the fragment_setting layout: the three switches, whose state is shown through
 * isActivated, and the rows that open language, policy, more apps and share.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order by id, not in screen order, and the constructor
   * takes its views in that same order.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIap;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutMoreApp;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * The three switches are plain TextViews, so their on or off state lives on the view itself, not
   * in a bound variable.
   */
  @NonNull
  public final TextView tvSwitchFlash;

  @NonNull
  public final TextView tvSwitchSound;

  @NonNull
  public final TextView tvSwitchVibration;

  /**
   * Parameter order must match the super call in FragmentSettingBindingImpl; a
   * mismatch assigns the wrong view or fails the cast there.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIap, LinearLayout layoutLanguage, LinearLayout layoutMoreApp,
      LinearLayout layoutPolicy, LinearLayout layoutShare, TextView tvSwitchFlash,
      TextView tvSwitchSound, TextView tvSwitchVibration) {
    // The superclass must be initialized before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as passed and must be non-null for its field's @NonNull annotation to
    // hold.
    this.ivBack = ivBack;
    this.ivIap = ivIap;
    this.layoutLanguage = layoutLanguage;
    this.layoutMoreApp = layoutMoreApp;
    this.layoutPolicy = layoutPolicy;
    this.layoutShare = layoutShare;
    this.tvSwitchFlash = tvSwitchFlash;
    this.tvSwitchSound = tvSwitchSound;
    this.tvSwitchVibration = tvSwitchVibration;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the tree detached, so layout_ attributes on
    // its root get no parent LayoutParams.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When the parent is given, it supplies the root's LayoutParams, and attachToRoot true also
    // adds the inflated view to it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_setting layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding the library builds for the view; the cast assumes it is a
    // FragmentSettingBinding.
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
