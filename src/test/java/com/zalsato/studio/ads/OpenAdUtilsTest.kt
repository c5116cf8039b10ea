package com.zalsato.studio.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalsato.studio.AdConstant
import com.zalsato.studio.AppRobot
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.loadAndAutoShowOpenAdResume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * ProcessLifecycleOwner is one per sandbox and keeps the resume observers other tests added; any
 * instrumentedPackages value gives this class a sandbox of its own, so none of those takes the
 * one skipped resume.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zalsato.studio.ads.resume"])
class OpenAdUtilsTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    private fun backToForeground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        looper.idle()
    }

    @Test
    fun aResumeShowsOnlyALoadedAdAndSkipsOneResumeAfterDisableAppResumeInNextSession() {
        AppRobot.freshProcess()
        val space = "ADMOB_Open_Resume"
        AppRobot.start(AppCompatActivity::class.java).loadAndAutoShowOpenAdResume(space)
        looper.idle()
        assertEquals(AdState.LOADED, OpenAdUtils.getStateAd(space))

        AdConstant.disableAppResumeInNextSession = true
        backToForeground()
        assertEquals(AdState.LOADED, OpenAdUtils.getStateAd(space))
        assertFalse(AdConstant.disableAppResumeInNextSession)

        val shownAd = OpenAdUtils.getOpenAdResume(space)
        backToForeground()
        assertEquals(AdState.SHOWED, OpenAdUtils.getStateAd(space))

        // a shown ad is not shown again: this resume loads a new one instead
        backToForeground()
        assertEquals(AdState.LOADED, OpenAdUtils.getStateAd(space))
        assertNotSame(shownAd, OpenAdUtils.getOpenAdResume(space))
    }

    @Test
    fun theAppsActivityTakesItsResumeObserverAlongWhenItCloses() {
        AppRobot.freshProcess()
        val observers = process.observerCount
        AppRobot.launch()
        assertEquals(observers + 1, process.observerCount)
        AppRobot.freshProcess() // closes the activity
        assertEquals(observers, process.observerCount)
    }
}
