/*
 * Holds one intro page's title string and image drawable resource IDs.
 */
package com.zalsato.studio.frag.intro

data class IntroData(val title: Int, val imageRes: Int)
