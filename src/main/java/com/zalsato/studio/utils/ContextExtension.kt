package com.zalsato.studio.utils

import android.content.Context
import android.widget.Toast

/**
 * Private to this file, so it does not clash with the other same-named TAG constants in this
 * package.
 */
private const val TAG = "ContextExtension"

/**
 * The receiver is nullable so callers can use a nullable context without a check; a null context
 * shows nothing and gives null. The toast is always LENGTH_LONG, is shown at once, and is returned
 * so the caller can cancel it.
 */
fun Context?.showToast(res: Int): Toast? {
    return Toast.makeText(this ?: return null, res, Toast.LENGTH_LONG).apply {
        show()
    }
}

/**
 * This overload takes literal text instead of a string resource id and otherwise behaves the same.
 */
fun Context?.showToast(string: String): Toast? {
    return Toast.makeText(this ?: return null, string, Toast.LENGTH_LONG).apply {
        show()
    }
}
