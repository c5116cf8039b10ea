/*
 * Callback interface that reports a new current position as a Long.
 */
package com.zalsato.studio.utils

interface CurrentPositionCallback {
    fun onCurrentPositionChanged(currentPosition: Long)
}
