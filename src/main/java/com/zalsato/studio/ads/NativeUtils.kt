/*
 * Loads native ads per space name and renders them into a caller's container. showEx picks an
 * action from the cached NativeAd and its AdState: reuse the ad, wait for a running load, or call
 * loadAndShow. loadAndShow puts a loading view in the container, forces a new load and polls the
 * state. load stores the ad through forNativeAd and moves the state from LOADING to LOADED or
 * ERROR in its AdListener. fillNative wraps the caller's layout in a NativeAdView, binds the
 * assets through populateUnifiedNativeAdView, swaps the result into the container and marks the
 * space SHOWED.
 */
package com.zalsato.studio.ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.zalsato.studio.R
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "NativeUtils"

object NativeUtils {
    /**
     * Both maps are keyed by AdModel.spaceName and shared across all calls; clearing an ad stores
     * null rather than removing the key.
     */
    private val mapIdWithAdLoader: MutableMap<String, NativeAd?> = mutableMapOf()
    private val mapIdWithState: MutableMap<String, AdState> = mutableMapOf()

    fun getNativeAd(space: String): NativeAd? {
        return mapIdWithAdLoader[space]
    }

    fun putNativeAd(space: String, ad: NativeAd?) {
        mapIdWithAdLoader[space] = ad
    }

    fun getStateAd(space: String): AdState? {
        return mapIdWithState[space]
    }

    fun putStateAd(space: String, state: AdState) {
        mapIdWithState[space] = state
    }

    /**
     * forceLoadNew matters only when the state is SHOWED; then a new ad is loaded instead of the
     * rendered one being reused. The ad read below is captured, so the LOADING branch renders that
     * same object once the state turns LOADED.
     */
    fun showEx(
        space: String,
        adContainer: ViewGroup,
        layoutRes: Int,
        layoutLoadingRes: Int? = null,
        forceLoadNew: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        // A space name with no AdModel, or a model that fails checkAccept, ends in onDisable
        // without touching the container.
        val adsModel: AdModel = AdsUtils.getAdsBySpaceName(space) ?: run {
            adCallback?.onDisable(null, "Not define")
            return
        }
        if (!adsModel.checkAccept()) {
            adCallback?.onDisable(adsModel, "Not accept show")
            return
        }

        // Local helper, so every branch that needs a fresh ad calls loadAndShow with the same
        // arguments.
        fun _show() {
            loadAndShow(
                adContainer = adContainer,
                layoutLoadingRes = layoutLoadingRes,
                space = space,
                adCallback = adCallback,
                adsModel = adsModel,
                layoutRes = layoutRes
            )
        }

        val nativeAd = getNativeAd(space)

        // A null ad always goes to loadAndShow whatever its state, since there is no object to
        // render.
        when (nativeAd) {
            null -> _show()
            else -> {
                when (getStateAd(space)) {
                    null -> _show()

                    // A stored ad whose state is still LOADING gets the loading view. That view
                    // remains until waitAdsLoad reports LOADED and fillNative clears the
                    // container.
                    AdState.LOADING -> {
                        addLoadingView(adContainer, layoutLoadingRes)
                        waitAdsLoad(
                            adsModel.spaceName,
                            onSuccess = {
                                fillNative(
                                    nativeAd = nativeAd,
                                    adModel = adsModel,
                                    viewGroup = adContainer,
                                    nativeContentLayoutId = layoutRes,
                                    adCallback = adCallback,

                                    )
                            }
                        )
                    }

                    AdState.LOADED -> {
                        fillNative(nativeAd, adsModel, adContainer, layoutRes, adCallback)
                    }

                    // A SHOWED ad is rendered again into this container unless forceLoadNew asks
                    // for a fresh one.
                    AdState.SHOWED -> {
                        if (forceLoadNew) _show() else fillNative(
                            nativeAd,
                            adsModel,
                            adContainer,
                            layoutRes,
                            adCallback
                        )
                    }

                    // ERROR and DESTROYED discard the stored ad through loadAndShow, which loads
                    // again.
                    AdState.ERROR -> _show()
                    AdState.DESTROYED -> _show()
                }
            }
        }
    }

