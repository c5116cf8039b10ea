/*
 * Checks where the splash leads on launch: AppRobot.launch resets shared state, sets the
 * first-open flag and returns only once the destination is no longer splashFrag.
 */
package com.zalsato.studio

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunGoesFromSplashToLanguage() {
        val activity = AppRobot.launch(firstRun = true)
        assertEquals("languageFrag", AppRobot.destination(activity))
    }

    @Test
    fun laterRunGoesFromSplashToHome() {
        val activity = AppRobot.launch(firstRun = false)
        assertEquals("homeFrag", AppRobot.destination(activity))
    }
}
