/*
 * Keeps one banner AdView and one load state per space name, loads banners through Google Mobile
 * Ads and places them into host containers. showEx reads the space config, sizes the container,
 * then checks the stored state. It either fills the container with the stored AdView, waits on a
 * load already in flight by polling, or starts a new load through loadEx, loadNewAd and load. The
 * listener from setCallBack stores the AdView and sets LOADED on success, or sets ERROR on
 * failure. fillBanner moves the AdView into the container, marks it SHOWED and, given a lifecycle,
 * destroys it with its owner. Both maps are plain mutable maps shared by every caller, and the
 * poll in waitAdsLoad reads them on the IO dispatcher.
 */
package com.zalsato.studio.ads

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.zalsato.studio.R
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.ads.model.AdType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "BannerUtils"

object BannerUtils {

    /**
     * Maps a space to its ready AdView; loadNewAd stores null explicitly, so a present key can
     * still mean no ad.
     */
    private val mapIdWithAdLoader: MutableMap<String, AdView?> = mutableMapOf()
    fun getBannerAd(space: String) = mapIdWithAdLoader[space]
    fun putBannerAd(space: String, ad: AdView?) {
        mapIdWithAdLoader[space] = ad
    }

    /**
     * A space with no entry reads as null, which showEx handles like ERROR or DESTROYED by loading
     * anew.
     */
    private val mapIdWithState: MutableMap<String, AdState?> = mutableMapOf()
    fun getStateAd(space: String) = mapIdWithState[space]
    fun putStateAd(space: String, state: AdState) {
        mapIdWithState[space] = state
    }

    /**
     * Unknown spaces report onDisable(null, null) and refused ones onDisable with a reason;
     * otherwise the stored AdView and state pick the path. For example, a stored AdView in SHOWED
     * with forceLoad false is reused as is, while the same state with forceLoad true discards it
     * and requests a new one.
     */
    fun showEx(
        space: String,
        adContainer: ViewGroup,
        layoutLoadingRes: Int? = null,
        forceLoad: Boolean = false,
        lifecycle: Lifecycle? = null,
        adCallback: AdCallback? = null,
    ) {
        val ads = AdsUtils.getAdsBySpaceName(space)

        if (ads == null) {
            adCallback?.onDisable(null, null)
            return
        }

        if (!ads.checkAccept()) {
            adCallback?.onDisable(ads, "Not accept show")
            return
        }


        val bannerAd = getBannerAd(space)
        val adSize = getAdSize(ads.typeEnum)
        // The container is resized before any ad arrives, so the space is reserved while loading;
        // this needs the container to already have layout params.
        adContainer.setAdSize(adSize)

        // A load in flight stores no AdView yet; it is waited for below, not requested again.
        if (bannerAd == null && getStateAd(space) != AdState.LOADING) {
            loadAndShow(adContainer, layoutLoadingRes, space, adCallback, ads, lifecycle)
        } else {
            val stateAd = getStateAd(ads.spaceName)
            when (stateAd) {
                AdState.LOADING -> {
                    adContainer.addLoadingView(layoutLoadingRes)
                    // No failure callback is passed, so on ERROR or timeout the loading view stays
                    // in the container.
                    waitAdsLoad(ads.spaceName, {
                        fillBanner(ads, lifecycle, adContainer)
                    })
                }

                AdState.LOADED -> {
                    fillBanner(ads, lifecycle, adContainer)
                }

                AdState.SHOWED -> {
                    if (forceLoad) {
                        loadAndShow(adContainer, layoutLoadingRes, space, adCallback, ads, lifecycle)
                    } else {
                        fillBanner(ads, lifecycle, adContainer)
                    }
                }

                AdState.DESTROYED,
                AdState.ERROR,
                null -> {
                    loadAndShow(adContainer, layoutLoadingRes, space, adCallback, ads, lifecycle)
                }
            }
        }
    }

