// Stand-in for florent37's RuntimePermission library (not served): askPermission checks the permissions
// for real and, for those not yet granted, requests them through the activity's permission request; the
// accepted block or the onDeclined block then runs with the result.
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Only denied permissions are kept, unlike the library's PermissionResult, which also lists
 * accepted and forever-denied ones and can ask again or open settings.
 */
class PermissionResult(val denied: List<String>) {
    val isAccepted: Boolean get() = denied.isEmpty()
}

class KotlinRuntimePermission internal constructor(
    internal val permissions: Array<out String>,
    private val acceptedBlock: (PermissionResult) -> Unit,
) {
    private var declinedBlock: ((PermissionResult) -> Unit)? = null

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        declinedBlock = block
        return this
    }

    internal fun deliver(result: PermissionResult) {
        if (result.isAccepted) acceptedBlock(result) else declinedBlock?.invoke(result)
    }
}

/** Headless fragment that asks for the permissions once and hands the answer on. */
class PermissionFragment : Fragment() {
    internal var request: KotlinRuntimePermission? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        request?.deliver(PermissionResult(result.filterValues { !it }.keys.toList()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = request
        if (request == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        else launcher.launch(request.permissions.toList().toTypedArray())
    }
}

fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission {
    val request = KotlinRuntimePermission(permissions, acceptedblock)
    val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) {
        acceptedblock(PermissionResult(emptyList()))
    } else {
        supportFragmentManager.beginTransaction().add(PermissionFragment().also { it.request = request }, "runtime_permission").commitAllowingStateLoss()
    }
    return request
}

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    requireActivity().askPermission(*permissions, acceptedblock = acceptedblock)
