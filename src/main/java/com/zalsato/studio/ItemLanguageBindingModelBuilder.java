/*
 * Declares the chained configuration calls for a language row model. These are four lifecycle
 * listeners; the row values isDefault, isChecked, lang and flagRes; a check-press listener in two
 * forms; and id, layout and span settings. ItemLanguageBindingModel_ implements each call by
 * storing the value in a field that later feeds its data binding variables.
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
 * Chained setters of ItemLanguageBindingModel_; every setter returns the builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface ItemLanguageBindingModelBuilder {
  /**
   * The listener types name ItemLanguageBindingModel_ and DataBindingHolder, so a callback
   * receives the concrete model and its holder without a cast.
   */
  ItemLanguageBindingModelBuilder onBind(
      OnModelBoundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLanguageBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLanguageBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLanguageBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a boxed Boolean, so null is accepted; null is also what the model holds after reset.
   */
  ItemLanguageBindingModelBuilder isDefault(Boolean isDefault);

  ItemLanguageBindingModelBuilder isChecked(Boolean isChecked);

  ItemLanguageBindingModelBuilder lang(String lang);

  ItemLanguageBindingModelBuilder flagRes(Integer flagRes);

  /**
   * This model-aware form and the plain View.OnClickListener form below fill the same slot, and
   * whichever is called last wins.
   */
  ItemLanguageBindingModelBuilder onCheckPress(
      OnModelClickListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemLanguageBindingModelBuilder onCheckPress(View.OnClickListener listener);

  /**
   * Every id overload reduces its arguments to the single id Epoxy uses to tell rows apart when
   * the list is rebuilt.
   */
  ItemLanguageBindingModelBuilder id(long id);

  ItemLanguageBindingModelBuilder id(long id1, long id2);

  ItemLanguageBindingModelBuilder id(CharSequence key);

  ItemLanguageBindingModelBuilder id(CharSequence key1, long id1);

  ItemLanguageBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemLanguageBindingModelBuilder id(Number... ids);

  /**
   * Replaces the layout the model would otherwise inflate by default.
   */
  ItemLanguageBindingModelBuilder layout(int layoutRes);

  ItemLanguageBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
