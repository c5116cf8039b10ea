/*
 * Flattens Play Billing ProductDetails into the IapModel records that IapUtils stores and mutates.
 * Each product becomes one model. For subscriptions, every pricing phase of every offer becomes a
 * SubModel carrying that offer's token. The purchase fields start unset and are filled in place
 * once a purchase matches.
 */
package com.zalsato.studio.iap.model

import com.android.billingclient.api.ProductDetails

data class IapModel(
    val type : String,
    val productId : String,
    val subscriptionDetails: List<SubModel>?,
    var isPurchase : Boolean = false,
    var purchaseTime : Long = 0,
    var purchaseToken : String = ""
) {
    companion object {
        /**
         * A phase priced at 0 micros is a Trail, and any other phase is Base. For example, an
         * offer with phases of 0 and 4990000 micros gives Trail and Base entries with the same
         * offerIdToken. In-app products have no offer details, so they get an empty list.
         */
        fun mapProductDetailsToIapModel(listData: List<ProductDetails>): List<IapModel> {
            return listData.map { details ->
                val subscriptionDetails = details.subscriptionOfferDetails?.flatMap { offerDetail ->
                    offerDetail.pricingPhases.pricingPhaseList.map { pricePhase ->
                        SubModel(
                            typeSub = if (pricePhase.priceAmountMicros == 0L) {
                                TypeSub.Trail
                            } else {
                                TypeSub.Base
                            },
                            productDetailsId = details.productId,
                            basePlanId = offerDetail.basePlanId,
                            name = details.name,
                            title = details.title,
                            formattedPrice = pricePhase.formattedPrice,
                            priceAmountMicros = pricePhase.priceAmountMicros,
                            priceCurrencyCode = pricePhase.priceCurrencyCode,
                            offerIdToken = offerDetail.offerToken
                        )
                    }
                } ?: emptyList()
                IapModel(
                    type = details.productType,
                    productId = details.productId,
                    subscriptionDetails = subscriptionDetails
                )
            }
        }

    }
}