    /**
     * Always forces a new load and reads the ad from the map only after success, so the newly
     * loaded ad is the one rendered. On failure, or after 18 seconds, onFailed is the empty
     * default and the loading view stays in the container.
     */
    private fun loadAndShow(
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        space: String,
        adCallback: AdCallback?,
        adsModel: AdModel,
        layoutRes: Int
    ) {
        addLoadingView(adContainer, layoutLoadingRes)
        // forceLoadNew true makes loadEx skip its reuse checks, so a new request is sent even when
        // an ad is already stored.
        loadEx(space, true, adCallback)
        waitAdsLoad(
            adsModel.spaceName,
            onSuccess = {
                getNativeAd(space)?.let {
                    fillNative(
                        nativeAd = it,
                        adModel = adsModel,
                        viewGroup = adContainer,
                        nativeContentLayoutId = layoutRes,
                        adCallback = adCallback,
                    )
                }
            }
        )
    }


    /**
     * Without forceLoadNew, a load starts only when no ad is stored or the state is ERROR or
     * DESTROYED. A stored ad that is LOADING, LOADED or SHOWED is kept. A null ad starts a load
     * even while the state is LOADING.
     */
    fun loadEx(space: String, forceLoadNew: Boolean = false, adCallback: AdCallback? = null) {
        val adsModel: AdModel = AdsUtils.getAdsBySpaceName(space) ?: run {
            adCallback?.onDisable(null, "Not define in map")
            return
        }
        if (!adsModel.checkAccept()) {
            adCallback?.onDisable(adsModel, "Not accept show")
            return
        }
        val nativeAd = getNativeAd(space)

        if (forceLoadNew) {
            loadNewAd(adsModel, adCallback)
        } else if (nativeAd == null || getStateAd(space) in listOf(
                AdState.ERROR,
                AdState.DESTROYED
            )
        ) {
            loadNewAd(adsModel, adCallback)
        }
    }

    private fun loadNewAd(adsModel: AdModel, callback: AdCallback?) {
        // Clearing the ad first makes getNativeAd return null until forNativeAd stores the new
        // one.
        putNativeAd(adsModel.spaceName, null)
        load(adsModel, callback)
    }

