package com.zalsato.studio.ads

import android.net.ConnectivityManager
import android.os.Looper
import com.zalsato.studio.AppRobot
import com.zalsato.studio.ads.model.AdModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds each onDisable error and a "loaded" marker for each success, in call order, so a
     * single list assertion checks what was reported and that nothing loaded.
     */
    private val errors = mutableListOf<String?>()
    private val callback = object : AdCallback {
        override fun onDisable(adsModel: AdModel?, error: String?) {
            errors += error
        }

        override fun onAdLoaded(adsModel: AdModel) {
            errors += "loaded"
        }
    }

    @Before
    fun setUp() = AppRobot.freshProcess()

    @Test
    fun aSpaceTheConfigDoesNotNameIsNotDefined() {
        InterUtils.loadEx("ADMOB_Unknown", callback)
        assertEquals(listOf("Not define"), errors)
    }

    @Test
    fun aPremiumUserOrNoNetworkGetsNoLoad() {
        AdsUtils.setPremium(true)
        InterUtils.loadEx("ADMOB_Inter", callback)
        AdsUtils.setPremium(false)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        InterUtils.loadEx("ADMOB_Inter", callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Not accept load", "Not accept load"), errors)
    }
}
