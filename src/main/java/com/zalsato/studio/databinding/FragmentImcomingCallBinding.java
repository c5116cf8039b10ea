/*
 * Holds typed references to ten views of the fragment_imcoming_call layout and offers static
 * factories that produce a binding for it. The inflate overloads build
 * R.layout.fragment_imcoming_call through ViewDataBinding.inflateInternal, while bind attaches to
 * a view tree that already exists. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The class is abstract and its
 * constructor protected, so the instance returned is a subclass that fills the fields once in its
 * constructor.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsato.studio.R;

public abstract class FragmentImcomingCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bgTool;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDesIncoming;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are final and set once here in parameter order. Callers must pass each view in the
   * matching position, because the types alone do not tell the three ImageView or four TextView
   * parameters apart.
   */
  protected FragmentImcomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View bgTool, ImageView btnAccept, ImageView btnDecline,
      RoundedImageView imgAvatar, ImageView ivBgBlur, TextView tvAccept, TextView tvDecline,
      TextView tvDesIncoming, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bgTool = bgTool;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imgAvatar = imgAvatar;
    this.ivBgBlur = ivBgBlur;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvDesIncoming = tvDesIncoming;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentImcomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImcomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null as parent and false for attachToRoot leaves adding the returned root to a
    // container to the caller.
    return ViewDataBinding.<FragmentImcomingCallBinding>inflateInternal(inflater, R.layout.fragment_imcoming_call, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentImcomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImcomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentImcomingCallBinding>inflateInternal(inflater, R.layout.fragment_imcoming_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentImcomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImcomingCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was built from fragment_imcoming_call, whose layout id is passed
    // for the lookup.
    return (FragmentImcomingCallBinding)bind(bindingComponent, view, R.layout.fragment_imcoming_call);
  }
}
