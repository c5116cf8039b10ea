package com.zalsato.studio.model

/**
 * One plan row of the subscription dialog: its price, name and offer, from the plan's first pricing phase.
 */
data class SubIapInfoModel(
    val id: String,
    val basePlanId: String,
    val price: String,
    val displayName: String,
    val offerToken: String
)
