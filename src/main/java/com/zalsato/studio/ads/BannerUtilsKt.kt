@file:JvmName("BannerUtilsKt")

package com.zalsato.studio.ads

/**
 * File-private, so it never clashes with the TAG in AdsUtilsKt.
 */
private const val TAG = "BannerUtils"
