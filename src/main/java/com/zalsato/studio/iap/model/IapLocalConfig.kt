/*
 * Gson maps each asset entry's "id" and "type" into this.
 */
package com.zalsato.studio.iap.model

import com.google.gson.annotations.SerializedName

data class IapLocalConfig(
    @SerializedName("id")
    var idProduct: String = "",
    @SerializedName("type")
    var type: String = ""
)
