/*
 * Epoxy model that shows one received chat message by passing a single text string into the
 * item_message_chat_receive data-binding layout. The setters for the text and for the four
 * lifecycle listeners call onMutation before they store a value. The bind hooks then check that
 * the model's state has not changed since it was added to a controller. During a bind,
 * setDataBindingVariables writes the text, either always or only when it differs from the previous
 * model's text. equals and hashCode cover the text and whether each listener is set, and Epoxy's
 * list diffing relies on them.
 */
package com.zalsato.studio;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ItemMessageChatReceiveBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemMessageChatReceiveBindingModelBuilder {
  private OnModelBoundListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> onModelVisibilityChangedListener;

  private String text;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, after the base class has added it, so the bind hooks
    // below can spot a change made later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Compares the current state with the state recorded in addTo, so a text change made after
    // adding fails here rather than showing stale content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs after the layout is bound, and the second check then catches a listener or
    // bind step that changed this model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ onBind(
      OnModelBoundListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before each field write so the base class can refuse a change to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ onUnbind(
      OnModelUnboundListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMessageChatReceiveBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * setVariable returns false when the layout has no variable with that id, so a mismatched layout
   * throws on the first bind instead of showing an empty item.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 10 is the data binding variable id of "text"
    if (!dataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every variable
    // is written.
    if (!(previousModel instanceof ItemMessageChatReceiveBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemMessageChatReceiveBindingModel_ that = (ItemMessageChatReceiveBindingModel_) previousModel;
    // This is a null-safe inequality check, so the binding is touched only on a real change:
    // previous "hi" and current "hi" skips the write, null and null also skip, and null then "hi"
    // writes.
    if(text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, this.text);
    }
  }

  @Override
  public ItemMessageChatReceiveBindingModel_ reset() {
    // Clears this model's own fields before the base reset, so a reused instance starts with no
    // text and no listeners.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.text = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ItemMessageChatReceiveBindingModel_) || !super.equals(o)) {
      return false;
    }
    ItemMessageChatReceiveBindingModel_ that = (ItemMessageChatReceiveBindingModel_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // bound listeners still count as equal and swapping a listener alone is not seen as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if(text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Matches equals: each listener adds 1 or 0 and the text adds its hash. For example, with only
    // the bound listener set and text null, the result is base*31^5 + 31^3.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the text is printed, followed by the base class's string; the listeners are left out.
    return "ItemMessageChatReceiveBindingModel_{" +
        "text=" + text +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not set another one.
    return R.layout.item_message_chat_receive;
  }
}
