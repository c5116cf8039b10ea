package com.zalsato.studio

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalsato.studio.iap.IapUtils
import com.zalsato.studio.utils.MMKVKEY
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
     * is dropped, and LiveData then ignores every later post: clear that pending post.
     */
    fun unstickPurchases() {
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.set(IapUtils.listPurchased, notSet)
    }

    /** Runs the main looper for the given seconds of clock time. */
    fun idle(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun destination(activity: MainActivity): String =
        activity.resources.getResourceEntryName(nav(activity).currentDestination!!.id)

    fun fragment(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
}
