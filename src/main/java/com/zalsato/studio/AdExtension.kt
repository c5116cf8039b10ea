/*
 * Extension functions that let fragments and activities show native, banner, interstitial and
 * app-open ads with a single call. Each one hands a callback object to NativeUtils, BannerUtils,
 * InterUtils or OpenAdUtils, and that callback either hides the ad container or runs the caller's
 * next step. The interstitial and app-open flows read and write shared state in AdConstant (last
 * show time, minimum gap, resume switches). They also skip premium users and devices that are
 * offline. After a full-screen ad is dismissed, the same space is loaded again after a delay, but
 * only when its state is SHOWED, ERROR, DESTROYED or null, so states such as LOADED never trigger
 * a new load.
 */
package com.zalsato.studio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalsato.studio.ads.AdCallback
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.ads.BannerUtils
import com.zalsato.studio.ads.InterUtils
import com.zalsato.studio.ads.NativeUtils
import com.zalsato.studio.ads.OpenAdUtils
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import kotlin.math.max

private const val TAG = "AdExtension"


/**
 * With a duration of zero or less, the block runs at once on the caller's thread. Otherwise it is
 * posted to the main looper, so a delayed block always runs on the main thread. The Any receiver
 * is never used; it only lets the function be called from any scope, including the anonymous
 * callbacks below.
 */
fun Any.delayHandler(durationInMillis: Long, block: () -> Unit) {
    if (durationInMillis <= 0) block()
    else Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, durationInMillis)
}

/**
 * Passes the shared layout_loading_native_common layout next to the caller's layoutRes.
 * forceLoadNew defaults to true. Only onDisable changes the UI; the impression and paid-value
 * overrides just log and call the defaults.
 */
fun Fragment.showNative(
    space: String, adContainer: ViewGroup, @LayoutRes layoutRes: Int, forceLoadNew: Boolean = true
) {
    NativeUtils.showEx(
        space, adContainer,
        layoutRes,
        R.layout.layout_loading_native_common,
        forceLoadNew,
        object : AdCallback {
            override fun onAdImpression(adsModel: AdModel) {
                super.onAdImpression(adsModel)
                Log.e(TAG, "onAdImpression: ${adsModel.spaceName}")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, bundle)
                Log.e(TAG, "onAdPaidValueListener: ${adsModel.spaceName}")
            }

            override fun onDisable(adsModel: AdModel?, error: String?) {
                super.onDisable(adsModel, error)
                Log.e(TAG, "onDisable: $space $error ")
                // Hiding the container means a disabled space leaves no empty gap in the fragment
                // layout.
                adContainer.visibility = View.GONE
            }
        })
}

/**
 * viewLifecycleOwner throws IllegalStateException when the fragment has no view. runCatching
 * swallows that and anything else thrown by showEx, so a failed call just shows no banner.
 */
fun Fragment.showBannerCollapsible(space: String, adContainer: ViewGroup) {
    kotlin.runCatching {
        BannerUtils.showEx(
            space,
            adContainer,
            R.layout.layout_loading_native_common,
            true,
            viewLifecycleOwner.lifecycle,
            object : AdCallback {
                override fun onAdImpression(adsModel: AdModel) {
                    super.onAdImpression(adsModel)
                    Log.e(TAG, "onAdImpression: ${adsModel.spaceName} ")
                }

                override fun onDisable(adsModel: AdModel?, error: String?) {
                    super.onDisable(adsModel, error)
                    adContainer.visibility = View.GONE
                }
            })
    }
}
/**
 * Same call as showBannerCollapsible, but it passes a null lifecycle instead of the view
 * lifecycle, so it does not touch viewLifecycleOwner. Apart from onDisable hiding the container,
 * the callbacks only log.
 */
fun Fragment.showBannerAdaptive(space: String, adContainer: ViewGroup) {
    kotlin.runCatching {
        BannerUtils.showEx(
            space,
            adContainer,
            R.layout.layout_loading_native_common,
            true,
            null,
            object : AdCallback {
                override fun onAdImpression(adsModel: AdModel) {
                    super.onAdImpression(adsModel)
                    Log.e(TAG, "onAdImpression:X ")
                }

                override fun onAdClosed(adsModel: AdModel) {
                    super.onAdClosed(adsModel)
                    Log.e(TAG, "onAdClosed:x ")
                }

                override fun onAdLoaded(adsModel: AdModel) {
                    super.onAdLoaded(adsModel)
                    Log.e(TAG, "onAdLoaded:x ")
                }

                override fun onAdPaidValueListener(adsModel: AdModel, bundle: Bundle) {
                    super.onAdPaidValueListener(adsModel, bundle)
                    Log.e(TAG, "onAdPaidValueListener:x ")
                }

                override fun onDisable(adsModel: AdModel?, error: String?) {
                    super.onDisable(adsModel, error)
                    adContainer.visibility = View.GONE
                }
            })
    }
}


