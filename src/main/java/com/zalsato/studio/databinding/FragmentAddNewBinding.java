/*
 * Declares the view fields of the add-new screen layout for data binding: a header with back and
 * settings images, an avatar with an edit text for the name, a video upload card with a thumbnail,
 * an ad container and a save button. Callers reach it through the inflate and bind overloads, all
 * of which call into ViewDataBinding with layout fragment_add_new. FragmentAddNewBindingImpl maps
 * the views into these fields and loads the fixed header and button images.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsato.studio.R;

public abstract class FragmentAddNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cvUpVideo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout lnUpVideo;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideo;

  /**
   * The parameters arrive in alphabetical field order, not layout order; the subclass picks each
   * one out of its bindings array by slot.
   */
  protected FragmentAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout adContainer, @NonNull TextView btnSave, @NonNull CardView cvUpVideo,
      @NonNull EditText edtName, @NonNull RoundedImageView imgAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivSetting, @NonNull ImageView ivThumb,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout lnUpVideo,
      @NonNull TextView tvAvatar, @NonNull TextView tvName, @NonNull TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnSave = btnSave;
    this.cvUpVideo = cvUpVideo;
    this.edtName = edtName;
    this.imgAvatar = imgAvatar;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivThumb = ivThumb;
    this.layoutHeader = layoutHeader;
    this.lnUpVideo = lnUpVideo;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument form is marked deprecated, so this is
    // the entry point to prefer when a parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewBinding>inflateInternal(inflater, R.layout.fragment_add_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one, and it is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewBinding>inflateInternal(inflater, R.layout.fragment_add_new, null, false, component);
  }

  public static FragmentAddNewBinding bind(@NonNull View view) {
    // view must already be the root of a fragment_add_new layout, since the layout id passed below
    // selects the binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddNewBinding)bind(component, view, R.layout.fragment_add_new);
  }
}
