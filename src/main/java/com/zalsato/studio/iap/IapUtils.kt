/*
 * Manages one Play Billing client for the app. initConnectIap reads product ids from a JSON asset,
 * builds the client, starts a timeout job and calls startConnection. startConnection queries
 * product details and then already-owned subscriptions through SubUtils. Details fill
 * productDetailsList and listProductModel. Every purchase, whether restored or reported by the
 * purchase listener, goes through handlePurchase, which acknowledges it if needed and then marks
 * the matching IapModel in place. Purchased models are published on listPurchased, and registered
 * IPurchaseProcessCallback listeners get success or error calls. initConnectIap must run before
 * buyIap, because buying only matches products already in productDetailsList.
 */
package com.zalsato.studio.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.gson.Gson
import com.zalsato.studio.ads.utils.FileUtils
import com.zalsato.studio.iap.model.IapLocalConfig
import com.zalsato.studio.iap.model.IapModel
import com.zalsato.studio.iap.model.SubModel
import com.zalsato.studio.iap.model.TypeSub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "IapUtils"

object IapUtils {
    /**
     * Compared against IapModel.type, which is copied from ProductDetails.productType, so these
     * must equal the billing library's product type strings.
     */
    const val nameInApp: String = "inapp"
    const val nameSubs: String = "subs"
    /**
     * Posts an empty purchased list if nothing else has been posted in time.
     * setDataCallBackSuccess cancels it, and so does the restored-purchase check in
     * startConnection.
     */
    private var jobTimeOutCheckIap: Job? = null
    /**
     * Null until initConnectIap runs. Every use goes through a safe call, so query, acknowledge
     * and buy calls made before init silently do nothing.
     */
    private var billingClient: BillingClient? = null
    private var isDebug = true
    /**
     * Product ids read from the asset. The list is cleared and refilled on each initConnectIap and
     * is the only input to the product details query.
     */
    private val listConfigIApLocal: MutableList<IapLocalConfig> = mutableListOf()
    /**
     * Observers read purchased models from here. An empty list can mean either that nothing is
     * owned or that the timeout fired first.
     */
    private val _listPurchased: MutableLiveData<List<IapModel>> = MutableLiveData()
    val listPurchased: LiveData<List<IapModel>>
        get() = _listPurchased
    /**
     * Public and mutable. Models are never replaced on purchase; their isPurchase, purchaseTime
     * and purchaseToken fields are set in place.
     */
    val listProductModel: MutableSet<IapModel> = mutableSetOf()
    /**
     * A set, so registering the same listener twice still gives one notification per event.
     */
    private val purchaseProcessCallbackList = mutableSetOf<IPurchaseProcessCallback>()
    /**
     * The raw ProductDetails are kept because BillingFlowParams needs them; buyIap finds one by
     * productId.
     */
    private val productDetailsList: MutableSet<ProductDetails> = mutableSetOf()
    /**
     * Called by the billing client after a purchase flow. An OK result with a purchase list
     * processes each purchase; any other result, such as code 1 which maps to "User_Canceled",
     * sends the mapped label to every listener's error.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) && purchases != null) {
                Log.e("IapUtils", "BillingClient." + "BillingResponseCode.OK")
                // handlePurchase returns before any acknowledgement finishes, so the filtered list
                // posted below only includes purchases that were already acknowledged when it ran.
                CoroutineScope(Dispatchers.IO).launch {
                    purchases.forEach { purchase: Purchase ->
                        handlePurchase(purchase = purchase, isSubscriptions = true);
                    }
                    _listPurchased.postValue(listProductModel.filter { it.isPurchase })

                }
            } else {
                purchaseProcessCallbackList.forEach { purchaseProcessListener ->
                    purchaseProcessListener.error(
                        logEventFailed(code = billingResult.responseCode)
                    )
                }
            }
        }

    /**
     * milliSecondTimeout sets how long the timeout job waits. The config must be loaded before
     * startConnection, because the product query reads listConfigIApLocal.
     */
    fun initConnectIap(
        application: Application, pathJson: String, isDebug: Boolean, milliSecondTimeout: Long = 2000
    ) {
        this.isDebug = isDebug
        this.listConfigIApLocal.clear()
        this.listConfigIApLocal.addAll(loadFromConfig(context = application, nameFile = pathJson))
        Log.e("IapUtils", "initConnectIap: " + this.listConfigIApLocal.toString())

        this.billingClient = BillingClient.newBuilder(application)
            .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        // With the default of 2000 ms, if the job is not cancelled by then and listPurchased is
        // still null or empty, an empty list is posted so that observers stop waiting.
        this.jobTimeOutCheckIap = CoroutineScope(Dispatchers.IO).launch {
            Log.e("IapUtils", "initConnectIap: " + "jobTimeOutCheckIap")
            delay(milliSecondTimeout)
            // delay already throws if the job is cancelled while it waits. This check also covers
            // a cancel that arrives after delay resumes.
            if (isActive) {
                if (_listPurchased.value.isNullOrEmpty()) {
                    _listPurchased.postValue(emptyList())
                    Log.e("jobTimeOutCheckIap", "_listPurchased emit timout")
                }
            }
        }
        Log.e("IapUtils", "initConnectIap: " + "zo1")
        startConnection()
    }

