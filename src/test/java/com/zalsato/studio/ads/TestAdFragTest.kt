package com.zalsato.studio.ads

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.zalsato.studio.R
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.frag.TestAdFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestAdFragTest {
    @Test
    fun theTestAdsScreenShowsTheBannerAndItsLoadButtonLoadsTheInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        AdsUtils.init(app, "ads_config.json", false)
        AdsUtils.setPremium(false)
        // the consent check hashes the device id, which a device always has
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
        val looper = shadowOf(Looper.getMainLooper())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MyApplication)
        val fragment = TestAdFrag()
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        // the banner wrapper polls the load state once a second off the main thread
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.binding.frameAd.getChildAt(0) !is AdView && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            looper.idle()
        }
        assertTrue(fragment.binding.frameAd.getChildAt(0) is AdView)

        InterUtils.putStateAd("ADMOB_Inter", AdState.ERROR)
        fragment.binding.load.performClick()
        looper.idle()
        assertEquals(AdState.LOADED, InterUtils.getStateAd("ADMOB_Inter"))
    }
}
