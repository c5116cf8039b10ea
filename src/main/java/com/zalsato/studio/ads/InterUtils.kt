/*
 * Caches one interstitial per space name and drives its load, expiry and display. loadEx and
 * loadAndShowEx decide whether a new load is needed. load starts a timeout job and the SDK
 * request, and its callbacks fill four maps keyed by space name: the ad, its timeout job, its load
 * time and its AdState. showEx checks the cached ad's age and the top activity; show then attaches
 * callbacks and displays the ad on the activity from AdsUtils.getActivityOnTop. waitAdsLoad polls
 * the state map to connect a load started by loadEx to the following showEx.
 */
package com.zalsato.studio.ads

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "InterUtils"

object InterUtils {
    /**
     * All four maps are keyed by AdModel.spaceName. No entry is removed anywhere below; clearing
     * an ad stores null.
     */
    private val mapIdWithAdLoader = mutableMapOf<String, InterstitialAd?>()
    private val mapIdWithJobTimeOut = mutableMapOf<String, Job?>()
    private val mapIdWithTimeLoad = mutableMapOf<String, Long>()
    private val mapIdWithState = mutableMapOf<String, AdState?>()
    /**
     * Lifetime of a cached ad in hours, read only by wasLoadTimeLessThanNHoursAgo.
     */
    private const val advertisingHoursExpired: Int = 1

    fun getInterAd(space: String): InterstitialAd? {
        return mapIdWithAdLoader[space]
    }

    fun putInterAd(space: String, ad: InterstitialAd?) {
        mapIdWithAdLoader[space] = ad
    }

    fun getJobTimeoutAd(space: String): Job? {
        return mapIdWithJobTimeOut[space]
    }

    fun putJobTimeoutAd(space: String, job: Job?) {
        mapIdWithJobTimeOut[space] = job
    }

    fun getTimeLoadAd(space: String): Long {
        // A space never loaded reads as time 0, which makes wasLoadTimeLessThanNHoursAgo return
        // false.
        return mapIdWithTimeLoad[space] ?: 0L
    }

    fun putJTimeLoadAd(space: String, time:Long) {
        mapIdWithTimeLoad[space] = time
    }

    fun getStateAd(space: String): AdState? {
        return mapIdWithState[space]
    }

