/*
 * Runs the two Play Billing queries that IapUtils needs after it connects: details for the
 * configured product ids, and the subscriptions the user already owns. Both take a nullable client
 * and pass results to a caller callback instead of returning them. queryNetworkInfoProduct
 * suspends until its query completes. checkSubscribe returns at once and answers later on the
 * billing callback.
 */
package com.zalsato.studio.iap

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.zalsato.studio.iap.model.IapLocalConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SubUtils"

object SubUtils {
    /**
     * Every product in both queries is typed as a subscription, whatever IapLocalConfig.type
     * holds.
     */
    val type = BillingClient.ProductType.SUBS

    /**
     * The callback runs only when the result is OK, and it gets an empty list when the details
     * list is null. A failed query is logged and the callback is skipped.
     */
    suspend fun queryNetworkInfoProduct(
        billingClient: BillingClient?,
        listIap: List<IapLocalConfig>,
        onAllProductDetail: (List<ProductDetails>) -> Unit
    ) {
        // Build a basic product query params
        val product = listIap.map { item ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(item.idProduct)
                .setProductType(type)
                .build()
        }

        // Create product query params builder with product list; built only when a client is present
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(product)

        // leverage queryProductDetails Kotlin extension function
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(queryProductDetailsParams.build())
        }

        // A null client gives a null result here, which takes the logging branch instead of the
        // callback.
        if (productDetailsResult?.billingResult != null
            && productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK
        ) {
            onAllProductDetail(productDetailsResult.productDetailsList ?: emptyList())
        } else {
            Log.e(
                TAG,
                "queryNetworkInfoProduct not response oke code: ${productDetailsResult?.billingResult?.debugMessage}"
            )
        }


    }

    /**
     * With a non-null client, the callback always runs: with the purchases on success, or with an
     * empty list on failure or when nothing is owned. IapUtils relies on that to post
     * listPurchased. With a null client it never runs.
     */
    fun checkSubscribe(billingClient: BillingClient?, onCheckSubScribe: (List<Purchase>) -> Unit) {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(type).build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList.isNotEmpty()) {
                Log.e(TAG, "checkSubscribe: ")
                onCheckSubScribe(purchaseList)
            } else {
                onCheckSubScribe(emptyList())
                Log.e(
                    TAG,
                    "checkSubscribe not response oke code : ${billingResult.responseCode}"
                )
            }
        }
    }
}
