package com.zalsato.studio.iap.model

/**
 * The kind of a pricing phase: a free trial, the base price or a sale.
 */
enum class TypeSub {
    Trail, Base, Sale
}
