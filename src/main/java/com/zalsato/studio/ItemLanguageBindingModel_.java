/*
 * Backs one language row in an Epoxy list. Each setter calls onMutation, then records its value,
 * and addTo registers the model with a controller. At bind time setDataBindingVariables copies the
 * values into the row's ViewDataBinding, either all of them or only those that differ from the
 * model previously bound to that view. equals and hashCode cover the values but only the presence
 * of each listener, and the validate calls use that state to detect changes made after the model
 * was added or during binding. The four lifecycle listeners are invoked from the matching bind,
 * unbind and visibility hooks.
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
 * Item model for a language row: it holds isDefault, isChecked, lang, flagRes and a check
 * listener and pushes them into the layout's data binding variables.
 */
public class ItemLanguageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemLanguageBindingModelBuilder {
  /**
   * Optional callback stored by onBind and invoked from handlePostBind; null means nothing is
   * called. equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<ItemLanguageBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemLanguageBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemLanguageBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemLanguageBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Boxed, so an unset value stays null and the layout's variable receives null rather than false.
   */
  private Boolean isDefault;
  private Boolean isChecked;
  private String lang;
  private Integer flagRes;
  /**
   * Single click slot filled by either onCheckPress overload; a wrapped model-aware listener and a
   * plain one end up stored the same way.
   */
  private View.OnClickListener onCheckPress;

  /**
   * Registers through the base class first, then addWithDebugValidation records the state that the
   * later validate calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the variables are set and fails if the model's state no longer matches what was
   * recorded when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before validation, so a listener that changes this model during
   * binding is reported by the check that follows.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment so the base class can object before any field changes;
   * every setter here keeps that order.
   */
  @Override
  public ItemLanguageBindingModel_ onBind(
      OnModelBoundListener<ItemLanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, and only then is the unbound listener told, with the same holder.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemLanguageBindingModel_ onUnbind(
      OnModelUnboundListener<ItemLanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told of the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemLanguageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes reach the listener unchanged and are then passed on to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ItemLanguageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passing null clears the value; since equals compares it, going from TRUE to null makes this
   * model unequal to its earlier state.
   */
  @Override
  public ItemLanguageBindingModel_ isDefault(Boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  /**
   * Returns the stored value, which is null if it was never set or after reset.
   */
  public Boolean isDefault() {
    return isDefault;
  }

  @Override
  public ItemLanguageBindingModel_ isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public Boolean isChecked() {
    return isChecked;
  }

  @Override
  public ItemLanguageBindingModel_ lang(String lang) {
    onMutation();
    this.lang = lang;
    return this;
  }

  public String lang() {
    return lang;
  }

  @Override
  public ItemLanguageBindingModel_ flagRes(Integer flagRes) {
    onMutation();
    this.flagRes = flagRes;
    return this;
  }

  public Integer flagRes() {
    return flagRes;
  }

  /**
   * A null listener clears the slot instead of being wrapped. A non-null one is wrapped in
   * WrappedEpoxyModelClickListener, so the layout receives a View.OnClickListener while the caller
   * still gets the model-aware callback.
   */
  @Override
  public ItemLanguageBindingModel_ onCheckPress(
      OnModelClickListener<ItemLanguageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onCheckPress = null;
    } else {
      this.onCheckPress = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the listener as given, replacing any wrapped listener set through the other overload.
   */
  @Override
  public ItemLanguageBindingModel_ onCheckPress(View.OnClickListener onCheckPress) {
    onMutation();
    this.onCheckPress = onCheckPress;
    return this;
  }

  public View.OnClickListener onCheckPress() {
    return onCheckPress;
  }

  /**
   * The id overloads only forward to the base class and narrow the return type, so a chain keeps
   * access to this class's setters.
   */
  @Override
  public ItemLanguageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide forward the same way and return this model.
   */
  @Override
  public ItemLanguageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Data binding variable ids: 4 = isDefault, 3 = isChecked, 5 = lang, 1 = flagRes, 7 = onCheckPress
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The full bind sets all five variables and throws IllegalStateException at the first one the
    // layout does not declare, so a renamed layout variable fails on the first bind.
    if (!dataBinding.setVariable(BR.isDefault, isDefault)) {
      throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isChecked, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.lang, lang)) {
      throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.flagRes, flagRes)) {
      throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onCheckPress, onCheckPress)) {
      throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Used when a view is rebound: only values that differ from previousModel are pushed, and
   * unchanged variables keep what the binding already holds.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previousModel of another class, or null, has none of these fields, so everything goes
    // through the full path with its missing-variable checks.
    if (!(previousModel instanceof ItemLanguageBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) previousModel;
    // Null-safe test: with this TRUE and that null, equals returns false and the variable is set,
    // while with both null the right side is false and nothing is set. setVariable results are
    // ignored here, unlike in the full path.
    if(isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
      dataBinding.setVariable(BR.isDefault, this.isDefault);
    }
    if(isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      dataBinding.setVariable(BR.isChecked, this.isChecked);
    }
    if(lang != null ? !lang.equals(that.lang) : that.lang != null) {
      dataBinding.setVariable(BR.lang, this.lang);
    }
    if(flagRes != null ? !flagRes.equals(that.flagRes) : that.flagRes != null) {
      dataBinding.setVariable(BR.flagRes, this.flagRes);
    }
    // The listener is compared only by whether it is set, matching equals and hashCode.
    if((onCheckPress == null) != (that.onCheckPress == null)) {
      dataBinding.setVariable(BR.onCheckPress, this.onCheckPress);
    }
  }

  /**
   * Nulls every listener and value before the base reset, so afterwards each getter here returns
   * null.
   */
  @Override
  public ItemLanguageBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isDefault = null;
    isChecked = null;
    lang = null;
    flagRes = null;
    onCheckPress = null;
    super.reset();
    return this;
  }

  /**
   * super.equals runs before the field checks, so base state is compared first and a mismatch
   * there ends the comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemLanguageBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) o;
    // Listeners count only as present or absent, so two models whose bound listeners are different
    // non-null objects still compare equal here.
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
    if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if (lang != null ? !lang.equals(that.lang) : that.lang != null) {
      return false;
    }
    if (flagRes != null ? !flagRes.equals(that.flagRes) : that.flagRes != null) {
      return false;
    }
    if ((onCheckPress == null) != (that.onCheckPress == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field in with the multiplier 31, with listeners as 1 or 0, and int overflow wraps
   * silently. Example: with only lang = "en" set and base hash h, "en" hashes to 101·31+110 =
   * 3241, and two more steps follow, giving 31^9·h + 3241·961 = 31^9·h + 3114601.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (lang != null ? lang.hashCode() : 0);
    result = 31 * result + (flagRes != null ? flagRes.hashCode() : 0);
    result = 31 * result + (onCheckPress != null ? 1 : 0);
    return result;
  }

  /**
   * Includes the click listener's own toString, then appends the base class's description.
   */
  @Override
  public String toString() {
    return "ItemLanguageBindingModel_{"
        + "isDefault=" + isDefault
        + ", isChecked=" + isChecked
        + ", lang=" + lang
        + ", flagRes=" + flagRes
        + ", onCheckPress=" + onCheckPress
        + "}"
        + super.toString();
  }

  /**
   * Used unless layout(int) was called with another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_language;
  }
}
