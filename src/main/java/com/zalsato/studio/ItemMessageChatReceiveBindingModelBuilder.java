/*
 * Declares the chained configuration calls for a received chat message model: four lifecycle
 * listeners, a text value, and id, layout and span settings. No click listener is part of this
 * set, so a received message offers no press callback here.
 */
package com.zalsato.studio;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setter contract for ItemMessageChatReceiveBindingModel_; every call returns the
 * builder so properties can be set in one expression.
 */
@EpoxyBuildScope
public interface ItemMessageChatReceiveBindingModelBuilder {
  /**
   * Listener types name ItemMessageChatReceiveBindingModel_ and DataBindingHolder, so callbacks
   * get the concrete model without casting.
   */
  ItemMessageChatReceiveBindingModelBuilder onBind(
      OnModelBoundListener<ItemMessageChatReceiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessageChatReceiveBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemMessageChatReceiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessageChatReceiveBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMessageChatReceiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessageChatReceiveBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMessageChatReceiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The one content value of a received message.
   */
  ItemMessageChatReceiveBindingModelBuilder text(String text);

  /**
   * Every id overload reduces its arguments to the single id Epoxy uses to match rows between
   * rebuilds.
   */
  ItemMessageChatReceiveBindingModelBuilder id(long id);

  ItemMessageChatReceiveBindingModelBuilder id(long id1, long id2);

  ItemMessageChatReceiveBindingModelBuilder id(CharSequence key);

  ItemMessageChatReceiveBindingModelBuilder id(CharSequence key1, long id1);

  ItemMessageChatReceiveBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemMessageChatReceiveBindingModelBuilder id(Number... ids);

  /**
   * Overrides the layout the model would otherwise use.
   */
  ItemMessageChatReceiveBindingModelBuilder layout(int layoutRes);

  /**
   * The callback lets a grid layout choose how many spans this row takes.
   */
  ItemMessageChatReceiveBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
