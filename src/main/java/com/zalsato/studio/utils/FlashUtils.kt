/*
 * Blinks or holds the device torch through the camera2 CameraManager, using the first camera id
 * the manager lists. startFlashingJob sets isFlashOn, then either turns the torch on steadily when
 * currentMode is empty or launches a GlobalScope coroutine that toggles the torch and waits
 * currentMode[index] milliseconds after each toggle. offFlash clears isFlashOn, cancels that job
 * and turns the torch off. offFlash and the toggle inside the loop lock on the same instance. The
 * constructor's call to checkTypeFlash replaces the initial pattern with three 50 ms steps.
 */
package com.zalsato.studio.utils

import android.content.Context
import android.hardware.camera2.CameraManager
import android.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlashUtils(
    val context: Context?,
) {
    private var cameraId: String? = ""
    var isFlashOn: Boolean = false
    var currentMode = listOf<Long>(100,100,300)
    init {
        // With a null context or no cameras, cameraId keeps its initial value.
        if (context != null && context.cameraManager.cameraIdList.isNotEmpty()) {
            cameraId = context.cameraManager.cameraIdList[0]
        }

        checkTypeFlash()
    }

    /**
     * Looks up the CameraManager system service again on every access.
     */
    val Context.cameraManager: CameraManager
        get() = getSystemService(Context.CAMERA_SERVICE) as CameraManager

    lateinit var job: Job
    fun startFlashingJob() {
        Log.e("TAG", "startFlashingJobflash1: " + currentMode)
        isFlashOn = true
        // On the first call job is not initialized yet, so cancel throws and the catch absorbs it.
        try {
            job.cancel()
        } catch (e: Exception) {
            Log.e("TAG", "startFlashingJobflash2: " + currentMode)
        }
        Log.e("TAG", "startFlashingJobflash3: " + currentMode)
        // An empty pattern means a steady torch, with no coroutine started.
        if (currentMode.isEmpty()) {
            try {
                cameraId?.let { id ->
                    context?.cameraManager?.setTorchMode(id, true)
                }
            } catch (e: Exception) {
            }
        } else {
            job = GlobalScope.launch {
                var isOnFlash = false
                // Delay index keeps cycling through currentMode across passes
                var index = 0
                while (isFlashOn) {
                    for (i in currentMode) {
                        if (isFlashOn) {
                            // Each step flips the torch, so an odd-length pattern shifts phase
                            // between passes. For example, with 100,100,300 the first pass is on
                            // 100, off 100, on 300, and the next pass is off 100, on 100, off 300.
                            isOnFlash = !isOnFlash
                            try {
                                // Checked again under the lock, so an offFlash that came during
                                // the delay is never undone.
                                synchronized(this@FlashUtils) { if (isFlashOn) cameraId?.let { id ->
                                    context?.cameraManager?.setTorchMode(
                                        id,
                                        isOnFlash
                                    )
                                } }
                            } catch (e: Exception) {
                                Log.e("TAG", "startFlashingJob e: " + e.message)
                            }
                            // Reads the live currentMode, which may have been reassigned to
                            // another list while the loop runs.
                            if (index < currentMode.size) {
                                delay(
                                    currentMode[index]
                                )
                            }
                            if (index < currentMode.size - 1) {
                                index++
                            } else {
                                index = 0
                            }
                        } else {
                            // Once isFlashOn is cleared, the torch is forced off and the pass
                            // ends, so the while loop exits.
                            try {
                                cameraId?.let { id ->
                                    context?.cameraManager?.setTorchMode(id, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * This method shares the instance lock with the toggle block, so a toggle that already passed
     * its check cannot switch the torch back on after this runs.
     */
    @Synchronized
    fun offFlash() {
        isFlashOn = false
        try {
            job.cancel()
            cameraId?.let { id ->
                context?.cameraManager?.setTorchMode(
                    id,
                    false
                )
            }
        } catch (e: Exception) {

        }
    }

    fun checkTypeFlash() {
        currentMode = listOf(50,50,50)
    }
}
