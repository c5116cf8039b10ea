/*
 * Opens settings from home and checks three things: the sound, flash and vibration switches, which
 * persist to MMKVKEY and show again on the next visit; the rows that start the policy, share and
 * store intents; and the call dialog that appears five seconds after opening. Answering the dialog
 * rings its caller on the incoming screen. Declining closes it and cancels the vibration, and
 * turning sound on after opening still makes the dialog ring.
 */
package com.zalsato.studio.frag

import android.content.Intent
import android.os.Vibrator
import android.widget.TextView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.R
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.settings.SettingFragment
import com.zalsato.studio.utils.MMKVKEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun openSettings(): MainActivity {
        val activity = AppRobot.launch()
        AppRobot.tap(AppRobot.view(activity, R.id.btnSetting))
        return activity
    }

    /**
     * A switch's on state is read from isActivated, in the order sound, flash, vibration.
     */
    private fun switches(activity: MainActivity) =
        listOf(R.id.tvSwitchSound, R.id.tvSwitchFlash, R.id.tvSwitchVibration).map { AppRobot.view<TextView>(activity, it) }

    @Test
    fun switchesFlipPersistAndShowOnTheNextVisit() {
        val activity = openSettings()
        // Defaults are sound and flash on, vibration off.
        assertEquals(listOf(true, true, false), switches(activity).map { it.isActivated })
        switches(activity).forEach { AppRobot.tap(it) }
        assertEquals(listOf(false, false, true), switches(activity).map { it.isActivated })
        assertEquals(listOf(false, false, true), listOf(MMKVKEY.isEnableSound, MMKVKEY.isEnableFlash, MMKVKEY.isEnableVibrate))
        // Leaving and reopening settings must redraw the switches from the stored values.
        AppRobot.tap(AppRobot.view(activity, R.id.ivBack))
        AppRobot.tap(AppRobot.view(activity, R.id.btnSetting))
        assertEquals(listOf(false, false, true), switches(activity).map { it.isActivated })
    }

    @Test
    fun rowsStartTheirIntents() {
        val activity = openSettings()
        AppRobot.tap(AppRobot.view(activity, R.id.layoutPolicy))
        // The policy row opens a VIEW intent on the policy address.
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://privacy-policy.example/", policy.dataString)
        AppRobot.tap(AppRobot.view(activity, R.id.layoutShare))
        // Share wraps its SEND intent in a chooser, so the inner intent is read from EXTRA_INTENT;
        // its text ends with the app's package id.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.zalsato.studio"))
        AppRobot.tap(AppRobot.view(activity, R.id.layoutMoreApp))
        // More apps sends the intent straight to the Play Store package.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://dev?id=DEVELOPER_ID", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun callDialogAfterFiveSecondsAnswerRingsThatCharacter() {
        val activity = openSettings()
        // The clock is advanced the five seconds after which the dialog is shown.
        AppRobot.idle(5000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The name is taken from the dialog and must equal the current call's name after
        // answering.
        val name = dialog.findViewById<TextView>(R.id.tvName)!!.text.toString()
        AppRobot.tap(dialog.findViewById(R.id.btnAnswer))
        assertFalse(dialog.isShowing)
        assertEquals("inComingCallFrag", AppRobot.destination(activity))
        assertEquals(name, ListFakeCall.currentCall?.name)
    }

    @Test
    fun soundTurnedOnAfterOpeningRingsTheCallDialog() {
        MMKVKEY.isEnableSound = false
        val activity = openSettings()
        // Written after launch but before the dialog rings, so the file only has to exist when
        // playback starts.
        Calls.wav(File(activity.filesDir, "audio/ringtone.mp3"))
        AppRobot.tap(AppRobot.view(activity, R.id.tvSwitchSound))
        AppRobot.idle(5000)
        // The ringtone player belongs to SettingFragment, not to the dialog.
        val ringtone = (AppRobot.fragment(activity) as SettingFragment).player!!.player
        AppRobot.until("the ringtone") { ringtone.isPlaying }
    }

    @Test
    fun callDialogDeclineStopsVibration() {
        // Vibration is switched on before launch, so the dialog vibrates when it appears.
        MMKVKEY.isEnableVibrate = true
        val activity = openSettings()
        AppRobot.idle(5000)
        val dialog = ShadowDialog.getLatestDialog()
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        AppRobot.tap(dialog.findViewById(R.id.btnDecline))
        assertFalse(dialog.isShowing)
        // Decline cancels the vibrator and leaves the user on settings.
        assertTrue(vibrator.isCancelled)
        assertEquals("settingFragment", AppRobot.destination(activity))
    }
}
