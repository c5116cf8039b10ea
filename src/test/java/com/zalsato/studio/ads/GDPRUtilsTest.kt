/*
 * Checks GDPRUtils against the IAB TCF keys it reads from default SharedPreferences: whether GDPR
 * applies, the purpose and vendor strings that decide whether ads may show, and that the consent
 * check ends by calling its callback once. The private canShowAds is reached through reflection.
 */
package com.zalsato.studio.ads

import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.studio.AppRobot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // Builds a 755-character vendor string whose last character, vendor 755 counting from one,
        // carries the flag.
        fun vendor755(on: Boolean) = "0".repeat(754) + if (on) "1" else "0"
        fun can(purposes: String, purposesByInterest: String, vendor: Boolean, vendorByInterest: Boolean): Boolean {
            prefs.edit().putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", purposesByInterest)
                .putString("IABTCF_VendorConsents", vendor755(vendor))
                .putString("IABTCF_VendorLegitimateInterests", vendor755(vendorByInterest)).commit()
            return canShowAds.invoke(GDPRUtils, app) as Boolean
        }
        // Purpose strings are read by position from one. In the second case, purpose 1 has consent
        // and purposes 2, 7, 9 and 10 have legitimate interest. The fourth case drops purpose 10
        // and fails.
        assertTrue(can("1111111111", "", true, false))
        assertTrue(can("1000000000", "0100001011", true, true))
        assertFalse(can("0111111111", "0111111111", true, true))
        assertFalse(can("1000000000", "0100001010", true, true))
        assertFalse(can("1111111111", "", false, false))
    }

    @Test
    fun theConsentCheckCallsOnDoneOnce() {
        AppRobot.freshProcess()
        prefs.edit().putInt("IABTCF_gdprApplies", 0).commit()
        var done = 0
        // With gdprApplies set to 0, running the main-looper tasks that are due is enough for
        // onDone to fire, and it must fire exactly once.
        GDPRUtils.checkCMPWithTimeout(AppRobot.start(AppCompatActivity::class.java)) { done++ }
        AppRobot.idle(0)
        assertEquals(1, done)
    }
}
