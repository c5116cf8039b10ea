package com.zalsato.studio.ads

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.StandInNetwork
import com.zalsato.studio.AppRobot
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.showInterNextAction
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterUtilsTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppRobot.freshProcess()
        activity = AppRobot.start(FragmentActivity::class.java)
    }

    private fun load(space: String) {
        InterUtils.loadEx(space)
        looper.idle()
    }

    private fun addFragment() = Fragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, null).commitNow()
    }

    @Test
    fun showInterNextActionGoesOn200msAfterTheShowAndReloadsAfterTheCooldown() {
        val space = "ADMOB_Inter_Chung"
        val fragment = addFragment()
        load(space)
        val shownAd = InterUtils.getInterAd(space)
        var next = 0
        fragment.showInterNextAction(space) { next++ }
        looper.idle()
        assertEquals(AdState.SHOWED, InterUtils.getStateAd(space))
        // The next action runs 200 ms after the show: at 199 ms it has not run, and one more
        // millisecond runs it.
        looper.idleFor(Duration.ofMillis(199))
        assertEquals(0, next)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, next)
        // max(30000 - 4000, 4000) ms after the dismissal
        looper.idleFor(Duration.ofMillis(26000 - 201))
        // The clock now stands one millisecond short of the reload, so the space still reports
        // SHOWED. The next millisecond reloads it with a different ad object.
        assertEquals(AdState.SHOWED, InterUtils.getStateAd(space))
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(AdState.LOADED, InterUtils.getStateAd(space))
        assertNotSame(shownAd, InterUtils.getInterAd(space))
    }

    @Test
    fun withNoAdToGiveShowInterNextActionGoesOnAtOnce() {
        val space = "ADMOB_Inter_Chung"
        // With no ad the load ends in ERROR, and showInterNextAction then runs the next action at
        // once, with no looper step in between.
        StandInNetwork.hasAd = false
        load(space)
        assertEquals(AdState.ERROR, InterUtils.getStateAd(space))
        var next = 0
        addFragment().showInterNextAction(space) { next++ }
        assertEquals(1, next)
    }

    @Test
    fun anExpiredAdIsDroppedAndTheNextLoadFetchesANewOne() {
        val space = "ADMOB_Inter"
        load(space)
        val oldAd = InterUtils.getInterAd(space)
        // Backdating the load time by 56 minutes makes showEx treat the stored ad as expired. It
        // reports the error through onDisable and clears the space, so the next loadEx fetches a
        // different ad.
        InterUtils.putJTimeLoadAd(space, System.currentTimeMillis() - 56 * 60 * 1000L)
        var disabled: String? = null
        InterUtils.showEx(space, activity.lifecycle, object : AdCallback {
            override fun onDisable(adsModel: AdModel?, error: String?) {
                disabled = error
            }
        })
        assertEquals("Ad is exprid", disabled)
        assertNull(InterUtils.getInterAd(space))
        InterUtils.loadEx(space)
        looper.idle()
        assertNotNull(InterUtils.getInterAd(space))
        assertNotSame(oldAd, InterUtils.getInterAd(space))
    }
}
