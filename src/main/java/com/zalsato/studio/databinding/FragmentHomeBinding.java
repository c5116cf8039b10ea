/*
 * Declares an abstract ViewDataBinding subclass that holds final references to the views of the
 * fragment_home layout. Callers get an instance from the static inflate or bind methods, which
 * pass R.layout.fragment_home to ViewDataBinding and cast the result to this type. A concrete
 * subclass locates the views and passes them to the protected constructor. The non-deprecated
 * overloads fill in DataBindingUtil's default component and then call the deprecated overloads,
 * which take an explicit component.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsato.studio.R;

/**
 * Typed handle for the fragment_home layout: the toolbar, the four category rows with their images
 * and the ad container. Each field is set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout btnCeleb;

  @NonNull
  public final RelativeLayout btnHorror;

  @NonNull
  public final ImageView btnIap;

  @NonNull
  public final RelativeLayout btnMessage;

  @NonNull
  public final RelativeLayout btnSanta;

  @NonNull
  public final ImageView btnSetting;

  /**
   * iv1 to iv3 are RoundedImageView, while iv4 below is a plain ImageView, so code that needs
   * rounded-image methods can call them only on the first three.
   */
  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivArr1;

  @NonNull
  public final ImageView ivArr2;

  @NonNull
  public final ImageView ivArr3;

  @NonNull
  public final ImageView ivArr4;

  @NonNull
  public final RelativeLayout tbHome;

  /**
   * Parameter order must match the super call in FragmentHomeBindingImpl; a
   * mismatch assigns the wrong view or fails the cast there.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RelativeLayout btnCeleb, RelativeLayout btnHorror, ImageView btnIap,
      RelativeLayout btnMessage, RelativeLayout btnSanta, ImageView btnSetting,
      RoundedImageView iv1, RoundedImageView iv2, RoundedImageView iv3, ImageView iv4,
      ImageView ivArr1, ImageView ivArr2, ImageView ivArr3, ImageView ivArr4,
      RelativeLayout tbHome) {
    // The superclass is built first; each view field is final, so this constructor is the only
    // place it can be set.
    super(_bindingComponent, _root, _localFieldCount);
    // Values are stored as passed, so a view must be non-null for its field's @NonNull annotation
    // to hold.
    this.adContainer = adContainer;
    this.btnCeleb = btnCeleb;
    this.btnHorror = btnHorror;
    this.btnIap = btnIap;
    this.btnMessage = btnMessage;
    this.btnSanta = btnSanta;
    this.btnSetting = btnSetting;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivArr1 = ivArr1;
    this.ivArr2 = ivArr2;
    this.ivArr3 = ivArr3;
    this.ivArr4 = ivArr4;
    this.tbHome = tbHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the root
    // view's layout_ attributes have no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent, when given, supplies LayoutParams for the inflated root; with attachToRoot true,
    // the view is also added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for the view; the cast assumes that
    // binding is a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
