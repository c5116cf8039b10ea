/*
 * Splash screen that shows the logo, runs the consent check, then decides where to go based on
 * purchase state. Once the consent check finishes, `checkIap` observes the purchase list. A
 * premium user navigates straight on. Anyone else starts ad preloading and then loads and shows an
 * open ad, and navigates only when that ad is finished or unavailable. `nextScreen` picks the
 * language flow or home from the first-open flag.
 */
package com.zalsato.studio.frag

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdCallback
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.ads.GDPRUtils
import com.zalsato.studio.ads.OpenAdUtils
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentSplashBinding
import com.zalsato.studio.delayHandler
import com.zalsato.studio.iap.IapUtils
import com.zalsato.studio.utils.MMKVKEY

private const val TAG = "SplashFrag"

class SplashFrag : BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    override fun init(view: View) {
        binding.ivLogo.loadImage(drawableRes = R.drawable.icon_app_sp)
        Log.e(TAG, "init: zo")
        GDPRUtils.checkCMPWithTimeout(requireActivity() as AppCompatActivity, false) {
            Log.e(TAG, "init: gdpr")
            checkIap { premium ->
                Log.e(TAG, "init: premium $premium")
                if (premium) {
                    nextScreen()
                } else {
                    // Preloading starts before the open ad is requested, and the two run
                    // independently of each other.
                    preloadAds()
                    loadOpenApp("ADMOB_Open_Splash") {
                        nextScreen()
                    }
                }
            }
        }
    }

    /**
     * Any non-empty purchase list counts as premium. Null emissions are ignored. Because this is
     * an observer, every later non-null emission stores the flag and calls `onDone` again.
     */
    private fun checkIap(onDone: (Boolean) -> Unit) {
        Log.e(TAG, "checkIap: zo check iap")
        try {
            // Bound to `viewLifecycleOwner`, so updates stop once the fragment's view is
            // destroyed.
            IapUtils.listPurchased.observe(viewLifecycleOwner) {
                it?.let {
                    Log.e(TAG, "checkIap: $it")
                    Log.e(TAG, "checkIap: " + IapUtils.listProductModel)
                    val isPremium = it.isNotEmpty()
                    // The premium flag is stored in `AdsUtils` before `onDone` runs, so any ad
                    // calls made after this see the updated value.
                    AdsUtils.setPremium(isPremium)
                    onDone.invoke(isPremium)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun preloadAds() {
        // The native language and intro ads are preloaded only on first open, because `nextScreen`
        // routes to the language flow only in that case.
        if (MMKVKEY.isFirstOpen) {
            AdsUtils.preLoadAdsNative("ADMOB_Native_Language1")
            AdsUtils.preLoadAdsNative("ADMOB_Native_Language2")
            AdsUtils.preLoadAdsNative("ADMOB_Native_Intro1")
            AdsUtils.preLoadAdsNative("ADMOB_Native_Intro2")
        }
        AdsUtils.preLoadAdsInter("ADMOB_Inter_Chung")
    }

    private fun nextScreen() {
        // On first open the user goes to the language screen; otherwise they go straight to home.
        if (MMKVKEY.isFirstOpen) {
            safeNav(R.id.splashFrag, SplashFragDirections.actionSplashFragToLanguageFrag())
        } else {
            safeNav(R.id.splashFrag, SplashFragDirections.actionSplashFragToHomeFrag())
        }
    }

    private fun loadOpenApp(space: String, nextAction: () -> Unit) {
        // Every path ends in `nextAction`: failure to load, failure to show, being disabled, or
        // dismissal. Showing the ad alone does not navigate, so the splash stays until the ad is
        // closed.
        OpenAdUtils.loadAndShowEx(space, lifecycle, object : AdCallback {
            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, error: String?) {
                Log.e(TAG, "onAdFailedToShowFullScreenContent: ")
                nextAction.invoke()
            }

            override fun onAdFailedToLoad(adsModel: AdModel, error: String?) {
                Log.e(TAG, "onAdFailedToLoad: ")
                nextAction.invoke()
            }

            override fun onDisable(adsModel: AdModel?, error: String?) {
                Log.e(TAG, "onDisable: $error")
                nextAction.invoke()
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel) {
                Log.e(TAG, "onAdShowedFullScreenContent: zo")
                delayHandler(200L) {

                }
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel) {
                super.onAdDismissedFullScreenContent(adsModel)
                nextAction.invoke()
            }

            override fun onAdPaidValueListener(adsModel: AdModel, bundle: Bundle) {
            }

        })
    }
}
