package com.zalsato.studio

import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

/**
 * Kotlin DSL for the data binding models: each function builds the model, runs the initializer on
 * it and adds it to the collector.
 */
inline fun ModelCollector.itemCelebrityFakeCall(modelInitializer: ItemCelebrityFakeCallBindingModelBuilder.() -> Unit) {
  add(
      ItemCelebrityFakeCallBindingModel_().apply {
        modelInitializer()
      }
  )
}

inline fun ModelCollector.itemTitlePeople(modelInitializer: ItemTitlePeopleBindingModelBuilder.() -> Unit) {
  add(
      ItemTitlePeopleBindingModel_().apply {
        modelInitializer()
      }
  )
}
