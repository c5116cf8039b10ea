package com.zalsato.studio.iap

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zalsato.studio.AppRobot
import com.zalsato.studio.iap.model.IapModel
import com.zalsato.studio.iap.model.TypeSub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: each test starts the billing connection itself.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapUtilsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    // IapUtils is an object: its state outlives a test in the same sandbox. Every test starts the
    // connection, whose purchase check ends in a post to listPurchased: a post left queued when the
    // main looper is reset would block the LiveData's later posts.
    @After
    fun settle() {
        waitFor { IapUtils.listPurchased.value != null }
        reset()
    }

    @Before
    fun reset() {
        BillingClient.setTestAnswers(null, null, null)
        IapUtils.clearPurchaseProcessListener()
        IapUtils.listProductModel.clear()
        (IapUtils::class.java.getDeclaredField("productDetailsList").apply { isAccessible = true }
            .get(null) as MutableSet<*>).clear()
        AppRobot.unstickPurchases()
        (IapUtils.listPurchased as MutableLiveData).value = null
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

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
    fun unpaidStoreEmitsNoPurchase() {
        IapUtils.initConnectIap(app, "iap_config.json", true)
        waitFor { IapUtils.listPurchased.value != null }
        assertEquals(emptyList<IapModel>(), IapUtils.listPurchased.value)
        assertTrue(IapUtils.listProductModel.isEmpty())
    }

    @Test
    fun configuredProductDetailsBecomeSubModels() {
        val other = ProductDetails("other", BillingClient.ProductType.SUBS, "Other", "Other", emptyList())
        BillingClient.setTestAnswers(listOf(monthly(), other), null, null)
        IapUtils.initConnectIap(app, "iap_config.json", true)
        waitFor { IapUtils.listProductModel.isNotEmpty() }
        // only the products named in the asset config are asked for
        assertEquals(listOf("monthly"), IapUtils.listProductModel.map { it.productId })
        assertEquals("token-trial", IapUtils.subTrailInformation("monthly")?.offerIdToken)
        assertEquals("$4.99", IapUtils.subBaseInformation("monthly")?.formattedPrice)
        assertEquals(listOf(TypeSub.Trail, TypeSub.Base), IapUtils.listSubInformation("monthly").map { it.typeSub })
    }

    @Test
    fun boughtPurchaseIsAcknowledgedAndReported() {
        val purchase = Purchase(listOf("monthly"), "purchase-token", 123L, Purchase.PurchaseState.PURCHASED, false)
        BillingClient.setTestAnswers(listOf(monthly()), null, purchase)
        IapUtils.initConnectIap(app, "iap_config.json", true)
        waitFor { IapUtils.listProductModel.isNotEmpty() }
        val succeeded = mutableListOf<IapModel?>()
        IapUtils.addPurchaseProcessListener(object : IPurchaseProcessCallback {
            override fun success(productModel: IapModel?) { succeeded.add(productModel) }
            override fun error(error: String) {}
        })
        IapUtils.buyIap(Robolectric.buildActivity(Activity::class.java).setup().get(), "monthly")
        waitFor { succeeded.isNotEmpty() }
        assertTrue(purchase.isAcknowledged)
        assertEquals("purchase-token", succeeded.single()?.purchaseToken)
        waitFor { IapUtils.listPurchased.value.orEmpty().any { it.productId == "monthly" && it.isPurchase } }
    }

    @Test
    fun canceledFlowReportsError() {
        BillingClient.setTestAnswers(listOf(monthly()), null, null)
        IapUtils.initConnectIap(app, "iap_config.json", true)
        waitFor { IapUtils.listProductModel.isNotEmpty() }
        val errors = mutableListOf<String>()
        IapUtils.addPurchaseProcessListener(object : IPurchaseProcessCallback {
            override fun success(productModel: IapModel?) {}
            override fun error(error: String) { errors.add(error) }
        })
        IapUtils.buyIap(Robolectric.buildActivity(Activity::class.java).setup().get(), "monthly")
        waitFor { errors.isNotEmpty() }
        assertEquals(listOf("User_Canceled"), errors)
    }
}
