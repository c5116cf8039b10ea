package com.zalsato.studio

/**
 * Ad timing values read by AdExtension.kt.
 */
object AdConstant {
    var lastTimeShowInter: Long = 0
    const val timeBetweenAdInter: Long = 30000L
    const val disableAppResume: Boolean = false
    var disableAppResumeInNextSession: Boolean = false
}
