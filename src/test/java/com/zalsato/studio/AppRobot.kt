package com.zalsato.studio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.StandInNetwork
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.ads.BannerUtils
import com.zalsato.studio.ads.InterUtils
import com.zalsato.studio.ads.NativeUtils
import com.zalsato.studio.ads.OpenAdUtils
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.iap.IapUtils
import com.zalsato.studio.utils.DialogUtil
import com.zalsato.studio.utils.MMKVKEY
import kotlinx.coroutines.Job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Test harness: starts the app as a fresh process has it, from its launcher activity, and walks it like a user. */
object AppRobot {
    /** Starts MainActivity through App and waits for the splash to leave; firstRun sets MMKVKEY.isFirstOpen. */
    fun launch(firstRun: Boolean = false): MainActivity {
        freshProcess()
        MMKVKEY.isFirstOpen = firstRun
        return open()
    }

    /** Starts MainActivity (as the launcher, or the given restart intent, does) and waits for the splash to leave. */
    fun open(intent: Intent? = null): MainActivity {
        val activity = start(MainActivity::class.java, intent)
        until("the splash to leave") { destination(activity) != "splashFrag" }
        return activity
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Creates, starts and resumes an activity; the next freshProcess closes it. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /**
     * Puts the app's process-wide state back as a fresh start has it. The test sandbox keeps the app's
     * objects, and the activities earlier tests left open, from one test to the next; only the Application
     * is new. Closing those activities ends their callbacks, as closing the app does (an earlier splash
     * still waiting for its ad would otherwise take this run's). Stand-ins answer as on a new device.
     */
    fun freshProcess() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        MainPosts.runDropped()
        // a device has an ANDROID_ID, which the consent check hashes; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test")
        BillingClient.setTestAnswers(null, null, null)
        StandInNetwork.hasAd = true
        (IapUtils.listPurchased as MutableLiveData).value = null
        listOf(IapUtils, OpenAdUtils, InterUtils, NativeUtils, BannerUtils).forEach { clearMaps(it) }
        AdsUtils.setPremium(false)
        AdsUtils.activities.clear()
        AdConstant.lastTimeShowInter = 0
        AdConstant.disableAppResumeInNextSession = false
        with(ListFakeCall) {
            currentVideo = ""; typeDataIsImage = false; currentAvatar = ""; currentNameUser = ""
            typeCate = TYPE_CATE_CALL.CELEB; lastShow = 0; currentCall = null
        }
        DialogUtil.isShowIap = false
    }

    /** Empties an object's maps and sets (ads, states, load times, products, purchase listeners), stopping its timeout jobs. */
    private fun clearMaps(owner: Any) = owner.javaClass.declaredFields
        .filter { Map::class.java.isAssignableFrom(it.type) || Set::class.java.isAssignableFrom(it.type) }
        .forEach { field ->
            field.isAccessible = true
            when (val value = field.get(owner)) {
                is MutableMap<*, *> -> { value.values.forEach { (it as? Job)?.cancel() }; value.clear() }
                is MutableSet<*> -> value.clear()
            }
        }

    /**
     * Runs the main looper until the condition holds. Billing, ads, media and Glide answer from other
     * threads, so each pass also gives them real time; the deadline only ends a run that is stuck.
     */
    fun until(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (!condition()) {
            check(System.nanoTime() < end) { "waited 60 s for $what; purchases ${IapUtils.listPurchased.value}" }
            idle(100)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for the given milliseconds of clock time, then what is due. */
    fun idle(millis: Long = 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val lastTap = WeakHashMap<View, Long>()

    /** Taps like a user; a second tap on one view waits out the app's double-click guard, which reads wall time. */
    fun tap(view: View?) {
        val wait = 600 - (System.currentTimeMillis() - (lastTap[view] ?: 0L))
        if (wait > 0) Thread.sleep(wait)
        view!!.performClick()
        lastTap[view] = System.currentTimeMillis()
        idle()
    }

    fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Answers the permission request the app made last. */
    fun answerPermissions(activity: MainActivity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idle()
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun destination(activity: MainActivity): String =
        activity.resources.getResourceEntryName(nav(activity).currentDestination!!.id)

    fun fragment(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(activity: MainActivity, id: Int): T = fragment(activity).requireView().findViewById<T>(id)!!

    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment

    /**
     * LiveData.postValue hands its value to the main looper, which Robolectric clears after each test; a
     * post dropped there makes LiveData hold back every later post (IapUtils.listPurchased, the splash's
     * purchase check, outlives a test). This executor posts as the default one does and keeps each post
     * until it ran, so freshProcess runs the dropped ones; each runs once, whichever comes first.
     */
    private object MainPosts : TaskExecutor() {
        private val default = DefaultTaskExecutor()
        private val waiting: MutableSet<Runnable> = ConcurrentHashMap.newKeySet()

        override fun executeOnDiskIO(runnable: Runnable) = default.executeOnDiskIO(runnable)

        override fun isMainThread() = default.isMainThread

        override fun postToMainThread(runnable: Runnable) {
            val once = object : Runnable {
                val ran = AtomicBoolean()
                override fun run() {
                    if (ran.compareAndSet(false, true)) {
                        waiting.remove(this)
                        runnable.run()
                    }
                }
            }
            waiting += once
            default.postToMainThread(once)
        }

        fun install() = ArchTaskExecutor.getInstance().setDelegate(this)

        fun runDropped() = waiting.toList().forEach { it.run() }
    }

    /** Robolectric runs this before each test, before the Application starts, so every post goes through MainPosts. */
    class Setup : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() = MainPosts.install()
    }
}
