/*
 * Collects child Epoxy models into a single grid carousel model, so one DSL lambda can both add
 * children and configure the carousel. Each add appends to a private list and passes that whole
 * list to the wrapped carousel model again. Every GridCarouselModelBuilder setter forwards
 * straight to the wrapped model. gridCarouselBuilder creates a fresh builder, runs the lambda on
 * it, and only then adds the finished carousel to the outer collector.
 */
package com.zalsato.studio.utils

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * An [ModelCollector] implementation that relays all model adds to a grid carousel model
 */
class EpoxyCarouselGridSnapBuilder(
    internal val gridCarouselModel: GridCarouselModel_ = GridCarouselModel_()
) : ModelCollector, GridCarouselModelBuilder {
    /**
     * Holds the children in the order add was called; it is the list that add hands to the
     * carousel model.
     */
    private val models = mutableListOf<EpoxyModel<*>>()

    /**
     * Resetting the models after every add keeps the carousel in step with all children so far;
     * after adding a, b and c, the carousel was last given [a, b, c].
     */
    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        gridCarouselModel.models(models)
    }

    /**
     * These overrides return the wrapped model's builder rather than this object, so chained calls
     * after the first one continue on the carousel model itself.
     */
    override fun hasFixedSize(hasFixedSize: Boolean): GridCarouselModelBuilder {
        return gridCarouselModel.hasFixedSize(hasFixedSize)
    }

    /**
     * The id overloads set the carousel's own id, which is what the outer controller uses to tell
     * it apart.
     */
    override fun id(id: Long): GridCarouselModelBuilder {
        return gridCarouselModel.id(id)
    }

    override fun id(id1: Long, id2: Long): GridCarouselModelBuilder {
        return gridCarouselModel.id(id1, id2)
    }

    override fun id(key: CharSequence?): GridCarouselModelBuilder {
        return gridCarouselModel.id(key)
    }

    override fun id(key: CharSequence?, id: Long): GridCarouselModelBuilder {
        return gridCarouselModel.id(key, id)
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GridCarouselModelBuilder {
        return gridCarouselModel.id(key, *otherKeys)
    }

    override fun id(vararg ids: Number?): GridCarouselModelBuilder {
        return gridCarouselModel.id(*ids)
    }
    
    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): GridCarouselModelBuilder {
        return gridCarouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    /**
     * This replaces the carousel's children without touching the private list, so a later add
     * resets the carousel to only the models passed through add and drops the ones given here.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): GridCarouselModelBuilder {
        return gridCarouselModel.models(models)
    }

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): GridCarouselModelBuilder {
        return gridCarouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    override fun onBind(listener: OnModelBoundListener<GridCarouselModel_, GridCarousel>?): GridCarouselModelBuilder {
        return gridCarouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<GridCarouselModel_, GridCarousel>?): GridCarouselModelBuilder {
        return gridCarouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GridCarouselModel_, GridCarousel>?): GridCarouselModelBuilder {
        return gridCarouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<GridCarouselModel_, GridCarousel>?): GridCarouselModelBuilder {
        return gridCarouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): GridCarouselModelBuilder {
        return gridCarouselModel.padding(padding)
    }

    override fun paddingDp(dp: Int): GridCarouselModelBuilder {
        return gridCarouselModel.paddingDp(dp)
    }

    override fun paddingRes(dimenRes: Int): GridCarouselModelBuilder {
        return gridCarouselModel.paddingRes(dimenRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): GridCarouselModelBuilder {
        return gridCarouselModel.spanSizeOverride(spanSizeOverride)
    }
}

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
    // A new builder per call gives each carousel its own child list.
    val carouselBuilder = EpoxyCarouselGridSnapBuilder()
    carouselBuilder.builder()
    // The carousel is added only after the lambda returns, so its children and settings are
    // complete when the outer collector receives it.
    add(carouselBuilder.gridCarouselModel)
    return carouselBuilder.gridCarouselModel
}
