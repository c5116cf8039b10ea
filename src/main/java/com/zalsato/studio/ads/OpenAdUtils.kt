/*
 * Caches one app open ad per space name and runs its load, expiry check and display, using the
 * same flow as the interstitial helper but with AppOpenAd. loadEx decides whether to call load
 * through putNewAdsToMapCacheAndLoaded. load starts a timeout job, sets LOADING, and from its
 * callbacks fills four insertion-ordered maps with the ad, job, load time and AdState. showEx
 * checks acceptance, age and the top activity before show displays the ad on
 * AdsUtils.getActivityOnTop. loadAndShowEx links the two through waitAdsLoad, which polls the
 * state map.
 */
package com.zalsato.studio.ads

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "OpenAdUtils"

object OpenAdUtils {

    /**
     * Entries are keyed by AdModel.spaceName; clearing an ad stores null rather than removing the
     * key.
     */
    private val mapIdWithAdLoader: LinkedHashMap<String, AppOpenAd?> =
        LinkedHashMap()
    private val mapIdWithJobTimeOut: LinkedHashMap<String, Job?> =
        LinkedHashMap()
    private val mapIdWithTimeLoad: LinkedHashMap<String, Long?> =
        LinkedHashMap()
    private val mapIdWithState: LinkedHashMap<String, AdState?> =
        LinkedHashMap()

    fun getOpenAdResume(space: String): AppOpenAd? = mapIdWithAdLoader[space]

    fun putOpenAdResume(space: String, ad: AppOpenAd?) {
        mapIdWithAdLoader[space] = ad
    }

    fun getJobTimeoutAd(space: String): Job? = mapIdWithJobTimeOut[space]

    fun putJobTimeoutAd(space: String, job: Job?) {
        mapIdWithJobTimeOut[space] = job
    }

    /**
     * A space with no recorded time reads as 0, which makes wasLoadTimeLessThanNHoursAgo false.
     */
    fun getTimeLoadAd(space: String): Long {
        return mapIdWithTimeLoad[space] ?: 0L
    }

    fun putJTimeLoadAd(space: String, time: Long) {
        mapIdWithTimeLoad[space] = time
    }

    fun getStateAd(space: String): AdState? {
        return mapIdWithState[space]
    }

    fun putStateAd(space: String, state: AdState) {
        mapIdWithState[space] = state
    }


    // Biến quản lý thời gian quảng cáo hết hạn (1 giờ)
    private val advertisingHoursExpired: Int = 1

    /**
     * whenTimeout runs on the main thread after timeoutMillisecond plus 500 ms, unless stopTimeOut
     * cancels the job first. Cancellation does not reach the handler, while any other failure in
     * the job also triggers whenTimeout.
     */
    private fun startTimeOut(
        space: String,
        timeoutMillisecond: Long,
        whenTimeout: () -> Unit
    ) {
        // Sử dụng CoroutineScope với Dispatcher phù hợp
        val coroutineExceptionHandler = object : CoroutineExceptionHandler {
            // The key is the CoroutineExceptionHandler companion, so the coroutine context finds
            // this object as its exception handler.
            override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                CoroutineScope(Dispatchers.Main).launch { whenTimeout.invoke() }
            }
        }

        val job = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Thêm độ trễ nhỏ
            delay(timeoutMillisecond + 500)