/**
 * A load starts only for a non-premium user when the state is in the list. null is in the list, so
 * a space with no state yet is loaded too, while LOADED leaves the cached ad alone.
 */
fun Fragment.preLoadAdsInter(space: String) {
    if (listOf(
            AdState.SHOWED, AdState.ERROR, AdState.DESTROYED,
            null
        ).contains(InterUtils.getStateAd(space)) && !AdsUtils.isPremium
    ) {
        InterUtils.loadEx(space)
    }
}

/**
 * If the gate fails or the ad is not LOADED, nextAction runs synchronously. When an ad is LOADED,
 * nextAction runs only from the show callbacks: failure to show, failure to load, disable, or 200
 * ms after the ad appears.
 */
fun Fragment.showInterNextAction(space: String, nextAction: () -> Unit) {
    Log.e(TAG, "showInterNextAction: ${System.currentTimeMillis() - AdConstant.lastTimeShowInter}")
    // Example: with timeBetweenAdInter 30000 and the last ad closed 20000 ms ago, 20000 > 30000 is
    // false, so nextAction runs right away with no ad. All three conditions must hold before the
    // state is even checked.
    if (System.currentTimeMillis() - AdConstant.lastTimeShowInter > AdConstant.timeBetweenAdInter && AdsUtils.isNetworkConnected() && !AdsUtils.isPremium) {
        when (val stateAd = InterUtils.getStateAd(space)) {
            AdState.LOADED -> {
                InterUtils.showEx(space, lifecycle, object : AdCallback {
                    override fun onAdPaidValueListener(adsModel: AdModel, bundle: Bundle) {

                    }

                    override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, error: String?) {
                        nextAction()
                    }

                    override fun onAdShowedFullScreenContent(adsModel: AdModel) {
                        // The next screen opens behind the full-screen ad 200 ms after it appears,
                        // not when it is dismissed. So dismissal itself does not call nextAction.
                        delayHandler(200) { nextAction() }
                    }

                    override fun onAdDismissedFullScreenContent(adsModel: AdModel) {
                        super.onAdDismissedFullScreenContent(adsModel)
                        // The gap is measured from when the ad closes, not from when it was shown,
                        // so a long view does not eat into the cooldown.
                        AdConstant.lastTimeShowInter = System.currentTimeMillis()

                        // Example: a 30000 ms gap gives max(26000, 4000) = 26000, so the reload
                        // starts 4 s before the gap ends. A 6000 ms gap gives max(2000, 4000) =
                        // 4000, the floor.
                        val delay = max(AdConstant.timeBetweenAdInter - 4000, 4000L)
                        Log.e(TAG, "onAdDismissedFullScreenContent: delay $delay")
                        delayHandler(delay) {
                            InterUtils.loadEx(space)
                        }
                    }

                    override fun onAdFailedToLoad(adsModel: AdModel, error: String?) {
                        nextAction()
                    }

                    override fun onDisable(adsModel: AdModel?, error: String?) {
                        nextAction()
                    }

                    override fun onAdImpression(model: AdModel) {
                        super.onAdImpression(model)
                    }

                    override fun onAdLoaded(model: AdModel) {
                        super.onAdLoaded(model)
                    }

                    override fun onAdOpened(model: AdModel) {
                        super.onAdOpened(model)
                    }

                    override fun onAdClosed(model: AdModel) {
                        super.onAdClosed(model)
                    }

                    override fun onAdSwipeGestureClicked(model: AdModel) {
                        super.onAdSwipeGestureClicked(model)
                    }

                    override fun onAdClicked(model: AdModel) {
                        super.onAdClicked(model)
                    }
                })
            }

            else -> {
                Log.e(TAG, "showInterNextAction: $stateAd")
                // The caller is never held back by a missing ad: nextAction runs first, and a
                // reload is only requested afterwards. The state is read again rather than reusing
                // stateAd.
                nextAction()
                if (listOf(
                        AdState.SHOWED, AdState.ERROR, AdState.DESTROYED,
                        null
                    ).contains(InterUtils.getStateAd(space))
                ) {
                    InterUtils.loadEx(space)
                }
            }
        }
    } else {
        nextAction()
    }
}


/**
 * Loads the open-app ad for this space once, straight away. It then watches the app coming back to
 * the foreground and shows the ad if it is LOADED by then, or otherwise requests a new load.
 */
