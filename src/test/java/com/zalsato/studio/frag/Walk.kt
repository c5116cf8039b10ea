package com.zalsato.studio.frag

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.iap.IapUtils
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers for the message, settings and subscription tests: walk the app like a user. */
object Walk {
    /** Runs the main looper (clock and real time) until the condition holds; billing and replies answer from other threads. */
    fun until(state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out ${state()}" }
            settle()
            Thread.sleep(20)
        }
    }

    /** Starts the app from MainActivity and waits for Home. */
    fun home(): MainActivity {
        startUnpaid()
        val activity = AppRobot.launch(firstRun = false)
        until({ "at ${AppRobot.destination(activity)}, purchases ${IapUtils.listPurchased.value}" }) {
            AppRobot.destination(activity) == "homeFrag"
        }
        return activity
    }

    /**
     * IapUtils outlives a test in the sandbox. Starts this run unpaid: no products known yet; a post of the
     * purchase list that an earlier test left queued when Robolectric reset the main looper is run (LiveData
     * would hold back every later post and the splash would wait for ever); a purchase list left by an
     * earlier test is dropped, so the splash waits for this run's purchase check.
     */
    private fun startUnpaid() {
        IapUtils.listProductModel.clear()
        AppRobot.unstickPurchases()
        val live = IapUtils.listPurchased as MutableLiveData
        if (!live.value.isNullOrEmpty()) live.value = null
    }

    /** Runs the main looper for 100 ms of clock time (layout passes, list updates). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun <T : View> view(activity: MainActivity, id: Int): T = AppRobot.fragment(activity).requireView().findViewById<T>(id)!!

    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
