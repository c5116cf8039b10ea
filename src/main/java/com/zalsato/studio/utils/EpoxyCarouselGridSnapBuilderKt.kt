package com.zalsato.studio.utils

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin Dsl for carousel models, to use inside an epoxy controller
 * `gridCarouselBuilder { models(models.toModels)  }`
 *
 * @param builder Lambda with a builder for the GridCarouselModel allowing calling `models()` on it.
 * @return The GridCarouselModel_ that was built.
 */
fun ModelCollector.gridCarouselBuilder(
    builder: EpoxyCarouselGridSnapBuilder.() -> Unit
): GridCarouselModel_ {
    val carouselBuilder = EpoxyCarouselGridSnapBuilder()
    carouselBuilder.builder()
    // Added to this collector only after the lambda ran, holding whatever models it collected.
    add(carouselBuilder.gridCarouselModel)
    return carouselBuilder.gridCarouselModel
}
