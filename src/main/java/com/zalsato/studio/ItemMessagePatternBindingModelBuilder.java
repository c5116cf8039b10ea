/*
 * Lists the chained setters that ItemMessagePatternBindingModel_ implements: four lifecycle
 * listeners, the text and click listener that end up in the layout's binding variables, and the
 * id, layout and span options that the implementation hands to its base class. Each returns the
 * builder, so one expression can configure a whole model.
 */
package com.zalsato.studio;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setters of ItemMessagePatternBindingModel_; every setter returns the builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface ItemMessagePatternBindingModelBuilder {
  /**
   * Listeners are typed to the concrete model and DataBindingHolder, so a callback can read text()
   * and reach the bound views without casting.
   */
  ItemMessagePatternBindingModelBuilder onBind(
      OnModelBoundListener<ItemMessagePatternBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessagePatternBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemMessagePatternBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessagePatternBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMessagePatternBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessagePatternBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMessagePatternBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemMessagePatternBindingModelBuilder text(String text);

  /**
   * Only the View.OnClickListener form: the chat screen passes a lambda without parameters, which
   * a second, model-aware overload would make ambiguous in Kotlin.
   */
  ItemMessagePatternBindingModelBuilder onClickItem(View.OnClickListener listener);

  /**
   * Each id overload is forwarded unchanged to the matching id method of the base model.
   */
  ItemMessagePatternBindingModelBuilder id(long id);

  ItemMessagePatternBindingModelBuilder id(long id1, long id2);

  ItemMessagePatternBindingModelBuilder id(CharSequence key);

  ItemMessagePatternBindingModelBuilder id(CharSequence key1, long id1);

  ItemMessagePatternBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemMessagePatternBindingModelBuilder id(Number... ids);

  /**
   * Replaces the default layout that the implementation returns from getDefaultLayout.
   */
  ItemMessagePatternBindingModelBuilder layout(int layoutRes);

  ItemMessagePatternBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
