/*
 * Checks runtime permissions for a fragment, asks the system for those not yet held, and tells the
 * callback straight away whether none were missing.
 */
package com.vellafen.openlib.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Tells whether the app holds the given runtime permissions (none asked = granted). */
object PermissionHelper {
    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, result: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        // An empty array leaves nothing missing, so no request is made and the callback gets true.
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            fragment.requestPermissions(missing.toTypedArray(), 0)
        }
        // Runs before the system answers, so true means all were held at call time.
        result(missing.isEmpty())
    }
}
