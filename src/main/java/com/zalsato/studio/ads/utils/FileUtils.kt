/*
 * Reads a text file from the app's assets in one piece. When the asset cannot be opened or read,
 * it logs the error and returns an empty string.
 */
package com.zalsato.studio.ads.utils

import android.content.Context
import android.util.Log

private const val TAG = "FileUtils"

object FileUtils {

    fun getStringAssetFile(context: Context, path: String): String {
        val json: String
        try {
            val fileInput = context.assets.open(path)
            json = fileInput.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Log.e(TAG, "getStringAssetFile: $e")
            return ""
        }
        return json
    }
}
