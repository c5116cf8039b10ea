/*
 * Keeps process-wide ad state: the Application, a premium flag, a debug flag, the set of live
 * activities and a map from space name to ad configuration. init must run first, because it stores
 * the Application that the config loader and network check read, registers the callbacks that fill
 * the activity set, loads the asset config into the map, and starts the ad SDKs in the background.
 * The top-activity lookups read the activity set, and the preload helpers check the premium flag
 * and each format's per-space state before asking that format to load.
 */
package com.zalsato.studio.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.adcolony.sdk.AdColonyAdViewActivity
import com.adcolony.sdk.AdColonyInterstitialActivity
import com.applovin.adview.AppLovinFullscreenActivity
import com.bytedance.sdk.openadsdk.activity.TTBaseActivity
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity
import com.bytedance.sdk.openadsdk.activity.TTInterstitialExpressActivity
import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdRoot
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.ads.utils.FileUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "AdsUtils"

object AdsUtils {
    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    private var _isPremium: Boolean = false
    /**
     * mutableSetOf keeps insertion order, and adding an activity that is already present keeps its
     * old position, so the order follows when each activity was first added, not when it last
     * resumed.
     */
    internal val activities: MutableSet<Activity> = mutableSetOf()
    var isDebug: Boolean = false
    /**
     * Cleared and refilled by each successful loadConfigFromJson.
     */
    internal var mapSpace: MutableMap<String, AdModel> = mutableMapOf()

    val isPremium: Boolean
        get() = _isPremium

    fun init(application: Application, pathAsset: String, isDebug: Boolean) {
        this.application = application
        this.isDebug = isDebug
        runCatching {
            // From API 28, a WebView data directory cannot be shared between processes, so any
            // process whose name differs from the package name gets its own suffix; failures are
            // swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (application.packageName != processName) WebView.setDataDirectorySuffix(
                    processName
                )
            }
        }
        // Activities created before this call are only tracked once they resume.
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        loadConfigFromAssetFile(pathAsset)

        // Runs in a new scope with no handle kept, so init returns before the SDKs finish and any
        // exception is swallowed by runCatching.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                MobileAds.initialize(application) {
                    Log.e(
                        "AdsUtils",
                        "init: ads success",
                    )
                }
                AudienceNetworkAds.initialize(application)
            }
        }
    }

    fun getAdsBySpaceName(spaceName: String): AdModel? {
        return mapSpace[spaceName]
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            // Catches activities created before init; adding one already in the set has no effect.
            activities.add(activity)
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

    }

    fun getActivityOnTop(): Activity? {
        // Skips finishing activities; returns null when none remain.
        return activities.lastOrNull { !it.isFinishing }
    }

    fun getActivityNotAds(): Activity? {
        // Drops ad SDK screens first, so while an ad is showing the caller still gets the host
        // activity beneath it.
        val activities = activities.filter { !topActivityIsAd(it) }
        return activities.lastOrNull { !it.isFinishing }
    }

    fun isNetworkConnected(): Boolean {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network or it is not connected.
        if (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected) {
            return true
        }
        return false
    }

    fun loadConfigFromJson(json: String) {
        // An empty string leaves the current map untouched.
        if (json.isEmpty()) return
        runCatching {
            val root = Gson().fromJson(json, AdRoot::class.java)
            // The map is cleared only after parsing succeeds, so malformed JSON leaves the
            // previous config in place and is only logged.
            mapSpace.clear()
            // Keyed by spaceName; if two entries share a name, the later one replaces the earlier.
            val map = root.listAd.associateBy {
                it.spaceName
            }
            mapSpace.putAll(map)
            Log.e("AdsUtils", "loadConfigFromJson: ${mapSpace}")
        }.onFailure {
            Log.e("AdsUtils", "loadConfigFromJson: ${it}")
        }
    }

    fun loadConfigFromAssetFile(pathAsset: String) {
        val json = FileUtils.getStringAssetFile(application, pathAsset)
        loadConfigFromJson(json)
    }

    fun topActivityIsAd(activity: Activity): Boolean {
        // True only for the listed full-screen activity classes of the bundled ad SDKs.
        return activity is AdActivity || activity is com.vungle.ads.internal.ui.AdActivity || activity is AdColonyInterstitialActivity || activity is AdColonyAdViewActivity || activity is TTInterstitialExpressActivity || activity is TTFullScreenExpressVideoActivity || activity is TTInterstitialActivity || activity is TTRewardExpressVideoActivity || activity is TTRewardVideoActivity || activity is TTFullScreenVideoActivity || activity is TTBaseActivity || activity is AudienceNetworkActivity || activity is AppLovinFullscreenActivity
    }

    fun topActivityIsAd(): Boolean {
        val activity = getActivityOnTop()
        // When no live activity exists, getActivityOnTop returns null, every is-check fails and
        // the result is false.
        return activity is AdActivity || activity is com.vungle.ads.internal.ui.AdActivity || activity is AdColonyInterstitialActivity || activity is AdColonyAdViewActivity || activity is TTInterstitialExpressActivity || activity is TTFullScreenExpressVideoActivity || activity is TTInterstitialActivity || activity is TTRewardExpressVideoActivity || activity is TTRewardVideoActivity || activity is TTFullScreenVideoActivity || activity is TTBaseActivity || activity is AudienceNetworkActivity || activity is AppLovinFullscreenActivity
    }

    fun preLoadAdsInter(space: String) {
        // A load starts only when the interstitial for this space was shown, failed, destroyed or
        // has no state yet, and the user is not premium; any other state leaves the ad as it is.
        val showing = listOf(AdState.SHOWED, AdState.ERROR, AdState.DESTROYED, null).contains(
            InterUtils.getStateAd(
                space
            )
        )
        if (showing && !isPremium) {
            InterUtils.loadEx(space)
        }
    }

    fun preLoadAdsNative(space: String) {
        // Same rule as preLoadAdsInter, applied to the native ad state.
        val showing = listOf(AdState.SHOWED, AdState.ERROR, AdState.DESTROYED, null).contains(
            NativeUtils.getStateAd(
                space
            )
        )
        if (showing && !isPremium) {
            NativeUtils.loadEx(space)
        }
    }

    fun preLoadAdsBanner(space: String) {
        // Same rule as preLoadAdsInter, applied to the banner ad state.
        val showing = listOf(AdState.SHOWED, AdState.ERROR, AdState.DESTROYED, null).contains(
            BannerUtils.getStateAd(
                space
            )
        )
        if (showing && !isPremium) {
            BannerUtils.loadEx(space)
        }
    }

    fun setPremium(value: Boolean) {
        _isPremium = value
    }
}

/**
 * Runs onAction at once when there is no lifecycle or it is already resumed; otherwise it waits
 * for the next ON_RESUME.
 */
fun runInResume(lifecycle: Lifecycle?, onAction: () -> Unit) {
    if (lifecycle == null) {
        onAction()
        return
    }
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        onAction()
    } else {
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner, event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Removing the observer before acting makes the action run once rather
                        // than on every later resume.
                        lifecycle.removeObserver(this)
                        onAction()
                    }
                }
            }
        )
    }
}
