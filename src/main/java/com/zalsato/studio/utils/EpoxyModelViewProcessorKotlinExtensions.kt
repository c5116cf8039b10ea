/*
 * Adds a grid carousel model, configured through a lambda, to the collector.
 */
package com.zalsato.studio.utils

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.gridCarousel(
    modelInitializer: GridCarouselModelBuilder.() -> Unit
) {
    add(GridCarouselModel_().also(modelInitializer))
}
