/*
 * Each function creates a fresh binding model, runs the caller's configuration block on it through
 * also, then adds it to the collector.
 */
package com.zalsato.studio

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemCelebrityFakeCall(
    modelInitializer: ItemCelebrityFakeCallBindingModelBuilder.() -> Unit
) {
    add(ItemCelebrityFakeCallBindingModel_().also(modelInitializer))
}

inline fun ModelCollector.itemTitlePeople(
    modelInitializer: ItemTitlePeopleBindingModelBuilder.() -> Unit
) {
    add(ItemTitlePeopleBindingModel_().also(modelInitializer))
}