    /**
     * Only PURCHASED purchases go on; pending and other states return here and leave every model
     * unmarked. An unacknowledged purchase counts as a success only after its acknowledgement
     * returns OK. If acknowledgement fails, every listener gets the mapped error code and the
     * model stays unmarked. An already acknowledged purchase, which is typical when it is
     * restored, goes straight to setDataCallBackSuccess.
     */
    private fun handlePurchase(
        purchase: Purchase, isSubscriptions: Boolean
    ) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            CoroutineScope(Dispatchers.Default).launch {
                withContext(Dispatchers.IO) {
                    billingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams.build()
                    ) { acknowledgePurchaseResponse ->
                        if (acknowledgePurchaseResponse.responseCode == BillingClient.BillingResponseCode.OK) {
                            setDataCallBackSuccess(
                                purchase = purchase, isSubscriptions = isSubscriptions
                            )
                        } else {
                            purchaseProcessCallbackList.forEach { purchaseProcessListener ->
                                purchaseProcessListener.error(
                                    logEventFailed(code = acknowledgePurchaseResponse.responseCode)
                                )
                            }
                        }
                    }

                }
            }
        } else {
            setDataCallBackSuccess(
                purchase = purchase, isSubscriptions = isSubscriptions
            )
        }
    }

    /**
     * Public, so callers can reconnect after a disconnect. On an OK setup, product details are
     * queried first and restored subscriptions after that. Other results are only logged: there is
     * no retry, and no listener is told.
     */
    fun startConnection() {
        Log.e("IapUtils", "startConnection: ")

        CoroutineScope(Dispatchers.IO).launch {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(
                        "onBillingSetupFinished", billingResult.debugMessage
                    )
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            Log.e(
                                "IapUtils",
                                "onBillingSetupFinished: " + "BillingResponseCode.OK "
                            )
                            CoroutineScope(Dispatchers.IO).launch {

                                // This is a suspend call, so the launch below starts only after
                                // the product details have been added to listProductModel. The
                                // purchase matching in setDataCallBackSuccess depends on that
                                // order.
                                SubUtils.queryNetworkInfoProduct(
                                    billingClient,
                                    listConfigIApLocal,
                                    { listProductDetails ->
                                        Log.e(
                                            "IapUtils", "queryNetworkInfoProduct: "
                                        )
                                        productDetailsList.addAll(listProductDetails)
                                        listProductModel.addAll(
                                            IapModel.mapProductDetailsToIapModel(listProductDetails)
                                        )
                                    })
                                CoroutineScope(Dispatchers.IO).launch {
                                    // Once the restore check starts, the timeout no longer posts.
                                    // checkSubscribe still calls back with an empty list when it
                                    // fails, so the post below still gives observers a value.
                                    jobTimeOutCheckIap?.cancel()
                                    Log.e("IapUtils", "onBillingSetupFinished: " + "zo")
                                    SubUtils.checkSubscribe(
                                        billingClient,
                                        {
                                            CoroutineScope(Dispatchers.IO).launch {
                                                // The awaited async makes the post below wait for
                                                // the loop, but acknowledgements that handlePurchase
                                                // started can still finish later.
                                                async {
                                                    it.forEach { purchase: Purchase ->
                                                        handlePurchase(
                                                            purchase = purchase,
                                                            isSubscriptions = true
                                                        );
                                                    }
                                                }.also { Log.e("IapUtils", "onBillingSetupFinished: " + "zo") }
                                                    .await()
                                                _listPurchased.postValue(listProductModel.filter {
                                                    it.isPurchase
                                                })
                                            }
                                        })


                                }
                            }
                        }

                        in setOf(
                            BillingClient.BillingResponseCode.ERROR,
                            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        ) -> {
                            Log.e("IapUtils", "onBillingSetupFinished: " + "error")
                        }

                        else -> {
                            Log.e("IapUtils", "onBillingSetupFinished: " + "error")
                        }
                    }
                }

                // The disconnect is only logged. Nothing reconnects until startConnection is
                // called again.
                override fun onBillingServiceDisconnected() {
                    Log.d(
                        "onBillingServiceDisconnected", "billingClient disconnected"
                    )
                }
            })

        }

    }

    /**
     * Marks every model whose productId appears in purchase.products and copies in the purchase
     * time and token. Listener success calls and the append to listPurchased happen only when
     * isSubscriptions is true.
     */
    private fun setDataCallBackSuccess(purchase: Purchase, isSubscriptions: Boolean) {
        jobTimeOutCheckIap?.cancel()
        Log.d("IapUtils", "setDataCallBackSuccess " + purchase)
        listProductModel.forEach { iapModel ->
            if (purchase.products.contains(iapModel.productId)) {
                iapModel.isPurchase = true
                iapModel.purchaseTime = purchase.purchaseTime
                iapModel.purchaseToken = purchase.purchaseToken
                if (isSubscriptions) {
                    purchaseProcessCallbackList.forEach { purchaseProcessListener ->
                        purchaseProcessListener.success(
                            iapModel
                        );
                        // Appends to the current LiveData value instead of refiltering
                        // listProductModel. Because of this, the value read here may not yet
                        // reflect an earlier postValue that is still pending.
                        _listPurchased.postValue((listPurchased.value?.toMutableList() ?: mutableListOf())
                            .apply { this.add(iapModel) })
                    }
                }
            }
        }
    }

    /**
     * Expects a JSON array of objects with "id" and "type". Any read or parse failure is logged
     * and gives an empty list, and the product query then asks for no products.
     */
    fun loadFromConfig(context: Context, nameFile: String): List<IapLocalConfig> {
        return try {
            val jsonString = FileUtils.getStringAssetFile(context, nameFile)
            val gson = Gson()
            gson.fromJson(jsonString, Array<IapLocalConfig>::class.java).toList()
        } catch (e: Exception) {
            Log.e(
                "IapUtils", "Error when mapping json file config iap to IapLocalConfig -> list iap empty " + e.message
            );emptyList()
        }
    }

    /**
     * Searches only models typed as subscriptions and returns the first phase of the requested
     * kind. It returns null if the product is not loaded yet or has no such phase.
     */
    fun subSaleInformation(productId: String): SubModel? {
        return listProductModel.find { it.productId == productId && it.type == nameSubs }?.subscriptionDetails?.find { it.typeSub == TypeSub.Sale }
    }

    fun subTrailInformation(productId: String): SubModel? {
        return listProductModel.find { it.productId == productId && it.type == nameSubs }?.subscriptionDetails?.find { it.typeSub == TypeSub.Trail }
    }

    fun subBaseInformation(productId: String): SubModel? {
        return listProductModel.find { it.productId == productId && it.type == nameSubs }?.subscriptionDetails?.find { it.typeSub == TypeSub.Base }

    }

    fun subInformation(productId: String, typeSub: TypeSub): SubModel? {
        return listProductModel.find { it.productId == productId && it.type == nameSubs }?.subscriptionDetails?.find { it.typeSub == typeSub }

    }

    /**
     * Order is trial, sale, base, with at most one of each, so the list holds zero to three
     * entries.
     */
    fun listSubInformation(productId: String): List<SubModel> {
        val listSubModel: MutableList<SubModel> = mutableListOf()
        subTrailInformation(productId)?.let { listSubModel.add(it) }
        subSaleInformation(productId)?.let { listSubModel.add(it) }
        subBaseInformation(productId)?.let { listSubModel.add(it) }
        return listSubModel
    }

    /**
     * Returns null until product details for that id have loaded.
     */
    fun typeIap(productId: String): String? {
        return listProductModel.find { it.productId == productId }?.type
    }


    /**
     * For a subscription, picks the offer token of the requested phase and falls back to the base
     * phase's token. For example, requesting Trail on a product with no zero-price phase buys with
     * the base token. In-app products get no token, since the overload below sets one only for
     * SUBS.
     */
    fun buyIap(activity: Activity, productId: String, typeSub: TypeSub = TypeSub.Base) {
        Log.e("IapUtils", "buyIap: " + typeIap(productId = productId))
        Log.e("IapUtils", "buyIap: " + nameSubs)


        if (typeIap(productId = productId) == nameSubs) {
            val defaultIdToken: String = subBaseInformation(productId)?.offerIdToken ?: ""
            var idToken: String? = ""
            when (typeSub) {
                TypeSub.Trail -> {
                    idToken = subTrailInformation(productId)?.offerIdToken ?: defaultIdToken
                }
                TypeSub.Sale -> {
                    idToken = subSaleInformation(productId)?.offerIdToken ?: defaultIdToken

                }
                else -> {
                    idToken = subBaseInformation(productId)?.offerIdToken

                }
            }
            buyIap(activity = activity, productId = productId, idToken = idToken ?: defaultIdToken)

        } else {
            buyIap(activity = activity, productId = productId, idToken = "")
        }
    }

    /**
     * Launches a flow for each loaded product detail whose id matches. If the id is not in
     * productDetailsList, because the query failed or has not finished, nothing happens. The
     * outcome arrives through purchasesUpdatedListener.
     */
    fun buyIap(activity: Activity, productId: String, idToken: String) {
        Log.e("IapUtils", "buyIap: " + productId + " - " + idToken)

        productDetailsList.forEach { productDetail ->
            Log.e("IapUtils", "buyIap: " + productDetail)
            if (productDetail.productId == productId) {
                Log.e("IapUtils", "buyIap: " + "zo id  " + productDetail)
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail).apply {
                            if (productDetail.productType == BillingClient.ProductType.SUBS) {
                                Log.e("IapUtils", "buyIap: " + "zo set token " + idToken)
                                this.setOfferToken(idToken)
                            }
                        }.build()
                )
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                billingClient?.launchBillingFlow(activity, billingFlowParams);// flow goes here

            }
        }


    }

    /**
     * Listeners are held strongly by this object and stay referenced until removed or cleared.
     */
    fun addPurchaseProcessListener(purchaseProcessListener: IPurchaseProcessCallback) {
        this@IapUtils.purchaseProcessCallbackList.add(purchaseProcessListener)
    }

    fun removePurchaseProcessListener(purchaseProcessListener: IPurchaseProcessCallback) {
        this@IapUtils.purchaseProcessCallbackList.remove(purchaseProcessListener)
    }

    fun clearPurchaseProcessListener(
    ) {
        this@IapUtils.purchaseProcessCallbackList.clear()
    }

    /**
     * Turns a billing response code into the label passed to error callbacks. Any code not listed,
     * including 0, gives an empty string.
     */
    private fun logEventFailed(code: Int): String {
        return when (code) {
            -3 -> "Service_Timeout"
            -2 -> "Feature_Not_Supported"
            -1 -> "Service_Disconnected"
            1 -> "User_Canceled"
            2 -> "Service_Unavailable"
            3 -> "Billing_Unavailable"
            4 -> "Item_Unavailable"
            5 -> "Developer_Error"
            6 -> "Error"
            7 -> "Item_Already_Owned"
            8 -> "Item_Not_Owned"
            else -> {
                ""
            }
        }
    }

}