    /**
     * Answers at once for a missing state, LOADED, SHOWED, ERROR and DESTROYED. For LOADING it
     * reads the state once a second, up to 18 times. If the state is still LOADING after the last
     * read, neither callback runs.
     */
    private fun waitAdsLoad(
        space: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit = {}
    ) {
        var timeStart = 0
        // Sends any exception thrown in the polling coroutine, other than cancellation, to
        // onFailed on the main thread.
        val handler = CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                onFailed()
            }
        }
        when (getStateAd(space)) {
            null -> {
                onFailed()
            }

            AdState.LOADING -> {
                // The 18 second limit counts only the one-second steps, not time spent inside
                // callbacks.
                val timeout = 18 * 1000
                // Poll the ad state once per second until it is loaded, failed or the timeout is reached
                CoroutineScope(Dispatchers.IO + handler).launch {
                    if (isActive && timeStart < timeout) {
                        delay(1000)
                    }
                    while (isActive && timeStart < timeout) {
                        timeStart += 1000

                        if (getStateAd(space) == AdState.LOADED) {
                            withContext(Dispatchers.Main) {
                                onSuccess()
                            }
                            // cancel makes isActive false, so the loop condition ends the loop
                            // after a callback has run.
                            cancel()
                        }

                        if (getStateAd(space) == AdState.ERROR) {
                            withContext(Dispatchers.Main) {
                                onFailed()
                            }
                            cancel()
                        }
                        if (isActive && timeStart < timeout) {
                            delay(1000)
                        }
                    }
                }
            }

            AdState.LOADED -> {
                onSuccess()
            }

            AdState.SHOWED -> onFailed()
            AdState.ERROR -> onFailed()
            AdState.DESTROYED -> onFailed()
        }
    }

    /**
     * Sets LOADING before the loader is built, which waitAdsLoad needs when it runs right after
     * loadEx. No timeout job is started here, so the state stays LOADING until the AdListener
     * reports.
     */
    private fun load(adModel: AdModel, adCallback: AdCallback?) {
        putStateAd(adModel.spaceName, AdState.LOADING)
        val idAuto = adModel.idAuto
        val builder = AdLoader.Builder(AdsUtils.application, idAuto)


        builder
            .forNativeAd { unifiedNativeAd ->
                putNativeAd(adModel.spaceName, unifiedNativeAd)
            }


        // Video assets start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

                putStateAd(adModel.spaceName, AdState.ERROR)
                // ERROR is stored before the callback, so the next poll in waitAdsLoad calls
                // onFailed.
                adCallback?.onAdFailedToLoad(adModel, adError.message.toString())
                Log.e("Native", "load fail ${adError.message}")
            }

            override fun onAdClicked() {
                adCallback?.onAdClicked(adModel)
            }

            override fun onAdClosed() {
                adCallback?.onAdClosed(adModel)
            }

            override fun onAdImpression() {
                adCallback?.onAdImpression(adModel)
            }

            override fun onAdLoaded() {
                // Only this listener moves the state to LOADED; the ad object itself is stored by
                // the forNativeAd callback above.
                putStateAd(adModel.spaceName, AdState.LOADED)

                adCallback?.onAdLoaded(adModel)
            }

            override fun onAdOpened() {
                adCallback?.onAdOpened(adModel)
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                adCallback?.onAdSwipeGestureClicked(adModel)
            }
        }).build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Any exception from the body is caught and printed. In that case the state is not set to
     * SHOWED and the container may be left partly updated.
     */
    internal fun fillNative(
        nativeAd: NativeAd,
        adModel: AdModel,
        viewGroup: ViewGroup,
        @LayoutRes nativeContentLayoutId: Int,
        adCallback: AdCallback?,

        ) {
        try {
            // onAdPaidValueListener receives an empty bundle after every paid event, whether or
            // not Singular was called. valueMicros 1500000 becomes 1.5 in the currency named by
            // currencyCode.
            nativeAd.setOnPaidEventListener { adValue ->
                val revenue = adValue.valueMicros / 1_000_000.0
                val currency = adValue.currencyCode

                if (revenue > 0 && currency.isNotEmpty()) {
                    // Get the loadedAdapterResponseInfo and extract adSourceName
                    val adapterResponseInfo = nativeAd.responseInfo?.loadedAdapterResponseInfo

                    // Proceed only if adapterResponseInfo is not null
                    adapterResponseInfo?.let {
                        // Get the ad source name
                        val adSource = it.adSourceName

                        // Create a Singular revenue data object
                        val singularAdData = SingularAdData(adSource, currency, revenue)

                        // Report the revenue event to Singular
                        Singular.adRevenue(singularAdData)

                        // Logging for verification
                        Log.d("AdManager", "Ad Revenue reported to Singular: $singularAdData")
                    }
                } else {
                    // Invalid revenue data
                    Log.d(
                        "AdManager",
                        "Invalid ad revenue data: revenue = $revenue, currency = $currency"
                    )
                }

                // Invoke adCallback for additional processing
                adCallback?.onAdPaidValueListener(
                    adModel,
                    bundleOf()
                )
            }
            val inflater = LayoutInflater.from(
                viewGroup.context
            )
            // Inflated without a parent so it can be placed in the NativeAdView wrapper rather
            // than straight into viewGroup.
            val adView = inflater.inflate(
                nativeContentLayoutId,
                null,
                false
            )
            // The wrapper is built from the application context, not viewGroup's context, and is
            // sized to fill its parent.
            val container = NativeAdView(AdsUtils.application)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val parent = adView.parent
            if (parent != null) (parent as ViewGroup).removeView(adView)
            var facebookAdapterResponse: AdapterResponseInfo? = null
            // The class-name match scans every adapter response, including ones that did not serve
            // the ad. The save flags turned off on viewGroup stay off for whatever it shows later.
            // Errors here are printed and rendering continues.
            try {
                val responseInfo = nativeAd.responseInfo

                // Check for a Facebook mediation adapter response
                facebookAdapterResponse = responseInfo?.adapterResponses?.find {
                    it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                }

                // Disable view state saving for ads served through the Facebook adapter
                if (facebookAdapterResponse != null) {
                    adView.isSaveEnabled = false
                    adView.isSaveFromParentEnabled = false

                    container.isSaveEnabled = false
                    container.isSaveFromParentEnabled = false

                    viewGroup.isSaveEnabled = false
                    viewGroup.isSaveFromParentEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The layout goes into the wrapper first so that populateUnifiedNativeAdView finds its
            // views through the wrapper's findViewById. removeAllViews then clears the loading
            // view just before the filled wrapper is added.
            container.addView(adView)
            viewGroup.removeAllViews()
            populateUnifiedNativeAdView(nativeAd, container)
            viewGroup.addView(container)
            // Set only after the view is attached. Because of it, loadEx without forceLoadNew
            // keeps this ad and showEx reuses it.
            putStateAd(adModel.spaceName, AdState.SHOWED)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Each asset is bound in its own try block, so a missing view or a wrong view type skips only
     * that asset. Missing assets become INVISIBLE and keep their layout space, except the star
     * rating, which becomes GONE.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {


        // ad_media is a holder; a fresh MediaView is added to fill it.
        adView.findViewById<ViewGroup>(R.id.ad_media)?.let {
            val mediaView = MediaView(adView.context)
            it.addView(
                mediaView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Media is recommended for most apps and any app that shows videos.
            adView.mediaView = mediaView
        }
        try {
            adView.findViewById<View>(R.id.ad_app_icon)?.let {
                // ad_app_icon may be a container, which receives a new ImageView, or a view used
                // directly as the icon. In the second case it must be an ImageView for the icon
                // binding below to work.
                if (it is ViewGroup) {
                    val icon = ImageView(adView.context)
                    it.addView(
                        icon,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                    adView.iconView = icon
                } else {
                    adView.iconView = it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // findViewById returns null when the layout lacks an id. Null views are skipped by the
        // checks below, except body and headline, whose cast or !! throws into their catch.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // A layout without ad_headline, or with a non-TextView under that id, throws on the cast,
        // and this catch then skips media binding too.
        try {
            // headlines are guaranteed to be in every NativeAd.
            (adView.headlineView as TextView).text = nativeAd.headline
            // mediaView is set only when the layout has an ad_media holder; without it, no media
            // content is attached.
            adView.mediaView?.let {
                nativeAd.mediaContent?.let { media ->
                    adView.mediaView!!.setMediaContent(media)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd.body == null) {
                // bodyView has no null check, unlike the other optional assets, so a layout
                // without ad_body throws here and the catch skips the body.
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (adView.callToActionView != null) {
                if (nativeAd.callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    // Button extends TextView, so both branches set the same text.
                    if (adView.callToActionView is Button) {
                        (adView.callToActionView as Button).text = nativeAd.callToAction
                    } else {
                        (adView.callToActionView as TextView).text = nativeAd.callToAction
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // When ad_app_icon was not a ViewGroup, it is cast to ImageView here.
            if (adView.iconView != null) {
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    adView.iconView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (adView.priceView != null) {
                if (nativeAd.price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (adView.storeView != null) {
                if (nativeAd.store == null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                } else {
                    adView.storeView!!.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (adView.starRatingView != null) {
                if (nativeAd.starRating == null) {
                    adView.starRatingView!!.visibility = View.GONE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (adView.advertiserView != null) {
                if (nativeAd.advertiser == null) {
                    adView.advertiserView!!.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)


    }

    /**
     * Replaces everything in the container with layoutLoadingRes, or with
     * R.layout.layout_loading_view_default when that is null, stretched to match the container.
     * fillNative later removes it with removeAllViews.
     */
    private fun addLoadingView(adContainer: ViewGroup, layoutLoadingRes: Int?) {
        try {
            adContainer.removeAllViews()
            val resLayout =
                layoutLoadingRes ?: R.layout.layout_loading_view_default
            val loadingView = LayoutInflater.from(adContainer.context).inflate(
                resLayout,
                null,
                false
            )
            loadingView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            adContainer.addView(loadingView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
