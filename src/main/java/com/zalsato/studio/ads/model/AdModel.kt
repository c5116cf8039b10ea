/*
 * Describes one configured ad slot. The type string is resolved to an AdType. idAuto returns that
 * type's test id when AdsUtils.isDebug is set and the configured id otherwise. checkAccept decides
 * whether the slot may be used.
 */
package com.zalsato.studio.ads.model

import com.zalsato.studio.ads.AdsUtils

data class AdModel(
    val spaceName: String,
    val id: String,
    val type: String,
    val status: Boolean
) {
    val typeEnum: AdType
        get() {
            // The match on typeName is exact and case-sensitive. An unknown string throws on every
            // read, so idAuto throws as well.
            val adType = AdType.values().firstOrNull { it.typeName == type }
            if (adType === null) {
                throw Exception("Unsupported type $type in space = $spaceName}, must be one of in ${AdType.values().map { it.typeName }} ")
            }

            return adType
        }

    val idAuto get() = if (AdsUtils.isDebug) typeEnum.idTest else id
    fun checkAccept(): Boolean {
        return status && !AdsUtils.isPremium && AdsUtils.isNetworkConnected()
    }
}
