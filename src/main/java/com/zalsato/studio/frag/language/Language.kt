/*
 * Supplies the fixed set of languages the picker offers, each pairing a flag drawable, a display
 * name and a locale code; entries are Parcelable so they can travel in a Bundle.
 */
package com.zalsato.studio.frag.language

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zalsato.studio.R
import kotlinx.parcelize.Parcelize

object Language {
    /**
     * Builds a fresh list on every call, and its order matters because the picker treats index 0
     * as the default row.
     */
    fun getLanguages(): ArrayList<LanguageEntity> {
        return arrayListOf(
            LanguageEntity(R.drawable.ava_language5, "Vietnamese", "vi"),
            LanguageEntity(R.drawable.ava_language4, "English", "en"),
            LanguageEntity(R.drawable.ava_language3, "Spanish", "es"),
            LanguageEntity(R.drawable.ava_language2, "Portuguese", "pt"),
            LanguageEntity(R.drawable.ava_language1, "French", "fr"),
        )
    }

    @Parcelize
    data class LanguageEntity(
        @DrawableRes val iconRes: Int,
        val language: String,
        val locale: String,
    ) : Parcelable
}
