/*
 * View binding for the test-ads layout: a LinearLayout root holding a FrameLayout and three
 * Buttons, all kept in final fields. inflate never lets the inflater attach the view. It adds the
 * root to the parent itself when asked, then hands off to bind. bind looks up each required id in
 * a fixed order and, on the first one that is missing, throws NullPointerException naming that
 * resource.
 */
package com.zalsato.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.studio.R;

public final class FragmentTestAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final Button inspector;

  @NonNull
  public final Button load;

  @NonNull
  public final Button show;

  private FragmentTestAdsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameAd,
      @NonNull Button inspector, @NonNull Button load, @NonNull Button show) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.inspector = inspector;
    this.load = load;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so attachment happens
    // at most once, in the next step.
    View root = inflater.inflate(R.layout.fragment_test_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps out of this labeled block with id still holding the id that failed. For
    // example, if load is missing, id equals R.id.load and the message names it.
    missingId: {
      id = R.id.frameAd;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.inspector;
      Button inspector = ViewBindings.findChildViewById(rootView, id);
      if (inspector == null) {
        break missingId;
      }

      id = R.id.load;
      Button load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new FragmentTestAdsBinding((LinearLayout) rootView, frameAd, inspector, load, show);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
