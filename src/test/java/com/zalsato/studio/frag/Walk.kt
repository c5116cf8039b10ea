package com.zalsato.studio.frag

import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.iap.IapUtils
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers for the message, settings and subscription tests: walk the app like a user. */
object Walk {
    /** Runs the main looper (clock and real time) until the condition holds; billing and replies answer from other threads. */
    fun until(condition: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out" }
            settle()
            Thread.sleep(20)
        }
    }

    /** Starts the app from MainActivity and waits for Home. */
    fun home(): MainActivity {
        runLostPurchasePost()
        val activity = AppRobot.launch(firstRun = false)
        until { AppRobot.destination(activity) == "homeFrag" }
        return activity
    }

    /**
     * IapUtils outlives a test in the sandbox: a post of its purchase list that an earlier test left queued
     * when Robolectric reset the main looper is lost, and LiveData then holds back every later post, so the
     * splash would wait for ever. Runs the lost post (one still queued runs first).
     */
    private fun runLostPurchasePost() {
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        val live = IapUtils.listPurchased
        shadowOf(Looper.getMainLooper()).idle()
        if (field("mPendingData").get(live) !== field("NOT_SET").get(null)) (field("mPostValueRunnable").get(live) as Runnable).run()
    }

    /** Runs the main looper for 100 ms of clock time (layout passes, list updates). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps a view, then lets the screen settle past the double-tap guard. */
    fun tap(view: View?) {
        view!!.performClick()
        AppRobot.idle(1)
    }

    fun <T : View> view(activity: MainActivity, id: Int): T = AppRobot.fragment(activity).requireView().findViewById<T>(id)!!

    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
