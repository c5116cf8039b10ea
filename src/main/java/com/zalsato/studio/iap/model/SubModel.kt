package com.zalsato.studio.iap.model

/**
 * One pricing phase of a subscription offer, as IapModel maps it from the store's product details.
 */
data class SubModel(
    val typeSub: TypeSub,
    val productDetailsId: String,
    val basePlanId: String,
    val name: String,
    val title: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val offerIdToken: String
)
