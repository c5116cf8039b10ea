/*
 * Holds typed references to nine views of the fragment_intro layout, including a ViewPager, its
 * DotsIndicator and an ad container, and provides static inflate and bind factories. The inflate
 * overloads build R.layout.fragment_intro, while bind wraps an existing tree. Overloads lacking a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated forms. The fields are
 * final and set once by the protected constructor of a concrete subclass.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalsato.studio.R;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnShowAgain;

  @NonNull
  public final FrameLayout containerAd;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivShowAgain;

  @NonNull
  public final RelativeLayout rlDos;

  @NonNull
  public final ViewPager vpIntro;

  /**
   * Parameter order must match the assignments below. btnBack and btnNext are both TextViews, and
   * btnCancel and ivShowAgain are both ImageViews, so swapping either pair compiles but binds the
   * wrong view.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView btnCancel, TextView btnNext, LinearLayout btnShowAgain,
      FrameLayout containerAd, DotsIndicator dotsIndicator, ImageView ivShowAgain,
      RelativeLayout rlDos, ViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnShowAgain = btnShowAgain;
    this.containerAd = containerAd;
    this.dotsIndicator = dotsIndicator;
    this.ivShowAgain = ivShowAgain;
    this.rlDos = rlDos;
    this.vpIntro = vpIntro;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false attach leaves adding the root to a container to the caller.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been built from fragment_intro.
    return (FragmentIntroBinding)bind(bindingComponent, view, R.layout.fragment_intro);
  }
}
