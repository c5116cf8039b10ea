/*
 * Declares the chained setters a caller uses to configure one list item model for Epoxy: four
 * lifecycle listeners, the data values name, resImage and thumb, a click listener, the item's id,
 * its layout and its grid span. Each method returns the builder itself, so calls can be strung
 * together. ItemCelebrityFakeCallBindingModel_ implements every one of them and returns itself
 * from each.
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
public interface ItemCelebrityFakeCallBindingModelBuilder {
  ItemCelebrityFakeCallBindingModelBuilder onBind(
      OnModelBoundListener<ItemCelebrityFakeCallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeCallBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemCelebrityFakeCallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeCallBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCelebrityFakeCallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeCallBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCelebrityFakeCallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemCelebrityFakeCallBindingModelBuilder name(String name);

  ItemCelebrityFakeCallBindingModelBuilder resImage(Integer resImage);

  ItemCelebrityFakeCallBindingModelBuilder thumb(String thumb);

  /**
   * Two click setters exist. This form receives a model click listener, which the implementing
   * class wraps into a plain View.OnClickListener; passing null clears the click listener.
   */
  ItemCelebrityFakeCallBindingModelBuilder onClickItem(
      OnModelClickListener<ItemCelebrityFakeCallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This form stores the given View.OnClickListener as is.
   */
  ItemCelebrityFakeCallBindingModelBuilder onClickItem(View.OnClickListener listener);

  /**
   * Each id overload sets the single id Epoxy uses to tell items apart when the list is rebuilt.
   * The multi-part forms combine their parts into that one id, for example a shared key plus a
   * per-item number.
   */
  ItemCelebrityFakeCallBindingModelBuilder id(long id);

  ItemCelebrityFakeCallBindingModelBuilder id(long id1, long id2);

  ItemCelebrityFakeCallBindingModelBuilder id(CharSequence key);

  ItemCelebrityFakeCallBindingModelBuilder id(CharSequence key1, long id1);

  ItemCelebrityFakeCallBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemCelebrityFakeCallBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout that the implementing model returns when no layout is set.
   */
  ItemCelebrityFakeCallBindingModelBuilder layout(int layoutRes);

  ItemCelebrityFakeCallBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
