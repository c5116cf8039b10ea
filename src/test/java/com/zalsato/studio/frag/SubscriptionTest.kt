/*
 * Drives MainActivity's subscription dialog under Robolectric against the stubbed billing store.
 * launchWithStore resets the process, marks the first open as done, loads three plans plus the
 * purchase a billing flow ends with, and opens the app. openDialog then waits for IapUtils to hold
 * the expected product count before tapping the button. The cases are an empty store, a canceled
 * flow, and a bought plan that sets premium and restarts the app onto Home.
 */
package com.zalsato.studio.frag

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.material.card.MaterialCardView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.iap.IapUtils
import com.zalsato.studio.utils.MMKVKEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val rows = listOf(R.id.layoutWeekly, R.id.layoutMonthly, R.id.layoutYearly)

    /**
     * Each plan is a subscription named by its id, with one offer ("<id>-base", "<id>-token") of a
     * single phase at the given text; the micros stay 1_000_000 whatever the text, since only the
     * shown price is checked.
     */
    private fun product(id: String, price: String) = ProductDetails(id, BillingClient.ProductType.SUBS, id, id, listOf(
        ProductDetails.SubscriptionOfferDetails("$id-base", "$id-token", listOf(ProductDetails.PricingPhase(price, 1_000_000L, "USD")))))

    /** A fresh start whose store sells the three plans (flowPurchase: what buying one gives), at Home. */
    private fun launchWithStore(flowPurchase: Purchase?): MainActivity {
        AppRobot.freshProcess()
        MMKVKEY.isFirstOpen = false
        // The null owned list means the store reports nothing owned at start, so the user begins
        // unpaid.
        BillingClient.setTestAnswers(listOf(product("weekly", "$1"), product("monthly", "$3"), product("yearly", "$20")), null, flowPurchase)
        return AppRobot.open()
    }

    /** The subscription button, once the store's products are known. */
    private fun openDialog(activity: MainActivity, products: Int): Dialog {
        AppRobot.until("the products") { IapUtils.listProductModel.size == products }
        AppRobot.tap(AppRobot.view(activity, R.id.btnIap))
        return ShadowDialog.getLatestDialog()
    }

    /**
     * A row counts as chosen when its card stroke is the highlight colour; the literal is a Long
     * in Kotlin, so toInt turns it into the ARGB int the view returns.
     */
    private fun selected(dialog: Dialog) =
        rows.filter { dialog.findViewById<MaterialCardView>(it)!!.strokeColor == 0xFFFFCA37.toInt() }

    @Test
    fun withoutProductsRowsAreHiddenAndContinueDoesNothing() {
        val activity = AppRobot.launch()
        val dialog = openDialog(activity, 0)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), rows.map { dialog.findViewById<View>(it)!!.visibility })
        AppRobot.tap(dialog.findViewById(R.id.btnContinue))
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun monthlyIsPreselectedAndAFailedPurchaseSaysSo() {
        val activity = launchWithStore(null)
        val dialog = openDialog(activity, 3)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.map { dialog.findViewById<View>(it)!!.visibility })
        assertEquals(listOf(R.id.layoutMonthly), selected(dialog))
        val monthly = dialog.findViewById<View>(R.id.layoutMonthly)!!
        // The label reads "Monthly", not the product name "monthly", so the dialog names the rows
        // itself and takes only the price from the store.
        assertEquals("Monthly $3", "${monthly.findViewById<TextView>(R.id.tvNameIap)!!.text} ${monthly.findViewById<TextView>(R.id.tvPrice)!!.text}")
        AppRobot.tap(dialog.findViewById(R.id.btnContinue))
        val failed = activity.getString(R.string.transaction_failed_please_try_again_later)
        AppRobot.until("the failure toast") { ShadowToast.getTextOfLatestToast() == failed }
        assertFalse(AdsUtils.isPremium)
    }

    @Test
    fun boughtPlanMakesThePremiumAndRestartsTheApp() {
        val activity = launchWithStore(Purchase(listOf("yearly"), "yearly-purchase", 1L, Purchase.PurchaseState.PURCHASED, false))
        val dialog = openDialog(activity, 3)
        // The store hands over the purchase only for a flow launched on a product that purchase
        // lists, here yearly; staying on the preselected monthly would end canceled.
        AppRobot.tap(dialog.findViewById(R.id.layoutYearly))
        assertEquals(listOf(R.id.layoutYearly), selected(dialog))
        AppRobot.tap(dialog.findViewById(R.id.btnContinue))
        AppRobot.until("the restart") { activity.isFinishing }
        assertTrue(AdsUtils.isPremium)
        // The restart intent comes from the finishing activity, and the checks below run on the
        // new instance.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        val again = AppRobot.open(restart)
        assertEquals("homeFrag", AppRobot.destination(again))
        assertEquals(View.GONE, AppRobot.view<View>(again, R.id.btnIap).visibility)
        assertTrue(AdsUtils.isPremium)
    }
}
