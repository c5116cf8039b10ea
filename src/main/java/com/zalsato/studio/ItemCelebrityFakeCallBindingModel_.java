/*
 * Holds the data for one list item in an Epoxy controller and writes it into a data-binding
 * layout. Callers configure it through chained setters, and each setter calls onMutation before
 * storing its value, so Epoxy can reject a change to a model that is already added. When the item
 * is bound, setDataBindingVariables writes name, resImage, thumb and onClickItem into the layout.
 * It writes all four on a full bind, or, when given the previous model, only those that differ.
 * Optional listeners are called around bind, unbind and visibility events. equals and hashCode
 * decide when the controller sees the item as changed, and the debug checks compare hash codes.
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

public class ItemCelebrityFakeCallBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemCelebrityFakeCallBindingModelBuilder {
  /**
   * Optional listeners, each null until its setter runs. Only whether each is set, not which
   * listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Values bound into the layout. Any of them may be null, and null is passed to the binding
   * unchanged.
   */
  private String name;
  private Integer resImage;
  private String thumb;
  /**
   * Set either directly or by wrapping a model click listener in onClickItem.
   */
  private View.OnClickListener onClickItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first. addWithDebugValidation then records the model's hash code,
    // which handlePreBind and handlePostBind later compare against to detect a change.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before the layout is bound and throws if the hash recorded when the model was added no
    // longer matches, which means a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs after binding. The check that follows catches a listener that
    // changed the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ onBind(
      OnModelBoundListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment, here and in every other setter, so an added model is
    // rejected before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ onUnbind(
      OnModelUnboundListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener hears the new state before the parent handles it. The same order holds in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> listener) {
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
  public ItemCelebrityFakeCallBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ resImage(Integer resImage) {
    onMutation();
    this.resImage = resImage;
    return this;
  }

  public Integer resImage() {
    return resImage;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ thumb(String thumb) {
    onMutation();
    this.thumb = thumb;
    return this;
  }

  public String thumb() {
    return thumb;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ onClickItem(
      OnModelClickListener<ItemCelebrityFakeCallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null model listener clears the click listener instead of wrapping null. Otherwise the
    // listener is wrapped so the layout always receives a plain View.OnClickListener.
    if (listener == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ onClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }

  public View.OnClickListener onClickItem() {
    return onClickItem;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the parent and narrow the
    // return type, so chained calls stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Data binding variable ids: 6 = name, 9 = resImage, 11 = thumb, 8 = onClickItem
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable with that id. Each of the four
    // variables must therefore exist in the layout, or binding fails with this exception. The full
    // bind writes all four, even when a value is null.
    if (!dataBinding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.resImage, resImage)) {
      throw new IllegalStateException("The attribute resImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.thumb, thumb)) {
      throw new IllegalStateException("The attribute thumb was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onClickItem, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // The instanceof test is also false for a null previous model, so a missing or different-class
    // previous model falls back to the full write above.
    if (!(previousModel instanceof ItemCelebrityFakeCallBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemCelebrityFakeCallBindingModel_ that = (ItemCelebrityFakeCallBindingModel_) previousModel;
    // A value is rewritten only if it differs, using equals and treating two nulls as equal. For
    // example, name "A" followed by "A" skips the write, while "A" followed by null writes null.
    if(name != null ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(BR.name, this.name);
    }
    if(resImage != null ? !resImage.equals(that.resImage) : that.resImage != null) {
      dataBinding.setVariable(BR.resImage, this.resImage);
    }
    if(thumb != null ? !thumb.equals(that.thumb) : that.thumb != null) {
      dataBinding.setVariable(BR.thumb, this.thumb);
    }
    // The click listener is rewritten only when it goes from unset to set or back, matching how
    // equals compares it.
    if((onClickItem == null) != (that.onClickItem == null)) {
      dataBinding.setVariable(BR.onClickItem, this.onClickItem);
    }
  }

  @Override
  public ItemCelebrityFakeCallBindingModel_ reset() {
    // Every field returns to null before the parent reset, so a reused instance carries no value
    // or listener over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    resImage = null;
    thumb = null;
    onClickItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemCelebrityFakeCallBindingModel_)) return false;
    // The parent's equals covers the state it keeps, such as the id, before this class compares
    // its own fields.
    if (!super.equals(o)) return false;
    ItemCelebrityFakeCallBindingModel_ that = (ItemCelebrityFakeCallBindingModel_) o;
    // Listeners are compared by presence only. The data values further down are compared with
    // equals, with two nulls counting as equal.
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
    if (thumb != null ? !thumb.equals(that.thumb) : that.thumb != null) {
      return false;
    }
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike. A listener adds 1 when set and 0
    // when not, so swapping one set listener for another keeps the hash. Example: if only resImage
    // is set to 5, its 5 is then multiplied by 31 twice, adding 4805 on top of the rest. Int
    // overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (resImage != null ? resImage.hashCode() : 0);
    result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data values and the click listener, then appends the parent's string. The
    // other four listeners are left out.
    return "ItemCelebrityFakeCallBindingModel_{"
        + "name=" + name
        + ", resImage=" + resImage
        + ", thumb=" + thumb
        + ", onClickItem=" + onClickItem
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.item_celebrity_fake_call;
  }
}
