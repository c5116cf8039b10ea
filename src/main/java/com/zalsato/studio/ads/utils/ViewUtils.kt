/*
 * Declares the ViewUtils singleton object, which has no members.
 */
package com.zalsato.studio.ads.utils

object ViewUtils {
}
