/*
 * Abstract data-binding base for the video-call layout, exposing eleven final view references: a
 * camera view, a player view, a Lottie animation, image buttons and supporting containers. The
 * constructor takes the views already resolved by a subclass and stores them. All static inflate
 * and bind overloads funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_video_call, which create the concrete subclass for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.zalsato.studio.R;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bgTool;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnFaceCamera;

  @NonNull
  public final ImageView btnRevertCamera;

  @NonNull
  public final ImageView btnStopCall;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final LottieAnimationView spinKit;

  @NonNull
  public final TextView tvEndCall;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * The subclass casts slots of its mapped bindings array into these parameters. _localFieldCount
   * is the number of observable fields that ViewDataBinding must track, which is 0 for the
   * subclass shown.
   */
  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View bgTool, ImageView btnAudio, ImageView btnFaceCamera,
      ImageView btnRevertCamera, ImageView btnStopCall, CameraView camera, CardView cvCamera,
      LottieAnimationView spinKit, TextView tvEndCall, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bgTool = bgTool;
    this.btnAudio = btnAudio;
    this.btnFaceCamera = btnFaceCamera;
    this.btnRevertCamera = btnRevertCamera;
    this.btnStopCall = btnStopCall;
    this.camera = camera;
    this.cvCamera = cvCamera;
    this.spinKit = spinKit;
    this.tvEndCall = tvEndCall;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers need no component argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding generated for that layout id,
    // attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds only if the view
    // was inflated from fragment_video_call.
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
