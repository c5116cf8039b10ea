/*
 * Runs the consent flow of the user messaging platform and reads the IAB TCF values it leaves in
 * default shared preferences to decide whether ads may be served. checkCMPWithTimeout requests a
 * consent update and checks canShowAds. It shows the consent form only when that check fails, and
 * every outcome ends in a guarded call to onDone. canShowAds combines hasAttribute, hasConsentFor
 * and hasConsentOrLegitimateInterestFor over the purpose and vendor bit strings. getDeviceID and
 * hashMD5 build the uppercase hex digest that is registered as the test device id when isTesting
 * is set.
 */
package com.zalsato.studio.ads

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "GDPRUtils"

object GDPRUtils {

    /**
     * Outcome of the latest check, written by checkCMPWithTimeout; it starts true and becomes
     * false only when the form closes without canShowAds passing.
     */
    private var isUserConsent = true

    internal fun checkCMPWithTimeout(
        activity: AppCompatActivity,
        isTesting: Boolean = false,
        onDone: () -> Unit
    ) {
        // Local flag shared by every callback below, so onDone runs at most once whichever branch
        // finishes first.
        var isInvoked = false

        fun invokeDoneOneTime() {
            if (!isInvoked) {
                isInvoked = true
                onDone()
            }
        }

        val application = activity.application
        // When preferences say GDPR does not apply, onDone fires here, but the method does not
        // return. The consent request below still runs, and its later invokeDoneOneTime calls do
        // nothing.
        if (!isGDPR(application)) {
            isUserConsent = true
            invokeDoneOneTime()
        }

        CoroutineScope(Dispatchers.IO).launch {
            delay(5000)
            withContext(Dispatchers.Main) {
            }
        }

        // The debug geography and the hashed device id take effect only when isTesting is true;
        // otherwise null debug settings are passed.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(getDeviceID(activity))
            .build()

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(if (isTesting) debugSettings else null)
            .build()


        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Every path through these callbacks, including request and form-load errors, ends in
        // invokeDoneOneTime, so the caller resumes even when consent could not be updated.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                if (activity.canShowAds()) {//Nếu đã đc cấp quyền quảng cáo
                    isUserConsent = true
                    invokeDoneOneTime()
                } else {//nếu chưa được cấp quyền quảng cáo
                    // Reached only when the stored TCF strings fail canShowAds; the result after
                    // the form closes is judged by canShowAds again, not by formError.
                    UserMessagingPlatform.loadConsentForm(
                        activity,
                        { consentForm -> //Nếu đã có form
                            consentForm.show(activity) { formError ->
                                if (activity.canShowAds()) { //nếu OK
                                    //nếu đạt yêu cầu
                                    isUserConsent = true
                                    invokeDoneOneTime()
                                }else{
                                    isUserConsent = false
                                    invokeDoneOneTime()
                                }
                            }
                        },
                        { formError ->
                            // Handle the error.
                            Log.e(TAG, "Form :error " + formError.message)
                            invokeDoneOneTime()
                        }
                    )
                }
            },
            { formError ->
                Log.e(TAG, "showCMP:error " + formError.message)

                invokeDoneOneTime()
            }
        )
    }

    /**
     * Defaults to 1 when the key is absent, so GDPR is treated as applying before any consent data
     * has been stored.
     */
    fun isGDPR(applicationContext: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val gdpr = sharedPreferences.getInt("IABTCF_gdprApplies", 1)
        return gdpr == 1
    }

    /**
     * Allows ads only when two conditions hold. Purpose 1 needs purpose consent plus vendor
     * consent at position 755. Each of purposes 2, 7, 9 and 10 needs either purpose consent with
     * vendor consent, or purpose legitimate interest with vendor legitimate interest, at that
     * position. Absent keys are read as empty strings, on which hasAttribute is false for every
     * index.
     */
    private fun Context.canShowAds(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val purposeConsent = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        val google = hasAttribute(vendorConsent, 755)
        val googleLI = hasAttribute(vendorLI, 755)

        return hasConsentFor(listOf(1), purposeConsent, google) &&
                hasConsentOrLegitimateInterestFor(
                    listOf(2, 7, 9, 10),
                    purposeConsent,
                    purposeLI, google,
                    googleLI
                )
    }

    /**
     * Reads a 1-based position in a string of '0' and '1' characters. For "1011", index 3 checks
     * input[2] and returns true. Index 5 returns false because the string is shorter than 5.
     */
    private fun hasAttribute(input: String, index: Int): Boolean {
        return input.length >= index && input[index - 1] == '1'
    }

    private fun hasConsentFor(
        purposes: List<Int>,
        purposeConsent: String,
        hasVendorConsent: Boolean
    ): Boolean {
        // Every listed purpose bit must be set and the vendor flag must be true; an empty purposes
        // list reduces to the vendor flag alone.
        return purposes.all { p ->
            hasAttribute(purposeConsent, p)
        } && hasVendorConsent
    }

    private fun hasConsentOrLegitimateInterestFor(
        purposes: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        hasVendorConsent: Boolean,
        hasVendorLI: Boolean
    ): Boolean {
        // Each purpose passes on its own through either pairing, so purpose 2 may rely on
        // legitimate interest while purpose 7 relies on consent.
        return purposes.all { p ->
            (hasAttribute(purposeLI, p) && hasVendorLI) || (hasAttribute(purposeConsent, p) && hasVendorConsent)
        }
    }

    fun getDeviceID(activity: Activity): String {

        val androidId =
            Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)

        // The MD5 hex of ANDROID_ID is uppercased using the default locale.
        return hashMD5(androidId).uppercase(Locale.getDefault())
    }

    /**
     * Tạo mã MD5 sử dụng chuỗi đầu vào làm giá trị
     */
    fun hashMD5(s: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val array = md.digest(s.toByteArray())
            val sb = StringBuilder()

            // Each digest byte is masked to 0..255 and written as two lowercase hex digits. Byte
            // -1 becomes "ff", and byte 10 becomes "a", padded to "0a". The 16-byte digest
            // therefore gives 32 characters.
            for (i in array) {
                val builder = StringBuilder(Integer.toHexString(i.toInt() and 0x000000ff))
                while (builder.length < 2) {
                    builder.insert(0, "0")
                }
                sb.append(builder)
            }

            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when MD5 is unavailable, after the stack trace is printed.
        return ""
    }



}
