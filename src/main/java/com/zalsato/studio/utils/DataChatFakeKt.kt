@file:JvmName("DataChatFakeKt")

package com.zalsato.studio.utils

/**
 * A file-private log tag, so it does not clash with TAG in DataChatFake.kt.
 */
private const val TAG = "DataChatFake"
