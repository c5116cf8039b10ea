package com.zalsato.studio.ads

/**
 * Tag for this file's logs. Private, so it does not clash with other TAGs.
 */
private const val TAG = "OpenAdUtils"