    fun putStateAd(space: String, state:AdState) {
        mapIdWithState[space] = state
    }
    /**
     * Runs whenTimeout on the main thread after timeoutMillisecond plus 500 ms, unless stopTimeOut
     * cancels the stored job first. Cancellation is not passed to the exception handler, so
     * whenTimeout is then skipped. Any other exception in the job also leads to whenTimeout.
     */
    private fun startTimeOut(space: String,
                             timeoutMillisecond:Long, whenTimeout : () -> Unit) {
        val handler = CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                whenTimeout()
            }
        }
        // The 500 ms margin puts the timer after the request's own HTTP timeout, which load sets
        // to the same timeoutMillisecond.
        val job = CoroutineScope(Dispatchers.IO + handler).launch {
            delay(timeoutMillisecond + 500)
            withContext(Dispatchers.Main){
                whenTimeout()
            }
        }
        // Overwrites any job stored earlier for this space, so stopTimeOut can cancel only the
        // latest one.
        putJobTimeoutAd(space, job)
    }

    fun stopTimeOut(space: String) {
        getJobTimeoutAd(space)?.cancel()
    }

    /**
     * The added 5 minutes shortens the one-hour window to 55 minutes. An ad loaded 50 minutes ago
     * gives 55 < 60 and counts as fresh. One loaded 56 minutes ago gives 61 and counts as expired.
     */
    fun wasLoadTimeLessThanNHoursAgo(space: String): Boolean {
        val timeLoadAd = getTimeLoadAd(space)
        val now = System.currentTimeMillis()
        val hoursInMillis = advertisingHoursExpired * 60 * 60 * 1000L
        //Time Min is 5 min
        return (now - timeLoadAd + 5 * 60 * 1000) < hoursInMillis
    }

    /**
     * Every refusal goes to onDisable with a reason string. Only an accepted, cached, fresh ad
     * with no ad activity on top reaches show, and that call is handed to runInResume with the
     * given lifecycle.
     */
    fun showEx(space: String, lifecycle: Lifecycle, adCallback: AdCallback?=null) {
        val ads = AdsUtils.getAdsBySpaceName(space)
        if (ads == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        val interAd = InterUtils.getInterAd(ads.spaceName)
        if (ads.checkAccept()) {
            if (interAd == null) {
                adCallback?.onDisable(ads, "Not in map")
                return
            }
            if (wasLoadTimeLessThanNHoursAgo(ads.spaceName)) {
                if (!AdsUtils.topActivityIsAd()) {
                    runInResume(lifecycle) {
                        show(ads, adCallback)
                    }
                }else {
                    adCallback?.onDisable(ads, "Have ad in top")
                }
            }else{
                // An expired ad is dropped from the map but its state entry is left unchanged, so
                // the next loadEx sees a null ad and loads afresh.
                adCallback?.onDisable(ads, "Ad is exprid")
                putInterAd(space, null)
            }
        }else {
            adCallback?.onDisable(ads, "Not pass show normal")
        }
    }

    /**
     * Starts a new load in three cases: no ad is cached, the cached ad is past the freshness
     * window, or a cached ad's state is neither LOADED nor LOADING. A cached, fresh ad that is
     * LOADED or LOADING returns without calling adCallback. The state is checked only when an ad
     * is cached, so with a null ad a load starts even while the state is LOADING.
     */
    fun loadEx(space: String, adCallback: AdCallback?=null, timeoutMillisecond: Long=18000L){
        val ads = AdsUtils.getAdsBySpaceName(space)
        if (ads == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        val isEnable = ads.checkAccept()
        val interAd = InterUtils.getInterAd(ads.spaceName)
        //Not accept normal
        if (!isEnable) {
            adCallback?.onDisable(ads, "Not accept load")
            return
        }
        //Accept Normal
        if (interAd!=null) {
            //Ad not null in map
            if (!wasLoadTimeLessThanNHoursAgo(space)) {
                Log.e("InterUtils", "Ad is expired, load new ads $space")
                //Ad is expired
                putNewAdsToMapCacheAndLoaded(ads, timeoutMillisecond, adCallback, space)
                return
            }
            val state = getStateAd(ads.spaceName)
            // SHOWED, ERROR, DESTROYED or a missing state all lead to a replacement load below.
            val isLoadedOrLoading = state in listOf(AdState.LOADED, AdState.LOADING)
            if (isLoadedOrLoading) {
                Log.e("InterUtils", "Ads is loading or loaded not call load new")
                return
            } else {
                putNewAdsToMapCacheAndLoaded(ads, timeoutMillisecond, adCallback, space)
                return
            }
        }else {
            //Ad in map is null
            putNewAdsToMapCacheAndLoaded(ads, timeoutMillisecond, adCallback, space)
            return
        }
    }

    private fun putNewAdsToMapCacheAndLoaded(
        ads: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String
    ) {
        // Clearing the ad first makes getInterAd return null, and showEx refuse, until onAdLoaded
        // stores the new ad.
        InterUtils.putInterAd(space, null)
        load(
            AdsUtils.application,
            ads,
            timeoutMillisecond,
            adCallback
        )
    }

    /**
     * Answers at once for LOADED, ERROR, DESTROYED, SHOWED and a missing state. For LOADING it
     * reads the state once a second, 18 times in all, from about 1 s to 18 s after the call. If
     * the state is still LOADING after the last read, neither callback runs.
     */
    private fun waitAdsLoad(
        space: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit={}
    ){
        val handler = CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                onFailed()
            }
        }
        when(InterUtils.getStateAd(space)) {
            AdState.LOADED -> onSuccess()
            AdState.ERROR, AdState.DESTROYED, AdState.SHOWED -> onFailed()
            AdState.LOADING -> {
                CoroutineScope(Dispatchers.IO + handler).launch {
                    val maxTime = 18000
                    var timeStart = 0
                    if (isActive) {
                        if (timeStart < maxTime) {
                            delay(1000)
                            while (true) {
                                timeStart += 1000
                                if (InterUtils.getStateAd(space) == AdState.LOADED) {
                                    withContext(Dispatchers.Main) {
                                        onSuccess()
                                    }
                                    // cancel makes isActive false, so the isActive test below
                                    // leaves the loop after a callback has run.
                                    cancel()
                                }

                                if (InterUtils.getStateAd(space) == AdState.ERROR) {
                                    withContext(Dispatchers.Main) {
                                        onFailed()
                                    }
                                    cancel()
                                }

                                if (isActive) {
                                    if (timeStart < maxTime) {
                                        delay(1000)
                                    }else break
                                }else break
                            }
                        }else return@launch
                    }else return@launch
                }
            }
            null -> {
                onFailed()
            }
        }
    }

    /**
     * waitAdsLoad reads the state right after loadEx returns. load sets LOADING before calling the
     * SDK, so a freshly started load is polled, while an ad already LOADED goes straight to
     * showEx. onFailed keeps its empty default, so failures reach adCallback only through load.
     */
    fun loadAndShowEx(
        space: String,
        lifecycle: Lifecycle,
        adCallback: AdCallback?,
        timeoutMillisecond: Long = 18000L
    ){

        val ads = AdsUtils.getAdsBySpaceName(space)
        if (ads == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        val checkAccept = ads.checkAccept()
        if (!checkAccept) {
            adCallback?.onDisable(ads, "Not accept check normal")
            return
        }
        if(AdsUtils.topActivityIsAd()) {
            adCallback?.onDisable(ads, "Not accept load & show")
        } else {
            loadEx(space, adCallback, timeoutMillisecond)
            waitAdsLoad(space, {
                showEx(space, lifecycle, adCallback)
            })
            return
        }
    }

    private fun load(
        context: Context,
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?
    ) {
        // Captured by both the timeout lambda and the load callbacks. Once the timer fires, a
        // later success still stores the ad and sets LOADED but does not forward onAdLoaded, and a
        // later failure does not forward a second onAdFailedToLoad.
        var isTimeoutLoadAds = false
        startTimeOut(adModel.spaceName, timeoutMillisecond) {
            isTimeoutLoadAds = true
            adCallback?.onAdFailedToLoad(adModel, "Timeout")
        }
        // Set before InterstitialAd.load is called, which waitAdsLoad relies on when it runs right
        // after loadEx.
        putStateAd(adModel.spaceName, AdState.LOADING)
        InterstitialAd.load(context, adModel.idAuto, AdRequest.Builder()
            .setHttpTimeoutMillis(timeoutMillisecond.toInt())
            .build(), object : InterstitialAdLoadCallback() {
            // The state, ad, load time and timer cancellation are all recorded before the
            // listeners are attached and before onAdLoaded is forwarded.
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                putStateAd(adModel.spaceName, AdState.LOADED)
                putInterAd(adModel.spaceName, interstitialAd)
                putJTimeLoadAd(adModel.spaceName, System.currentTimeMillis())
                stopTimeOut(adModel.spaceName)
                val interAd = getInterAd(adModel.spaceName)
                interAd?.apply {
                    // onAdPaidValueListener receives an empty bundle on every paid event. Revenue
                    // goes to Singular only when it is positive, the currency code is non-empty
                    // and a loaded adapter response exists.
                    onPaidEventListener = OnPaidEventListener { adValue ->
                        adCallback?.onAdPaidValueListener(adModel, bundleOf())
                        // valueMicros counts millionths of the currency named by currencyCode, so
                        // 2500 becomes 0.0025.
                        val valueUSD = adValue.valueMicros / 1000000.0
                        val currencyCode = adValue.currencyCode
                        if (valueUSD > 0 && currencyCode.isNotEmpty()) {
                            val adapterResponse = interstitialAd.responseInfo.loadedAdapterResponseInfo
                            if (adapterResponse != null) {
                                val singularAdData = SingularAdData(
                                    adapterResponse.adSourceName,
                                    currencyCode,
                                    valueUSD
                                )
                                Singular.adRevenue(singularAdData)
                                Log.d("AdManager", "Ad Revenue reported to Singular: $singularAdData")
                            }
                        }else {
                            Log.d("AdManager", "Invalid ad revenue data: revenue = $valueUSD, currency = $currencyCode")
                        }
                    }
                    // This callback, set at load time, is replaced by an equivalent one in show
                    // before the ad is displayed.
                    fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                            adCallback?.onAdClicked(adModel)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Marking SHOWED on dismissal makes loadEx load a replacement and
                            // waitAdsLoad report failure for this space.
                            putStateAd(adModel.spaceName, AdState.SHOWED)
                            adCallback?.onAdDismissedFullScreenContent(adModel)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            putStateAd(adModel.spaceName, AdState.ERROR)
                            adCallback?.onAdFailedToShowFullScreenContent(adModel, adError.message)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            adCallback?.onAdImpression(adModel)
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            adCallback?.onAdShowedFullScreenContent(adModel)
                        }
                    }
                }
                // Skipped when the timeout has already reported a failure; the ad stays cached and
                // LOADED either way.
                if (!isTimeoutLoadAds) {
                    adCallback?.onAdLoaded(adModel)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                putStateAd(adModel.spaceName, AdState.ERROR)
                // Cancelling the timer here keeps it from sending a second failure after this one.
                stopTimeOut(adModel.spaceName)
                if (!isTimeoutLoadAds) {
                    adCallback?.onAdFailedToLoad(adModel, loadAdError.message)
                }

            }

        })
    }

    /**
     * No callback is made when AdsUtils.getActivityOnTop returns null. Otherwise the load-time
     * callback is replaced with one that has the same state updates and forwarding.
     */
    internal fun show(
        adModel: AdModel,
        adCallback: AdCallback?
    ) {
        val interAd = getInterAd(adModel.spaceName)
        if (interAd == null) {
            adCallback?.onDisable(adModel, "Ad in map null")
        } else {
            AdsUtils.getActivityOnTop()?.let {
                interAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        adCallback?.onAdClicked(adModel)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        putStateAd(adModel.spaceName, AdState.SHOWED)
                        adCallback?.onAdDismissedFullScreenContent(adModel)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        putStateAd(adModel.spaceName, AdState.ERROR)
                        adCallback?.onAdFailedToShowFullScreenContent(adModel, adError.message)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        adCallback?.onAdImpression(adModel)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        adCallback?.onAdShowedFullScreenContent(adModel)
                    }
                }
                // The top activity is checked again here, after showEx did so, immediately before
                // the ad is shown on it.
                if (AdsUtils.topActivityIsAd()) {
                    adCallback?.onDisable(adModel, "Have ad full showing")
                } else {
                    interAd.show(it)
                }
            }
        }
    }
}
