/*
 * Backs one sent chat message in an Epoxy list. text is set through a setter that calls onMutation
 * first, and addTo registers the model with a controller. Binding pushes text into the row's
 * ViewDataBinding, either always or only when it differs from the model previously bound to that
 * view. equals and hashCode cover text and only the presence of each listener, and the validate
 * calls use them to catch changes made after the model was added or during binding.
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

/**
 * Item model for the sent chat message layout: it pushes text into the layout's data binding
 * variable.
 */
public class ItemMessageChatSendBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemMessageChatSendBindingModelBuilder {
  /**
   * Stored by onBind and called in handlePostBind; equals and hashCode only record whether it is
   * set.
   */
  private OnModelBoundListener<ItemMessageChatSendBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemMessageChatSendBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemMessageChatSendBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemMessageChatSendBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the layout's text variable as is, including null.
   */
  private String text;

  /**
   * Base registration comes first, then addWithDebugValidation records the state that later
   * validations compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails before binding if text or a listener's presence changed after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a listener that edits the model during binding is
   * reported.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is assigned so the base class can object first; text and the
   * other listener setters keep that order.
   */
  @Override
  public ItemMessageChatSendBindingModel_ onBind(
      OnModelBoundListener<ItemMessageChatSendBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is called after the base unbind has finished.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemMessageChatSendBindingModel_ onUnbind(
      OnModelUnboundListener<ItemMessageChatSendBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the state change before the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemMessageChatSendBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMessageChatSendBindingModel_, DataBindingHolder> listener) {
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
  public ItemMessageChatSendBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMessageChatSendBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A changed text changes equals and hashCode, so the diffing bind pushes the new value.
   */
  @Override
  public ItemMessageChatSendBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Returns null if text was never set or after reset.
   */
  public String text() {
    return text;
  }

  /**
   * The id, layout, span, show and hide overrides only forward to the base class and return this
   * model so chains keep the concrete type.
   */
  @Override
  public ItemMessageChatSendBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemMessageChatSendBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Data binding variable ids: 10 = text
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws IllegalStateException if the layout declares no text variable, so a mismatch shows on
    // the first bind.
    if (!dataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * On rebind text is pushed only when it differs from previousModel.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class, or null, goes through the full bind with its
    // missing-variable check.
    if (!(previousModel instanceof ItemMessageChatSendBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemMessageChatSendBindingModel_ that = (ItemMessageChatSendBindingModel_) previousModel;
    // Null-safe: "hi" against "hi" sets nothing, "hi" against null sets the variable, and null
    // against null sets nothing.
    if(text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(BR.text, this.text);
    }
  }

  /**
   * Clears the listeners and text before the base reset, so every getter here returns null
   * afterwards.
   */
  @Override
  public ItemMessageChatSendBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    text = null;
    super.reset();
    return this;
  }

  /**
   * Base state is compared first, then this class's fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemMessageChatSendBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemMessageChatSendBindingModel_ that = (ItemMessageChatSendBindingModel_) o;
    // Listeners count only as present or absent, so different non-null listeners compare equal.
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
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: with no listeners, text "hi" (104·31+105 = 3329) and base hash h, result = 31^5·h +
   * 3329; int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  /**
   * Shows text followed by the base description.
   */
  @Override
  public String toString() {
    return "ItemMessageChatSendBindingModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }

  /**
   * Default layout, replaced when layout(int) is called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_message_chat_send;
  }
}
