package com.zalsato.studio.model

data class SubIapInfoModel(
    val id: String,
    val basePlanId: String,
    val price: String,
    val displayName: String,
    val offerToken: String
)
