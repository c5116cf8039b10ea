/*
 * Declares the chained setters for a second list item model. It mirrors the call-item builder but
 * has only name and resImage as data, with no thumb. Each method returns the builder so calls can
 * chain. The model it is parameterised with is ItemCelebrityFakeMessageBindingModel_.
 */
package com.zalsato.studio;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemCelebrityFakeMessageBindingModelBuilder {
  ItemCelebrityFakeMessageBindingModelBuilder onBind(
      OnModelBoundListener<ItemCelebrityFakeMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeMessageBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemCelebrityFakeMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeMessageBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCelebrityFakeMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeMessageBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCelebrityFakeMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeMessageBindingModelBuilder name(String name);

  ItemCelebrityFakeMessageBindingModelBuilder resImage(Integer resImage);

  /**
   * The model-listener form receives the model and its DataBindingHolder. The other overload takes
   * a plain View.OnClickListener.
   */
  ItemCelebrityFakeMessageBindingModelBuilder onClickItem(
      OnModelClickListener<ItemCelebrityFakeMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeMessageBindingModelBuilder onClickItem(View.OnClickListener listener);

  /**
   * Every id overload sets the one id that tells this item apart from others when the list is
   * rebuilt. The multi-part forms merge their parts into it.
   */
  ItemCelebrityFakeMessageBindingModelBuilder id(long id);

  ItemCelebrityFakeMessageBindingModelBuilder id(long id1, long id2);

  ItemCelebrityFakeMessageBindingModelBuilder id(CharSequence key);

  ItemCelebrityFakeMessageBindingModelBuilder id(CharSequence key1, long id1);

  ItemCelebrityFakeMessageBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemCelebrityFakeMessageBindingModelBuilder id(Number... ids);

  /**
   * Replaces the model's default layout. The given layout must still declare the data variables
   * the model binds.
   */
  ItemCelebrityFakeMessageBindingModelBuilder layout(int layoutRes);

  ItemCelebrityFakeMessageBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
