package com.zalsato.studio.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A celebrity of the fake message list; Parcelable so it travels as a navigation argument.
 */
@Parcelize
data class CelebrityModel(
    val name: String,
    @DrawableRes val resImage: Int,
) : Parcelable
