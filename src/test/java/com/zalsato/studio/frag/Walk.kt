package com.zalsato.studio.frag

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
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
        val activity = AppRobot.launch(firstRun = false)
        until { AppRobot.destination(activity) == "homeFrag" }
        return activity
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