            // Chuyển sang luồng chính để gọi callback
            withContext(Dispatchers.Main) {
                whenTimeout.invoke()
            }
        }

        // Replaces any earlier job for this space; stopTimeOut cancels only the one stored last.
        putJobTimeoutAd(space, job)
    }

    fun stopTimeOut(space: String) {
        getJobTimeoutAd(space)?.cancel()
    }

    // Kiểm tra xem quảng cáo đã được tải trong vòng N giờ hay chưa
    fun wasLoadTimeLessThanNHoursAgo(space: String): Boolean {
        val timeLoadAd = getTimeLoadAd(space)
        // 300000 ms is 5 minutes and 3600000 ms is one hour per advertisingHoursExpired, so an ad
        // counts as fresh for under 55 minutes. Loaded 54 minutes ago gives 59 < 60, but 55
        // minutes ago gives 60, which is not below 60.
        return (System.currentTimeMillis() - timeLoadAd + 300000) < (advertisingHoursExpired * 3600000L)
    }

    /**
     * Hiển thị quảng cáo toàn màn hình
     *
     * @param space ID quảng cáo tự định nghĩa trong quản lý
     * @param adCallback Callback để xử lý sự kiện
     */
    fun showEx(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
    ) {
        // Every refusal reports through onDisable with a reason. An expired ad is also removed
        // from the map while its state entry is kept.
        val adModelExit = AdsUtils.getAdsBySpaceName(space)
        if (adModelExit == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        val openAdResume = getOpenAdResume(adModelExit.spaceName)
        if (adModelExit.checkAccept()) {
            if (openAdResume == null) {
                adCallback?.onDisable(adModelExit, "Not in map")
            } else {
                if (wasLoadTimeLessThanNHoursAgo(adModelExit.spaceName)) {
                    if (!AdsUtils.topActivityIsAd()) {
                        // lifecycle may be null here and is passed unchanged to runInResume.
                        runInResume(lifecycle) {
                            show(adModelExit, adCallback)
                        }
                    } else {
                        adCallback?.onDisable(adModelExit, "Have ad in top")
                    }

                } else {
                    adCallback?.onDisable(adModelExit, "Ad is exprid")
                    putOpenAdResume(space, null)
                }
            }
        } else {
            adCallback?.onDisable(adModelExit, "Not pass show normal")
        }
    }

    /**
     * Tải quảng cáo mở ứng dụng
     *
     * @param space ID quảng cáo tự định nghĩa trong quản lý
     * @param adCallback Callback để xử lý sự kiện
     * @param timeoutMillisecond Thời gian chờ tối đa (ms)
     */
    fun loadEx(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = 18000,
    ) {
        // Loads when no ad is cached, when the cached ad is past the freshness window, or when it
        // is fresh but its state is neither LOADED nor LOADING. The fresh LOADED or LOADING case
        // only logs and never calls adCallback. With no cached ad, a load starts even if one is
        // already LOADING.
        val adModelExit = AdsUtils.getAdsBySpaceName(space)
        if (adModelExit == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        val accept = adModelExit.checkAccept()
        val openAdResume = getOpenAdResume(adModelExit.spaceName)
        if (accept) {
            if (openAdResume == null) {
                putNewAdsToMapCacheAndLoaded(adModelExit, timeoutMillisecond, adCallback, space)
            } else {
                if (wasLoadTimeLessThanNHoursAgo(space)) {
                    val listLoadingOrLoaded = listOf(AdState.LOADED, AdState.LOADING)
                    // SHOWED, ERROR, DESTROYED or a missing state start a replacement load.
                    if (listLoadingOrLoaded.contains(getStateAd(adModelExit.spaceName))) {
                        Log.e("OpenAdUtils", "Ads is loading or loaded not call load new")
                    } else {
                        putNewAdsToMapCacheAndLoaded(
                            adModelExit,
                            timeoutMillisecond,
                            adCallback,
                            space
                        )
                    }

                } else {
                    Log.e("OpenAdUtils", "Ad is expired, load new ads $space")
                    putNewAdsToMapCacheAndLoaded(adModelExit, timeoutMillisecond, adCallback, space)
                }
            }
        } else {
            adCallback?.onDisable(adModelExit, "Not accept load")
        }
    }

    /**
     * Tải quảng cáo mới và lưu vào cache
     */
    private fun putNewAdsToMapCacheAndLoaded(
        model: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String,
    ) {
        // Nulling the ad first makes showEx refuse with "Not in map" while the new ad loads.
        putOpenAdResume(space, null)
        load(AdsUtils.application, model, timeoutMillisecond, adCallback)
    }

    /**
     * Only LOADED leads to onSuccess without waiting; a missing state, ERROR, DESTROYED and SHOWED
     * call onFailed at once.
     */
    private fun waitAdsLoad(
        space: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit = {},
    ) {
        when (getStateAd(space)) {

            null -> {
                onFailed.invoke()
            }

            AdState.LOADED -> {
                onSuccess.invoke()
            }

            AdState.ERROR, AdState.DESTROYED -> {
                onFailed.invoke()
            }

            AdState.SHOWED -> {
                onFailed.invoke()
            }

            AdState.LOADING -> {
                var timeStart = 0
                val coroutineExceptionHandler = object : CoroutineExceptionHandler {
                    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        CoroutineScope(Dispatchers.Main).launch { onFailed.invoke() }
                    }
                }
                // The loop tests, then waits. With timeStart at 0 it delays 1 s, counts 1000 and
                // reads the state, repeating until 18000 is counted. The state is thus read 18
                // times, about 1 s to 18 s after the call. A state still LOADING at the end calls
                // neither callback.
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    while (isActive) {
                        if (timeStart >= 18000) {
                            break
                        }
                        delay(1000)
                        timeStart += 1000
                        if (getStateAd(space) == AdState.LOADED) {
                            withContext(Dispatchers.Main) {
                                onSuccess.invoke()
                            }
                            // cancel sets isActive false, so the while condition ends the loop
                            // after one callback.
                            cancel()
                        }
                        if (getStateAd(space) == AdState.ERROR) {
                            withContext(Dispatchers.Main) {
                                onFailed.invoke()
                            }
                            cancel()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tải và hiển thị quảng cáo nếu có thể
     *
     * @param space ID quảng cáo tự định nghĩa trong quản lý
     * @param adCallback Callback để xử lý sự kiện
     * @param timeoutMillisecond Thời gian chờ tối đa (ms)
     */
    fun loadAndShowEx(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        timeoutMillisecond: Long = 18000,
    ) {
        // waitAdsLoad reads the state right after loadEx, relying on load having set LOADING
        // before it returns. onFailed is empty, so failures reach adCallback only from load.
        val adModelExit = AdsUtils.getAdsBySpaceName(space)
        if (adModelExit == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        if (adModelExit.checkAccept()) {
            if (!AdsUtils.topActivityIsAd()) {

                loadEx(space, adCallback, timeoutMillisecond)
                // onSuccess goes through showEx, which repeats the acceptance, age and
                // top-activity checks before showing.
                waitAdsLoad(space, onSuccess = {
                    showEx(space, lifecycle, adCallback)
                }, onFailed = {})
            } else {
                adCallback?.onDisable(adModelExit, "Not accept load & show")
            }
        } else {
            adCallback?.onDisable(adModelExit, "Not accept check normal")
        }
    }

    /**
     * Thực hiện tải quảng cáo mở ứng dụng
     *
     * @param context Ngữ cảnh hiện tại
     * @param adModel Mô hình quảng cáo
     * @param timeoutMillisecond Thời gian chờ tối đa (ms)
     * @param adCallback Callback để xử lý sự kiện
     */
    private fun load(
        context: Context,
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
    ) {
        // Shared by the timeout lambda and the load callbacks. After a timeout, a later load still
        // stores the ad and sets LOADED, but neither onAdLoaded nor a second onAdFailedToLoad is
        // forwarded.
        var isTimeoutLoadAds = false

        // Bắt đầu đếm thời gian chờ
        startTimeOut(adModel.spaceName, timeoutMillisecond, whenTimeout = {
            isTimeoutLoadAds = true
            adCallback?.onAdFailedToLoad(adModel, "Timeout")
        })

        // Set after the timer starts and before AppOpenAd.load, so the state is already LOADING
        // when load returns.
        putStateAd(adModel.spaceName, AdState.LOADING)

        // Tạo yêu cầu quảng cáo
        val request = AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build()

        // Tải quảng cáo của Google
        AppOpenAd.load(
            context, adModel.idAuto, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                // The ad, state, load time and timer cancellation are recorded before the
                // listeners are attached and before onAdLoaded is forwarded.
                override fun onAdLoaded(openAd: AppOpenAd) {
                    putOpenAdResume(adModel.spaceName, openAd)
                    putStateAd(adModel.spaceName, AdState.LOADED)
                    putJTimeLoadAd(adModel.spaceName, System.currentTimeMillis())

                    // Dừng đếm thời gian chờ
                    stopTimeOut(adModel.spaceName)

                    getOpenAdResume(adModel.spaceName)?.apply {
                        // Lắng nghe tác động tới hiển thị quảng cáo và doanh thu
                        this.onPaidEventListener = OnPaidEventListener { adValue ->
                            val revenue = adValue.valueMicros / 1_000_000.0
                            // revenue is valueMicros in millionths of the currency named by
                            // currencyCode, so 1250000 gives 1.25. Singular receives it only when
                            // it is positive, the code is non-empty and a loaded adapter response
                            // exists.
                            val currency = adValue.currencyCode

                            if (revenue > 0 && currency.isNotEmpty()) {
                                // Báo cáo doanh thu cho Singular
                                responseInfo?.loadedAdapterResponseInfo?.let { adapterResponseInfo ->
                                    val singularAdData = SingularAdData(
                                        adapterResponseInfo.adSourceName, currency, revenue
                                    )
                                    Singular.adRevenue(singularAdData)
                                    Log.d("AdManager", "Ad Revenue reported to Singular: $singularAdData")
                                }
                            } else {
                                Log.d("AdManager", "Invalid ad revenue data: revenue = $revenue, currency = $currency")
                            }
                            // Runs after the Singular step on every paid event, with an empty
                            // bundle, whether or not revenue was reported.
                            adCallback?.onAdPaidValueListener(adModel, bundleOf())
                        }

                        // Replaced by an equivalent callback in show before the ad is displayed.
                        this.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                adCallback?.onAdClicked(adModel)
                            }

                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // SHOWED after dismissal makes waitAdsLoad fail and lets loadEx
                                // load a replacement even for a still-fresh ad.
                                putStateAd(adModel.spaceName, AdState.SHOWED)
                                adCallback?.onAdDismissedFullScreenContent(adModel)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                putStateAd(adModel.spaceName, AdState.ERROR)
                                adCallback?.onAdFailedToShowFullScreenContent(
                                    adModel, adError.message
                                )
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

                    // Skipped when the timeout has already reported failure; the ad stays cached
                    // and LOADED either way.
                    if (!isTimeoutLoadAds) {
                        adCallback?.onAdLoaded(adModel)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // ERROR is stored and the timer cancelled, so the timeout cannot send a second
                    // failure. The load error is forwarded only if the timeout has not already
                    // fired.
                    putStateAd(adModel.spaceName, AdState.ERROR)

                    // Dừng đếm thời gian chờ
                    stopTimeOut(adModel.spaceName)

                    if (!isTimeoutLoadAds) {
                        adCallback?.onAdFailedToLoad(adModel, loadAdError.message)
                    }
                }
            })
    }

    /**
     * Hiển thị quảng cáo toàn màn hình
     *
     * @param adModel Mô hình quảng cáo
     * @param adCallback Callback để xử lý sự kiện
     */
    private fun show(adModel: AdModel, adCallback: AdCallback?) {
        // apply returns the ad itself, so the elvis branch reports "Ad in map null" only when no
        // ad is cached. A cached ad with no top activity produces no callback at all.
        val openAdResume = getOpenAdResume(adModel.spaceName)
        openAdResume?.apply {
            val activity = AdsUtils.getActivityOnTop()
            if (activity != null) {
                // Replaces the callback set at load with one that has the same state updates:
                // SHOWED on dismissal and ERROR on a failure to show.
                this.setFullScreenContentCallback(object : FullScreenContentCallback() {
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
                })

                // The top activity is checked again here, after the callback is attached and
                // immediately before the ad is shown.
                if (!AdsUtils.topActivityIsAd()) {
                    this.show(activity)
                } else {
                    adCallback?.onDisable(adModel, "Have ad full showing")
                }
            }
        } ?: adCallback?.onDisable(adModel, "Ad in map null")
    }
}
