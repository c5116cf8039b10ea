package com.zalsato.studio.iap

/**
 * File-private, so it does not clash with the TAG in SubUtils.kt.
 */
private const val TAG = "IapUtils"
