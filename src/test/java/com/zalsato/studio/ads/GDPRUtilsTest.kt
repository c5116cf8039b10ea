package com.zalsato.studio.ads

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.studio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GDPRUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun isGdprReadsGdprAppliesWhichDefaultsToOne() {
        assertTrue(GDPRUtils.isGDPR(app))
        prefs.edit().putInt("IABTCF_gdprApplies", 0).commit()
        assertFalse(GDPRUtils.isGDPR(app))
    }

    @Test
    fun canShowAdsNeedsPurpose1ByConsentPurposes2_7_9_10ByConsentOrInterestAndVendor755() {
        val canShowAds = GDPRUtils::class.java.getDeclaredMethod("canShowAds", Context::class.java)
        canShowAds.isAccessible = true
        fun vendor755(on: Boolean) = "0".repeat(754) + if (on) "1" else "0"
        fun can(purposes: String, purposesByInterest: String, vendor: Boolean, vendorByInterest: Boolean): Boolean {
            prefs.edit().putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", purposesByInterest)
                .putString("IABTCF_VendorConsents", vendor755(vendor))
                .putString("IABTCF_VendorLegitimateInterests", vendor755(vendorByInterest)).commit()
            return canShowAds.invoke(GDPRUtils, app) as Boolean
        }
        assertTrue(can("1111111111", "", true, false))
        assertTrue(can("1000000000", "0100001011", true, true))
        assertFalse(can("0111111111", "0111111111", true, true))
        assertFalse(can("1000000000", "0100001010", true, true))
        assertFalse(can("1111111111", "", false, false))
    }

    @Test
    fun theConsentCheckCallsOnDoneOnce() {
        prefs.edit().putInt("IABTCF_gdprApplies", 0).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MyApplication)
        var done = 0
        GDPRUtils.checkCMPWithTimeout(controller.setup().get()) { done++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
    }
}
