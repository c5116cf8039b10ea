/*
 * Declares the view fields of the chat layout for data binding: a header with back and video-call
 * images, a rounded celebrity image and name, two Epoxy recycler views, a message-pattern card and
 * an ad container. The inflate and bind overloads all route to ViewDataBinding with layout
 * fragment_chat_fake_message, which builds the concrete binding and fills these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsato.studio.R;

public abstract class FragmentChatFakeMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialCardView cardViewMessagePattern;

  /**
   * epoxyChat and epoxyMessPattern are distinct recycler views, so models set on one do not appear
   * in the other.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyChat;

  @NonNull
  public final EpoxyRecyclerView epoxyMessPattern;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final RoundedImageView ivImageCelebrity;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvInTheChat;

  @NonNull
  public final TextView tvNameCelebrity;

  /**
   * Field arguments follow alphabetical order after the three values passed to ViewDataBinding; a
   * subclass must supply every one non-null.
   */
  protected FragmentChatFakeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout adContainer,
      @NonNull MaterialCardView cardViewMessagePattern, @NonNull EpoxyRecyclerView epoxyChat,
      @NonNull EpoxyRecyclerView epoxyMessPattern, @NonNull ImageView ivBack,
      @NonNull ImageView ivCallVideo, @NonNull RoundedImageView ivImageCelebrity,
      @NonNull ConstraintLayout layoutHeader, @NonNull TextView tvInTheChat,
      @NonNull TextView tvNameCelebrity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cardViewMessagePattern = cardViewMessagePattern;
    this.epoxyChat = epoxyChat;
    this.epoxyMessPattern = epoxyMessPattern;
    this.ivBack = ivBack;
    this.ivCallVideo = ivCallVideo;
    this.ivImageCelebrity = ivImageCelebrity;
    this.layoutHeader = layoutHeader;
    this.tvInTheChat = tvInTheChat;
    this.tvNameCelebrity = tvNameCelebrity;
  }

  @NonNull
  public static FragmentChatFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; either way,
    // the binding for the layout's own root is returned.
    return ViewDataBinding.<FragmentChatFakeMessageBinding>inflateInternal(inflater, R.layout.fragment_chat_fake_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatFakeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatFakeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are derived from a parent and nothing is attached.
    return ViewDataBinding.<FragmentChatFakeMessageBinding>inflateInternal(inflater, R.layout.fragment_chat_fake_message, null, false, component);
  }

  public static FragmentChatFakeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatFakeMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the helper builds for this layout id, cast to this type; view must be
    // the root of that layout.
    return (FragmentChatFakeMessageBinding)bind(component, view, R.layout.fragment_chat_fake_message);
  }
}
