@file:JvmName("DataCelebrityKt")

package com.zalsato.studio.utils

/**
 * A file-private log tag, so it does not clash with TAG in DataCelebrity.kt.
 */
private const val TAG = "DataCelebrity"
