/*
 * Builds a test screen for ad loading and display. On init it runs a consent check, then wires
 * three buttons: one loads an interstitial, one shows an interstitial, and one opens the ad
 * inspector. It then shows a banner in a frame. The shared callback only logs each ad event, and
 * both the interstitial load and the banner use it.
 */
package com.zalsato.studio.frag

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.zalsato.studio.ads.AdCallback
import com.zalsato.studio.ads.BannerUtils
import com.zalsato.studio.ads.GDPRUtils
import com.zalsato.studio.ads.InterUtils
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentTestAdsBinding
import com.zalsato.studio.showInterNextAction

private const val TAG = "TestAdFrag"

class TestAdFrag : BaseFragment<FragmentTestAdsBinding>(FragmentTestAdsBinding::inflate) {


    /**
     * Each override calls the interface's default first, so that behavior still runs before the
     * log line. onAdClicked logs no space name.
     */
    val callback: AdCallback = object : AdCallback {
        override fun onAdClicked(adsModel: AdModel) {
            super.onAdClicked(adsModel)
            Log.e(TAG, "onAdClicked: ")
        }

        override fun onDisable(adsModel: AdModel?, error: String?) {
            super.onDisable(adsModel, error)
            Log.e(TAG, "onDisable: ${adsModel?.spaceName} $error")
        }

        override fun onAdLoaded(adsModel: AdModel) {
            super.onAdLoaded(adsModel)
            Log.e(TAG, "onAdLoaded: ${adsModel.spaceName}")
        }

        override fun onAdFailedToLoad(adsModel: AdModel, error: String?) {
            super.onAdFailedToLoad(adsModel, error)
            Log.e(TAG, "onAdFailedToLoad: ${adsModel.spaceName}")

        }

        override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, error: String?) {
            super.onAdFailedToShowFullScreenContent(adsModel, error)
            Log.e(TAG, "onAdFailedToShowFullScreenContent: ${adsModel.spaceName}")
        }

        override fun onAdClosed(adsModel: AdModel) {
            super.onAdClosed(adsModel)
            Log.e(TAG, "onAdClosed: ${adsModel.spaceName}")
        }

        override fun onAdImpression(adsModel: AdModel) {
            super.onAdImpression(adsModel)
            Log.e(TAG, "onAdImpression: ${adsModel.spaceName}")
        }


    }

    override fun init(view: View) {
        // The completion block is empty, so nothing in this method depends on the consent outcome.
        GDPRUtils.checkCMPWithTimeout(requireActivity() as AppCompatActivity, false) {
        }
        binding.load.setOnClickListener {
            // Loading uses a different space name from the one the show button uses.
            InterUtils.loadEx("ADMOB_Inter", callback)
        }

        binding.show.setOnClickListener {
            // This call takes no callback, so its ad events are not logged through callback. The
            // passed block only logs.
            showInterNextAction("ADMOB_Inter_Chung") {
                Log.e(TAG, "init: ")
            }
        }


        binding.inspector.setOnClickListener {
            MobileAds.openAdInspector(requireContext()) {

            }
        }

        val frameAd = binding.frameAd

        // The banner is requested as soon as init runs, without any button press.
        BannerUtils.showEx("ADMOB_Banner_320x250", frameAd, adCallback = callback)
    }
}
