package com.zalsato.studio.ads

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.ads.AdView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.ads.model.AdModel
import com.zalsato.studio.ads.model.AdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The banner wrapper on the stand-in network: one stored AdView per space across refreshes, screens and
 * shows. A wait for a load can outlive its test and take the next load of its space, so each test has a
 * space of its own, and this class a sandbox of its own (any instrumentedPackages value gives one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zalsato.studio.ads.banner"])
class BannerUtilsTest {

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    private fun container() = FrameLayout(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Before
    fun setUp() = AppRobot.freshProcess()

    @Test
    fun aShownBannerKeepsShowingThroughARefreshAndAfterTheScreenItLeftEnds() {
        val space = "ADMOB_Banner_Adaptive_IncomingCall"
        val first = Screen()
        val firstContainer = container()
        BannerUtils.showEx(space, firstContainer, lifecycle = first.lifecycle)
        AppRobot.until("the banner") { firstContainer.getChildAt(0) is AdView }
        val banner = BannerUtils.getBannerAd(space)!!

        banner.adListener.onAdLoaded() // the network refreshes the shown banner
        assertSame(banner, firstContainer.getChildAt(0))
        assertNotNull(banner.adListener)

        val secondContainer = container()
        BannerUtils.showEx(space, secondContainer, lifecycle = Screen().lifecycle)
        assertSame(banner, secondContainer.getChildAt(0))
        first.registry.currentState = Lifecycle.State.DESTROYED
        assertSame(banner, secondContainer.getChildAt(0))
        assertSame(banner, BannerUtils.getBannerAd(space))
        assertEquals(AdState.SHOWED, BannerUtils.getStateAd(space))
        assertNotNull(banner.adListener)
    }

    @Test
    fun aSecondShowWhileTheFirstLoadsWaitsForThatLoad() {
        val space = "ADMOB_Banner_Adaptive_EnCall"
        var loads = 0
        val counting = object : AdCallback {
            override fun onAdLoaded(adsModel: AdModel) {
                loads++
            }
        }
        BannerUtils.showEx(space, container(), forceLoad = true, adCallback = counting)
        BannerUtils.showEx(space, container(), forceLoad = true, adCallback = counting)
        AppRobot.until("the banner") { BannerUtils.getStateAd(space) == AdState.SHOWED }
        assertEquals(1, loads)
    }
}
