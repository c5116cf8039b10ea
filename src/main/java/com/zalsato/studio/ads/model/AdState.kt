/*
 * Lists the lifecycle stages an ad moves through, from loading to destroyed.
 */
package com.zalsato.studio.ads.model

private const val TAG = "AdState"

enum class AdState {
    LOADING, LOADED, SHOWED, ERROR, DESTROYED
}
