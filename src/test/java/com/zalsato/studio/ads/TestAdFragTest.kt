/*
 * Hosts TestAdFrag alone in a plain AppCompatActivity and waits until its banner frame holds an
 * AdView as its first child. It then taps the load button and expects InterUtils to report the
 * interstitial under the key "ADMOB_Inter" as LOADED.
 */
package com.zalsato.studio.ads

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.frag.TestAdFrag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestAdFragTest {
    @Test
    fun theTestAdsScreenShowsTheBannerAndItsLoadButtonLoadsTheInterstitial() {
        AppRobot.freshProcess()
        val fragment = TestAdFrag()
        // commitNow attaches the fragment synchronously, so its binding exists before the wait
        // below reads it.
        AppRobot.start(AppCompatActivity::class.java).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        // the banner wrapper polls the load state once a second off the main thread
        AppRobot.until("the banner") { fragment.binding.frameAd.getChildAt(0) is AdView }

        fragment.binding.load.performClick()
        AppRobot.idle(0)
        assertEquals(AdState.LOADED, InterUtils.getStateAd("ADMOB_Inter"))
    }
}