fun AppCompatActivity.loadAndAutoShowOpenAdResume(space: String) {
    OpenAdUtils.loadEx(space, object : AdCallback {
        override fun onDisable(adsModel: AdModel?, error: String?) {
            super.onDisable(adsModel, error)
            Log.e(TAG, "onDisable: ${adsModel?.spaceName}  ${error}")
        }

        override fun onAdLoaded(adsModel: AdModel) {
            super.onAdLoaded(adsModel)
            Log.e(TAG, "onAdLoaded: ${adsModel.spaceName}")
        }
    })


    // ProcessLifecycleOwner reports onStart when the whole app returns to the foreground, not for
    // each activity. Every call to this function adds another observer, removed again when this
    // activity is destroyed.
    val resumeObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // Any of these checks failing skips the whole resume flow, including the reload in the
            // else branch.
            if (AdsUtils.isNetworkConnected() && !AdsUtils.isPremium && AdConstant.disableAppResume == false) {

                // With no activity on top, onStart returns and neither a show nor a load happens.
                val topActivity = AdsUtils.getActivityOnTop() ?: return
                // The show is tied to this activity's lifecycle, not to the top activity. The two
                // can differ when another activity is in front.
                val activity = this@loadAndAutoShowOpenAdResume
                // Nothing happens if the top activity is not an AppCompatActivity or if AdsUtils
                // reports it as an ad.
                if (topActivity is AppCompatActivity && !AdsUtils.topActivityIsAd()) {
                    when {
                        // A one-shot switch: the first foreground return that reaches this check
                        // is skipped and the flag is reset, so the next return behaves normally.
                        AdConstant.disableAppResumeInNextSession -> {
                            AdConstant.disableAppResumeInNextSession = false
                            return
                        }

                        else -> {
                            val stateAd = OpenAdUtils.getStateAd(space)
                            Log.e(TAG, "onStart: zô ${stateAd}")

                            // Only a LOADED ad is shown; any other state falls through to the
                            // reload check below.
                            if (stateAd == AdState.LOADED) {
                                Log.e(TAG, "onStart: zô2")
                                OpenAdUtils.showEx(space, activity.lifecycle, object : AdCallback {
                                    override fun onDisable(adsModel: AdModel?, error: String?) {
                                        super.onDisable(adsModel, error)
                                        Log.e(TAG, "onDisable show: ${adsModel?.spaceName}  ${error}")
                                    }

                                    override fun onAdFailedToShowFullScreenContent(
                                        adsModel: AdModel, error: String?
                                    ) {
                                        super.onAdFailedToShowFullScreenContent(adsModel, error)
                                        Log.e(TAG, "onAdFailedToShowFullScreenContent show: ${adsModel.spaceName}  ${error}")
                                    }

                                    override fun onAdShowedFullScreenContent(adsModel: AdModel) {
                                        super.onAdShowedFullScreenContent(adsModel)
                                        Log.e(
                                            TAG,
                                            "onAdShowedFullScreenContent: ${adsModel.spaceName}"
                                        )
                                    }

                                    override fun onAdDismissedFullScreenContent(adsModel: AdModel) {
                                        super.onAdDismissedFullScreenContent(adsModel)
                                        // Loads the next app-open ad 2000 ms after this one
                                        // closes, so a later foreground return can find it LOADED.
                                        delayHandler(2000) {
                                            Log.e(TAG, "load next open app resume: ")
                                            OpenAdUtils.loadEx(space)
                                        }
                                    }

                                    override fun onAdFailedToLoad(adsModel: AdModel, error: String?) {
                                        super.onAdFailedToLoad(adsModel, error)
                                    }

                                    override fun onAdImpression(model: AdModel) {
                                        super.onAdImpression(model)
                                    }

                                    override fun onAdLoaded(model: AdModel) {
                                        super.onAdLoaded(model)
                                    }

                                    override fun onAdOpened(model: AdModel) {
                                        super.onAdOpened(model)
                                    }

                                    override fun onAdClosed(model: AdModel) {
                                        super.onAdClosed(model)
                                    }

                                    override fun onAdSwipeGestureClicked(model: AdModel) {
                                        super.onAdSwipeGestureClicked(model)
                                    }

                                    override fun onAdClicked(model: AdModel) {
                                        super.onAdClicked(model)
                                    }

                                    override fun onAdPaidValueListener(adsModel: AdModel, bundle: Bundle) {
                                        super.onAdPaidValueListener(adsModel, bundle)
                                    }
                                })
                            } else {
                                // The state is read again here, and the reload uses the same list
                                // as preLoadAdsInter. So a space that is still loading or already
                                // LOADED is left as it is.
                                if (listOf(
                                        AdState.SHOWED, AdState.ERROR, AdState.DESTROYED,
                                        null
                                    ).contains(OpenAdUtils.getStateAd(space))
                                ) {
                                    OpenAdUtils.loadEx(space)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    ProcessLifecycleOwner.get().lifecycle.addObserver(resumeObserver)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(resumeObserver)
        }
    })
}
