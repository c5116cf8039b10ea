/*
 * Lists the chained setters that ItemTitlePeopleBindingModel_ implements: four lifecycle
 * listeners, the single text value bound into the layout, and the id, layout and span options
 * handed to the base model. Each returns the builder, so a whole model can be set up in one
 * expression.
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
 * Chained setters of ItemTitlePeopleBindingModel_; every setter returns the builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface ItemTitlePeopleBindingModelBuilder {
  /**
   * Callbacks receive the concrete model and its DataBindingHolder, so text() and the bound views
   * are reachable without a cast.
   */
  ItemTitlePeopleBindingModelBuilder onBind(
      OnModelBoundListener<ItemTitlePeopleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemTitlePeopleBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemTitlePeopleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemTitlePeopleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTitlePeopleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemTitlePeopleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTitlePeopleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This is the only item value; no click listener is declared for this model.
   */
  ItemTitlePeopleBindingModelBuilder text(String text);

  ItemTitlePeopleBindingModelBuilder id(long id);

  ItemTitlePeopleBindingModelBuilder id(long id1, long id2);

  ItemTitlePeopleBindingModelBuilder id(CharSequence key);

  ItemTitlePeopleBindingModelBuilder id(CharSequence key1, long id1);

  ItemTitlePeopleBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemTitlePeopleBindingModelBuilder id(Number... ids);

  /**
   * Overrides the layout the model otherwise takes from getDefaultLayout.
   */
  ItemTitlePeopleBindingModelBuilder layout(int layoutRes);

  ItemTitlePeopleBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
