/*
 * Declares the view fields of the call dialog layout for data binding: a background view, answer
 * and decline text buttons, a rounded avatar and a name label. Every inflate and bind overload
 * funnels into the ViewDataBinding helpers with layout dialog_call, and DialogCallBindingImpl is
 * the concrete subclass that fills these fields.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsato.studio.R;

public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final View bgCalling;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnDecline;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View bgCalling, @NonNull TextView btnAnswer, @NonNull TextView btnDecline,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCalling = bgCalling;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // place it in a window or parent.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
  }

  public static DialogCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the ViewDataBinding helper which binding to build for view, and the
    // result is cast to this type.
    return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
  }
}
