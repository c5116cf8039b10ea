/*
 * Defines listener hooks for an ad's load, display, click, close and paid-value events; every
 * method has an empty default body, so implementers override only the events they need.
 */
package com.zalsato.studio.ads

import android.os.Bundle

import com.zalsato.studio.ads.model.AdModel

interface AdCallback {
    fun onAdLoaded(adsModel: AdModel){

    }

    /**
     * Unlike the other hooks, both the model and the error may be null here.
     */
    fun onDisable(adsModel: AdModel?, error: String?){

    }

    fun onAdFailedToLoad(adsModel: AdModel, error: String?) {

    }

    fun onAdDismissedFullScreenContent(adsModel: AdModel) {
    }

    fun onAdImpression(adsModel: AdModel) {
    }

    fun onAdOpened(adsModel: AdModel) {
    }

    fun onAdSwipeGestureClicked(adsModel: AdModel) {
    }

    fun onAdClicked(adsModel: AdModel) {
    }

    fun onAdClosed(adsModel: AdModel) {
    }

    fun onAdPaidValueListener(adsModel: AdModel, bundle: Bundle) {
    }

    fun onAdFailedToShowFullScreenContent(adsModel: AdModel, error: String?) {
    }

    fun onAdShowedFullScreenContent(adsModel: AdModel) {
    }
}
