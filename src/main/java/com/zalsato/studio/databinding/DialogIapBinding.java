/*
 * Wraps the purchase dialog layout, rooted in a NestedScrollView, in a holder with direct
 * references to its buttons, images, text and containers. Three entries are included item layouts,
 * each wrapped in its own ItemIapBinding. Both inflate overloads finish in bind, which resolves
 * every view by id in a fixed order and either returns a complete holder or throws, naming the
 * first absent id.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.studio.R;

public final class DialogIapBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutFeature;

  @NonNull
  public final LinearLayout layoutIAp;

  /**
   * The monthly, weekly and yearly fields each hold a binding for a nested item layout rather than
   * a bare view.
   */
  @NonNull
  public final ItemIapBinding layoutMonthly;

  @NonNull
  public final ItemIapBinding layoutWeekly;

  @NonNull
  public final ItemIapBinding layoutYearly;

  @NonNull
  public final TextView tvChooseVersion;

  @NonNull
  public final TextView tvDes;

  private DialogIapBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnContinue,
      @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull LinearLayout layoutFeature,
      @NonNull LinearLayout layoutIAp, @NonNull ItemIapBinding layoutMonthly,
      @NonNull ItemIapBinding layoutWeekly, @NonNull ItemIapBinding layoutYearly,
      @NonNull TextView tvChooseVersion, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.layoutFeature = layoutFeature;
    this.layoutIAp = layoutIAp;
    this.layoutMonthly = layoutMonthly;
    this.layoutWeekly = layoutWeekly;
    this.layoutYearly = layoutYearly;
    this.tvChooseVersion = tvChooseVersion;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, so parent only provides layout params here. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept so the missing view can be named.
    int id;
    // Lookups run in declaration order, and the first missing view leaves the block with id still
    // set to it. For example, if ivTop is absent, btnContinue and ivBack are found, the break
    // fires with id equal to R.id.ivTop, and later views are never searched.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutFeature;
      LinearLayout layoutFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature == null) {
        break missingId;
      }

      id = R.id.layoutIAp;
      LinearLayout layoutIAp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIAp == null) {
        break missingId;
      }

      id = R.id.layoutMonthly;
      // Typed as plain View because only the included layout's root is needed here; it is wrapped
      // by ItemIapBinding.bind on the next line.
      View layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }
      ItemIapBinding binding_layoutMonthly = ItemIapBinding.bind(layoutMonthly);

      id = R.id.layoutWeekly;
      View layoutWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekly == null) {
        break missingId;
      }
      ItemIapBinding binding_layoutWeekly = ItemIapBinding.bind(layoutWeekly);

      id = R.id.layoutYearly;
      View layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }
      ItemIapBinding binding_layoutYearly = ItemIapBinding.bind(layoutYearly);

      id = R.id.tvChooseVersion;
      TextView tvChooseVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVersion == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the root to be a
      // NestedScrollView.
      return new DialogIapBinding((NestedScrollView) rootView, btnContinue, ivBack, ivTop,
          layoutFeature, layoutIAp, binding_layoutMonthly, binding_layoutWeekly,
          binding_layoutYearly, tvChooseVersion, tvDes);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.zalsato.studio:id/tvDes", which names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so a holder never carries an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
