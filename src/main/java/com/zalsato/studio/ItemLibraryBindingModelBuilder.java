/*
 * Declares the chained configuration calls for a gallery cell model: four lifecycle listeners, the
 * url value, an item click listener in two forms, and id, layout and span settings.
 * ItemLibraryBindingModel_ implements them by storing each value in a field that later feeds its
 * data binding variables.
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

/**
 * Chained setters of ItemLibraryBindingModel_; every setter returns the builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface ItemLibraryBindingModelBuilder {
  /**
   * Callbacks are typed with ItemLibraryBindingModel_ and DataBindingHolder, so they receive the
   * concrete model without a cast.
   */
  ItemLibraryBindingModelBuilder onBind(
      OnModelBoundListener<ItemLibraryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLibraryBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemLibraryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLibraryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLibraryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLibraryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLibraryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Accepts null, which is also the value after reset.
   */
  ItemLibraryBindingModelBuilder url(String url);

  /**
   * Both onClickItem overloads fill one slot, and the last call wins.
   */
  ItemLibraryBindingModelBuilder onClickItem(
      OnModelClickListener<ItemLibraryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLibraryBindingModelBuilder onClickItem(View.OnClickListener listener);

  /**
   * Each id overload reduces its arguments to the one id Epoxy uses to match cells across
   * rebuilds.
   */
  ItemLibraryBindingModelBuilder id(long id);

  ItemLibraryBindingModelBuilder id(long id1, long id2);

  ItemLibraryBindingModelBuilder id(CharSequence key);

  ItemLibraryBindingModelBuilder id(CharSequence key1, long id1);

  ItemLibraryBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemLibraryBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout of the model.
   */
  ItemLibraryBindingModelBuilder layout(int layoutRes);

  ItemLibraryBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
