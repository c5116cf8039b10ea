@file:JvmName("AdsUtilsKt")

package com.zalsato.studio.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private const val TAG = "AdsUtils"

/**
 * With a null lifecycle the action runs at once; otherwise it runs now if resumed, or once on the
 * next ON_RESUME, after which the observer removes itself.
 */
fun runInResume(lifecycle: Lifecycle?, onActon: () -> Unit) {
    if (lifecycle == null) {
        onActon()
        return
    }
    if (lifecycle?.currentState == Lifecycle.State.RESUMED) {
        onActon()
    } else {
        lifecycle?.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner, event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        lifecycle.removeObserver(this)
                        onActon()
                    }
                }
            }
        )
    }
}
