/*
 * Holds the whole list of AdModel entries as one root value.
 */
package com.zalsato.studio.ads.model

private const val TAG = "AdRoot"

data class AdRoot (
    val listAd: List<AdModel>,
)
