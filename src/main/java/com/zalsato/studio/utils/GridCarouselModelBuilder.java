/*
 * Declares a chainable configuration surface for a carousel model in Epoxy: every setter returns
 * the builder, so calls such as id, models and padding chain together. Listener methods are typed
 * with GridCarouselModel_ and GridCarousel, so callbacks get both the model and its view.
 */
package com.zalsato.studio.utils;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface GridCarouselModelBuilder {
  /**
   * Each id overload sets the stable identity that Epoxy uses to match models across rebuilds when
   * it diffs them.
   */
  GridCarouselModelBuilder id(CharSequence key);

  GridCarouselModelBuilder id(CharSequence key, long id);

  GridCarouselModelBuilder id(CharSequence key, CharSequence... ids);

  GridCarouselModelBuilder id(Number... ids);

  GridCarouselModelBuilder id(long id);

  GridCarouselModelBuilder id(long id1, long id2);

  GridCarouselModelBuilder onBind(
      OnModelBoundListener<GridCarouselModel_, GridCarousel> listener);

  GridCarouselModelBuilder onUnbind(
      OnModelUnboundListener<GridCarouselModel_, GridCarousel> listener);

  GridCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridCarouselModel_, GridCarousel> listener);

  GridCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GridCarouselModel_, GridCarousel> listener);

  GridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  GridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Sizes children so that this many fit across the viewport; a value such as 2.5 leaves half an
   * item showing at the edge.
   */
  GridCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  GridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  GridCarouselModelBuilder padding(Carousel.Padding padding);

  GridCarouselModelBuilder paddingDp(int paddingDp);

  GridCarouselModelBuilder paddingRes(int paddingRes);

  GridCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
