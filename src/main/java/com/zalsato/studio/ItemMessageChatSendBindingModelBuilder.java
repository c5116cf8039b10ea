/*
 * Fluent builder contract for the sent-message chat model, in which every method returns the
 * builder so calls can be chained. It covers identity, layout, the four lifecycle listeners, the
 * message text and span sizing. @EpoxyBuildScope marks it as a builder scope, so nested builder
 * blocks cannot silently call an outer builder's methods.
 */
package com.zalsato.studio;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemMessageChatSendBindingModelBuilder {
  /**
   * The id overloads are alternative ways to key the model, and the key chosen is the identity
   * used when lists are diffed.
   */
  ItemMessageChatSendBindingModelBuilder id(long id);

  ItemMessageChatSendBindingModelBuilder id(long id1, long id2);

  ItemMessageChatSendBindingModelBuilder id(CharSequence key);

  ItemMessageChatSendBindingModelBuilder id(CharSequence key1, long id2);

  ItemMessageChatSendBindingModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ItemMessageChatSendBindingModelBuilder id(Number... ids);

  ItemMessageChatSendBindingModelBuilder layout(int layoutRes);

  ItemMessageChatSendBindingModelBuilder onBind(
      OnModelBoundListener<ItemMessageChatSendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessageChatSendBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemMessageChatSendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessageChatSendBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMessageChatSendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessageChatSendBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMessageChatSendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The text is the single data value the sent-message layout displays.
   */
  ItemMessageChatSendBindingModelBuilder text(String text);

  ItemMessageChatSendBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