    /**
     * Order matters here: loadEx reaches load, which sets LOADING synchronously, so the following
     * waitAdsLoad finds LOADING and starts polling instead of failing at once.
     */
    private fun loadAndShow(
        group: ViewGroup,
        layoutLoadingRes: Int?,
        space: String,
        callback: AdCallback?,
        model: AdModel,
        lifecycle: Lifecycle?,
        ) {
        group.addLoadingView(layoutLoadingRes)
        loadEx(space, forceLoadNew = true, adCallback = callback)
        waitAdsLoad(
            model.spaceName,
            {
                fillBanner(model, lifecycle, group)
            },
            {

            }
            )
    }

    /**
     * Replaces everything in the container with one full-size loading layout, falling back to the
     * default layout when no resource is given; any exception is printed and swallowed.
     */
    internal fun ViewGroup.addLoadingView(@LayoutRes layoutLoadingRes: Int?) {
        try {
            removeAllViews()
            val viewLoading = LayoutInflater.from(this.context).inflate(
                layoutLoadingRes ?: R.layout.layout_loading_view_default,
                null,
                false
            )
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewLoading.layoutParams = layoutParams
            (viewLoading.parent as? ViewGroup)?.removeAllViews()
            this@addLoadingView.addView(viewLoading)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Polls once a second for up to 18 seconds. timeStart goes 1000, 2000 … 18000, so there are at
     * most 18 checks. If the state is still LOADING after the last one, neither callback runs. The
     * handler runs onFailed on Main if the poll throws.
     */
    private fun waitAdsLoad(
        space: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit = {},
    ) {
        var timeStart = 0
        val handler = CoroutineExceptionHandler { _, exception ->
            CoroutineScope(Dispatchers.Main).launch {
                onFailed()
            }
        }

        // Any state other than LOADING or LOADED, including null, calls onFailed immediately on
        // the caller's thread.
        when (getStateAd(space)) {
            AdState.LOADING -> {
                // Poll the load state every second until it settles or the timeout is reached
                CoroutineScope(Dispatchers.IO + handler).launch {
                    while (this.isActive && timeStart < 18000) {
                        delay(1000L)
                        timeStart += 1000
                        if (getStateAd(space) == AdState.LOADED) {
                            withContext(Dispatchers.Main) {
                                onSuccess()
                            }
                            // Cancelling makes isActive false, so the loop stops after this pass
                            // instead of calling the callback again on the next tick.
                            this.cancel()
                        }
                        if (getStateAd(space) == AdState.ERROR) {
                            withContext(Dispatchers.Main) {
                                onFailed()
                            }
                            this.cancel()
                        }
                    }
                }
            }

            AdState.LOADED -> {
                onSuccess()
            }

            else -> {
                onFailed()
            }
        }
    }

    /**
     * With forceLoadNew every call reloads. Otherwise a load starts only when no AdView is stored
     * or the state is ERROR or DESTROYED. A call during a load in flight finds the stored null and
     * starts another request. A call for a stored AdView in LOADED or SHOWED does nothing and
     * gives no callback.
     */
    fun loadEx(
        space: String, forceLoadNew: Boolean = false,
        adCallback: AdCallback? = null
    ) {

        val ads = AdsUtils.getAdsBySpaceName(space)

        if (ads == null) {
            adCallback?.onDisable(null, "Not define")
            return
        }
        if (!ads.checkAccept()) {
            adCallback?.onDisable(ads, "Not accept load")
            return
        }

        val bannerAd = getBannerAd(space)
        if (forceLoadNew) {
            loadNewAd(ads, adCallback)
        } else if (bannerAd == null
            || listOf(
                AdState.ERROR,
                AdState.DESTROYED,
            ).contains(getStateAd(space))
        ) {
            loadNewAd(ads, adCallback)
        }
    }

    private fun loadNewAd(adModel: AdModel, adCallback: AdCallback?) {
        // The old AdView is detached, destroyed and dropped before the request, so getBannerAd
        // returns null for this space until the new ad loads.
        getBannerAd(adModel.spaceName)?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
        putBannerAd(adModel.spaceName, null)
        load(adModel, adCallback)
    }

    /**
     * LOADING is written before the AdView exists so pollers see it at once; the new AdView is
     * held only by its listener until onAdLoaded stores it.
     */
    internal fun load(
        adModel: AdModel, adCallback: AdCallback?,
    ) {
        putStateAd(adModel.spaceName, AdState.LOADING)
        // An activity from AdsUtils is preferred as the view context, with the application as
        // fallback.
        val context = AdsUtils.getActivityNotAds() ?: AdsUtils.application
        val adSize = getAdSize(adModel.typeEnum)
        AdView(context).apply {
            adUnitId = adModel.idAuto
            setAdSize(adSize)
            setCallBack(adModel, adCallback)
            loadAd(getAdRequest(adModel.typeEnum))
        }
    }

    internal fun AdView.setCallBack(
        adModel: AdModel, adCallback: AdCallback?,
        ) {
        adListener = object : AdListener() {
            // On failure nothing is stored, so the space keeps the null set by loadNewAd and
            // showEx will load again.
            override fun onAdFailedToLoad(error: LoadAdError) {
                putStateAd(adModel.spaceName, AdState.ERROR)
                adCallback?.onAdFailedToLoad(adModel, error.message)
            }

            override fun onAdLoaded() {
                // runCatching swallows any exception thrown while swapping views or in the
                // caller's onAdLoaded.
                runCatching {
                    // An earlier AdView still stored for this space is destroyed and detached
                    // before the new one replaces it; a refresh of the stored one keeps it.
                    val oldAdView = getBannerAd(adModel.spaceName)
                    if (oldAdView != null && oldAdView !== this@setCallBack) {
                        oldAdView.destroy()
                        (oldAdView.parent as? ViewGroup)?.removeAllViews()
                    }
                    // The AdView is stored before the state flips to LOADED, so a poller that sees
                    // LOADED always finds the view in the map.
                    putBannerAd(adModel.spaceName, this@setCallBack)
                    putStateAd(adModel.spaceName, AdState.LOADED)
                    adCallback?.onAdLoaded(adModel)
                    // Report paid ad revenue to Singular
                    this@setCallBack.setOnPaidEventListener { adValue ->
                        val revenue = adValue.valueMicros / 1_000_000.0
                        val currencyCode = adValue.currencyCode

                        // valueMicros is divided by one million, so 250000 micros reports 0.25 in
                        // the given currency; zero revenue or a blank currency is only logged, and
                        // a missing adapter response info skips the report silently.
                        if (revenue > 0 && currencyCode.isNotEmpty()) {
                            val adapterResponseInfo =
                                this@setCallBack.responseInfo?.loadedAdapterResponseInfo
                            if (adapterResponseInfo != null) {
                                val data = SingularAdData(
                                    adapterResponseInfo.adSourceName,
                                    currencyCode,
                                    revenue
                                )
                                Singular.adRevenue(data)
                                Log.d("AdManager", "Ad Revenue reported to Singular: $data")
                            }
                        } else {
                            Log.d(
                                "AdManager",
                                "Invalid ad revenue data: revenue = $revenue, currency = $currencyCode"
                            )
                        }

                        // The caller's paid callback fires for every paid event, valid or not,
                        // with an empty bundle rather than the revenue values.
                        adCallback?.onAdPaidValueListener(
                            adModel,
                            bundleOf()
                        )
                    }
                }
            }

            override fun onAdImpression() {
                adCallback?.onAdImpression(adModel)
            }

            override fun onAdClicked() {
                adCallback?.onAdClicked(adModel)
            }

            override fun onAdClosed() {
                adCallback?.onAdClosed(adModel)
            }

            // Swipe clicks reach the default listener first, then the caller's callback.
            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                adCallback?.onAdSwipeGestureClicked(adModel)
            }

        }
    }

    /**
     * Without a lifecycle, a missing AdView makes the cast throw inside runCatching, which leaves
     * the container empty. With a lifecycle, a missing AdView is simply skipped.
     */
    private fun fillBanner(
        adModel: AdModel,
        lifecycle: Lifecycle?,
        adContainer: ViewGroup,
        ) {
        val bannerAd = getBannerAd(adModel.spaceName)
        if (lifecycle == null) {
            adContainer.removeAllViews()
            (bannerAd?.parent as? ViewGroup)?.removeAllViews()
            runCatching {
                adContainer.addView(
                    bannerAd as View, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } else {
            // For an owner already destroyed nothing is attached and no observer is added, yet the
            // state below still becomes SHOWED.
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                adContainer.removeAllViews()
                val adView = getBannerAd(adModel.spaceName)
                if (adView != null) {
                    (adView.parent as? ViewGroup)?.removeAllViews()
                    (adView.parent as? ViewGroup)?.removeView(adView)

                    runCatching {
                        adContainer.addView(
                            adView, ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                }

                // When the owner is destroyed, the AdView captured at fill time is destroyed and
                // the space is marked DESTROYED, unless that AdView has left this container since
                // (moved to another screen or replaced). The next showEx or loadEx then requests a
                // fresh ad.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // Adds nothing beyond the default; the banner keeps running while the owner is
                    // stopped.
                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        runCatching {
                            lifecycle.removeObserver(this)
                            // Guards against destroying an AdView that another screen has since
                            // taken over with its own fillBanner call.
                            if (bannerAd?.parent != adContainer) return@runCatching
                            adContainer.removeAllViews()
                            bannerAd?.removeAllViews()
                            bannerAd?.destroy()
                            putStateAd(adModel.spaceName, AdState.DESTROYED)
                            putBannerAd(adModel.spaceName, null)
                        }
                    }
                })
            }
        }
        // SHOWED is set even when nothing was attached, so a later showEx without forceLoad tries
        // to fill again rather than reload.
        putStateAd(adModel.spaceName, AdState.SHOWED)
    }

    internal val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    /**
     * Only Banner300x250 gets the fixed 300x250 dp medium rectangle; every other type, listed or
     * not, gets the anchored adaptive size.
     */
    private fun getAdSize(adType: AdType): AdSize {
        return when (adType) {
            AdType.Banner300x250 -> AdSize.MEDIUM_RECTANGLE
            AdType.BannerAdaptive,
            AdType.BannerCollapsibleTop,
            AdType.BannerCollapsibleBottom -> adaptiveBannerSize

            else -> {
                adaptiveBannerSize
            }
        }
    }

    internal val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    internal val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Uses the whole display's metrics from system resources, not the window's: a 1080 px wide
     * screen at density 2.75 gives 392 dp, truncated by toInt.
     */
    internal val adaptiveBannerSize: AdSize
        get() {
            // Use the screen width in dp as the ad width.
            val density = displayMetrics.density
            val adWidthPixels = screenWidth.toFloat()
            val adWidth = (adWidthPixels / density).toInt()

            val application = AdsUtils.application
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(application, adWidth)
        }

    /**
     * Collapsible types add the AdMob network extra with "top" or "bottom"; every other type sends
     * a plain request.
     */
    private fun getAdRequest(adType: AdType): AdRequest {
        val builder = AdRequest.Builder()
        val extras = Bundle()
        if (adType == AdType.BannerCollapsibleTop) {
            extras.putString("collapsible", "top")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        if (adType == AdType.BannerCollapsibleBottom) {
            extras.putString("collapsible", "bottom")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        return builder.build()
    }

    /**
     * Converts the dp ad size to pixels for this context. For example, a medium rectangle at
     * density 2.0 sets the container to 600 by 500 px before the layout is requested again.
     */
    internal fun ViewGroup.setAdSize(adSize: AdSize) {
        val layoutParams = this.layoutParams
        layoutParams.width = adSize.getWidthInPixels(this.context)
        layoutParams.height = adSize.getHeightInPixels(this.context)
        this.layoutParams = layoutParams
        this.requestLayout()
    }
}
