/*
 * Abstract binding for item_message_chat_send that holds the text variable. Each static inflate or
 * bind helper passes the item_message_chat_send layout id to ViewDataBinding's inflateInternal or
 * bind. The generated subclass supplies setText and the view updates.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Base for item_message_chat_send, one sent bubble with the text variable.
 */
public abstract class ItemMessageChatSendBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected ItemMessageChatSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the string, set a dirty bit and schedule a rebind; the TextView updates
   * only on the next binding pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the last value set, which a pending pass may not have shown yet.
    return mText;
  }

  @NonNull
  public static ItemMessageChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params for the root and does not
    // receive the root as a child.
    return ViewDataBinding.<ItemMessageChatSendBinding>inflateInternal(inflater, R.layout.item_message_chat_send, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessageChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemMessageChatSendBinding>inflateInternal(inflater, R.layout.item_message_chat_send, null, false, component);
  }

  @NonNull
  public static ItemMessageChatSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageChatSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message_chat_send.
    return (ItemMessageChatSendBinding)bind(component, view, R.layout.item_message_chat_send);
  }
}
