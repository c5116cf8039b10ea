package com.zalsato.studio

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalsato.studio.ads.OpenAdUtils
import com.zalsato.studio.ads.model.AdState
import com.zalsato.studio.iap.IapUtils
import com.zalsato.studio.utils.MMKVKEY
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.WeakHashMap

/** Test helper: starts the app from its launcher activity and walks it like a user. */
object AppRobot {
    /** Starts MainActivity through App and the splash; firstRun sets MMKVKEY.isFo. */
    fun launch(firstRun: Boolean = false): MainActivity {
        // a device has an ANDROID_ID, which the consent check hashes; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test")
        MMKVKEY.isFo = firstRun
        unstickPurchases()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the purchase check answers from background threads: wait (in real time) for the splash to leave
        val end = System.currentTimeMillis() + 20_000
        while (destination(activity) == "splashFrag" && System.currentTimeMillis() < end) {
            idle(1)
            Thread.sleep(20)
        }
        idle(1)
        return activity
    }

    /**
     * IapUtils (an object, so it outlives a test in the same sandbox) posts the purchase list from
     * background threads. A post still queued when Robolectric resets the main looper after a test
     * is dropped, and LiveData then ignores every later post: run that lost post.
     */
    fun unstickPurchases() {
        shadowOf(Looper.getMainLooper()).idle()
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        val live = IapUtils.listPurchased
        if (field("mPendingData").get(live) !== field("NOT_SET").get(null)) (field("mPostValueRunnable").get(live) as Runnable).run()
        // likewise an ad load whose answer a looper reset dropped stays LOADING, and the splash would wait on it
        if (OpenAdUtils.getStateAd(SPLASH_AD) == AdState.LOADING) OpenAdUtils.putStateAd(SPLASH_AD, AdState.ERROR)
    }

    private const val SPLASH_AD = "ADMOB_Open_Splash"

    /** Runs the main looper for the given seconds of clock time. */
    fun idle(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val lastTap = WeakHashMap<View, Long>()

    /** Taps like a user; a second tap on one view waits out the app's double-click guard, which reads wall time. */
    fun tap(view: View?) {
        val wait = 600 - (System.currentTimeMillis() - (lastTap[view] ?: 0L))
        if (wait > 0) Thread.sleep(wait)
        view!!.performClick()
        lastTap[view] = System.currentTimeMillis()
        idle(1)
    }

    fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun destination(activity: MainActivity): String =
        activity.resources.getResourceEntryName(nav(activity).currentDestination!!.id)

    fun fragment(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
}
