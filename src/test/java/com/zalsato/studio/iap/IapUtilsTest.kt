/*
 * Checks IapUtils against the stubbed billing store on a plain Application, so billing starts only
 * when a test calls initConnectIap with the asset config. Each test sets the store's answers
 * first, then waits for the product list to fill, because the answers arrive later on the main
 * looper. One test checks how a product's offer phases become trial and base entries. The other
 * buys through buyIap and follows the purchase to acknowledgement, the success callback and the
 * purchase list.
 */
package com.zalsato.studio.iap

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zalsato.studio.AppRobot
import com.zalsato.studio.iap.model.IapModel
import com.zalsato.studio.iap.model.TypeSub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: each test starts the billing connection itself.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapUtilsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * IapUtils keeps its state across tests in one JVM, so each test begins from a fresh process.
     */
    @Before
    fun fresh() = AppRobot.freshProcess()

    /**
     * One offer with two phases, a free trial then $4.99 (4.99 × 1,000,000 = 4_990_000 micros);
     * the first test expects it to yield one Trail and one Base entry, in that order.
     */
    private fun monthly() = ProductDetails(
        "monthly", BillingClient.ProductType.SUBS, "Monthly", "Monthly (app)", listOf(
            ProductDetails.SubscriptionOfferDetails(
                "monthly-base", "token-trial", listOf(
                    ProductDetails.PricingPhase("Free", 0L, "USD"),
                    ProductDetails.PricingPhase("$4.99", 4_990_000L, "USD")
                )
            )
        )
    )

    @Test
    fun configuredProductDetailsBecomeSubModels() {
        val other = ProductDetails("other", BillingClient.ProductType.SUBS, "Other", "Other", emptyList())
        BillingClient.setTestAnswers(listOf(monthly(), other), null, null)
        IapUtils.initConnectIap(app, "iap_config.json", true)
        AppRobot.until("the products") { IapUtils.listProductModel.isNotEmpty() }
        // only the products named in the asset config are asked for
        assertEquals(listOf("monthly"), IapUtils.listProductModel.map { it.productId })
        assertEquals("token-trial", IapUtils.subTrailInformation("monthly")?.offerIdToken)
        assertEquals("$4.99", IapUtils.subBaseInformation("monthly")?.formattedPrice)
        assertEquals(listOf(TypeSub.Trail, TypeSub.Base), IapUtils.listSubInformation("monthly").map { it.typeSub })
    }

    @Test
    fun boughtPurchaseIsAcknowledgedAndReported() {
        // The purchase is handed in unacknowledged, so isAcknowledged turning true proves IapUtils
        // acknowledged this token.
        val purchase = Purchase(listOf("monthly"), "purchase-token", 123L, Purchase.PurchaseState.PURCHASED, false)
        BillingClient.setTestAnswers(listOf(monthly()), null, purchase)
        IapUtils.initConnectIap(app, "iap_config.json", true)
        AppRobot.until("the products") { IapUtils.listProductModel.isNotEmpty() }
        val succeeded = mutableListOf<IapModel?>()
        IapUtils.addPurchaseProcessListener(object : IPurchaseProcessCallback {
            override fun success(productModel: IapModel?) { succeeded.add(productModel) }
            override fun error(error: String) {}
        })
        IapUtils.buyIap(AppRobot.start(Activity::class.java), "monthly")
        AppRobot.until("the purchase") { succeeded.isNotEmpty() }
        assertTrue(purchase.isAcknowledged)
        // single() also requires exactly one success report for the one purchase.
        assertEquals("purchase-token", succeeded.single()?.purchaseToken)
        AppRobot.until("the purchase list") { IapUtils.listPurchased.value.orEmpty().any { it.productId == "monthly" && it.isPurchase } }
    }
}
