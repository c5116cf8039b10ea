/*
 * Epoxy item model for the item_celebrity_fake_message layout, built through chained setters that
 * each call onMutation before writing and return this. Its lifecycle rests on one rule: after
 * addTo, the state captured by hashCode must not change. handlePreBind and handlePostBind check
 * that rule around each bind. Binding comes in two forms: a full pass that checks each layout
 * variable exists, and a diffing pass that pushes only changed values. equals and hashCode compare
 * data fields by value and listeners only by whether they are set.
 */
package com.zalsato.studio;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Item model for the celebrity fake-message layout: it holds name, resImage and a click listener
 * and pushes them into the layout's data binding variables.
 */
public class ItemCelebrityFakeMessageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemCelebrityFakeMessageBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, each set through its same-named builder method; only their
   * presence, not their identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each may stay null; null is pushed to the layout as is, and null on both sides counts as equal
   * when diffing.
   */
  private String name;
  private Integer resImage;
  private View.OnClickListener onClickItem;

  /**
   * Adds the model through the base class, then registers it with debug validation so later binds
   * can detect that the model was changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if the model's state differs from what was recorded when it was
   * added, naming the position in the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after binding: the bound listener is told first, then the state check catches any change
   * made during the bind call, including one made by that listener.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, calls onMutation before writing so the base class can reject a change
   * to a model already in use; passing null removes the callback.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ onBind(
      OnModelBoundListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class finishes its unbind work before the unbound listener is called.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ onUnbind(
      OnModelUnboundListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The state listener is notified before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ resImage(Integer resImage) {
    onMutation();
    this.resImage = resImage;
    return this;
  }

  public Integer resImage() {
    return resImage;
  }

  /**
   * Wraps the model-aware listener in a View.OnClickListener the layout can use; on click the
   * wrapper hands the listener this model and its holder, and null clears the click handler.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ onClickItem(
      OnModelClickListener<ItemCelebrityFakeMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores a plain View listener directly, replacing any wrapped listener set by the other
   * overload.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ onClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }

  public View.OnClickListener onClickItem() {
    return onClickItem;
  }

  /**
   * The id overloads only narrow the return type for chaining; the base class derives and stores
   * the id.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Overrides the layout that getDefaultLayout supplies.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide likewise defer to the base class and return this.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemCelebrityFakeMessageBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Data binding variable ids: 6 = name, 9 = resImage, 8 = onClickItem
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: a false return from setVariable means the layout declares no such variable, so
    // the model fails at once instead of leaving the view partly bound.
    if (!dataBinding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.resImage, resImage)) {
      throw new IllegalStateException("The attribute resImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onClickItem, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Diffing bind, used when the view last showed previousModel; a previous model of another class
   * gets the full bind instead.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemCelebrityFakeMessageBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemCelebrityFakeMessageBindingModel_ that = (ItemCelebrityFakeMessageBindingModel_) previousModel;
    // Only values that differ are pushed, and setVariable's result is not checked. Example:
    // previous name "Ann" and resImage 3, new name "Ann" and resImage 7, so only resImage is set.
    if(name != null ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(BR.name, this.name);
    }
    if(resImage != null ? !resImage.equals(that.resImage) : that.resImage != null) {
      dataBinding.setVariable(BR.resImage, this.resImage);
    }
    // The click listener is compared by nullness only: replacing one non-null listener with
    // another pushes nothing, while going from null to set, or back, pushes the new value.
    if((onClickItem == null) != (that.onClickItem == null)) {
      dataBinding.setVariable(BR.onClickItem, this.onClickItem);
    }
  }

  /**
   * Clears every field this class adds, then lets the base class reset its own state, returning
   * the model to the state of a freshly built one.
   */
  @Override
  public ItemCelebrityFakeMessageBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    resImage = null;
    onClickItem = null;
    super.reset();
    return this;
  }

  /**
   * Base state must match first; listeners then compare by whether they are set, and name and
   * resImage by value, with null equal to null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemCelebrityFakeMessageBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemCelebrityFakeMessageBindingModel_ that = (ItemCelebrityFakeMessageBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (resImage != null ? !resImage.equals(that.resImage) : that.resImage != null) {
      return false;
    }
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  /**
   * Covers the same fields as equals, in the same way: listeners add 1 or 0. Example: with no
   * listeners, name "A" (hash 65) and resImage 5, the result is (((h·31⁴)·31+65)·31+5)·31, where h
   * is super.hashCode(), and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (resImage != null ? resImage.hashCode() : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the data fields followed by the base class's description; listener fields other than
   * the click listener are left out.
   */
  @Override
  public String toString() {
    return "ItemCelebrityFakeMessageBindingModel_{"
        + "name=" + name
        + ", resImage=" + resImage
        + ", onClickItem=" + onClickItem
        + "}"
        + super.toString();
  }

  /**
   * Layout used when layout(int) was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_celebrity_fake_message;
  }
}
