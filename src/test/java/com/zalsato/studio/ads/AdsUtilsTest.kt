package com.zalsato.studio.ads

import android.net.ConnectivityManager
import android.os.Looper
import com.zalsato.studio.ads.model.AdModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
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
    fun setUp() {
        AdsUtils.init(app, "ads_config.json", false)
        AdsUtils.setPremium(false)
    }

    @Test
    fun configAssetDefinesEverySpaceTheAppUsesAndAnUnknownSpaceIsNotDefined() {
        val spaces = listOf(
            "ADMOB_Open_Splash", "ADMOB_Open_Resume", "ADMOB_Inter_Chung", "ADMOB_Inter",
            "ADMOB_Native_Language1", "ADMOB_Native_Language2", "ADMOB_Native_Intro1", "ADMOB_Native_Intro2",
            "ADMOB_Native_AddCharacter", "ADMOB_Banner_320x250", "ADMOB_Banner_Adaptive_EnCall",
            "ADMOB_Banner_Adaptive_FakeMessage", "ADMOB_Banner_Adaptive_IncomingCall", "ADMOB_Banner_Adaptive_Library",
            "ADMOB_Banner_Collapsible_Bottom_ListFakeCall", "ADMOB_Banner_Collapsible_Top_FakeChat"
        )
        for (space in spaces) {
            val model = AdsUtils.getAdsBySpaceName(space)
            assertNotNull(space, model)
            assertEquals(space, true, model!!.checkAccept())
            assertNotNull(model.typeEnum)
        }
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
