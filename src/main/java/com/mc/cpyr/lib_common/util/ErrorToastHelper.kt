package com.mc.cpyr.lib_common.util

import android.view.View
import android.widget.Toast
import com.dn.vi.app.base.app.AppHolder

/**
 * Shows a reward game's error message as a toast; the view, when given, is the control it is about.
 */
object ErrorToastHelper {
    @JvmOverloads
    fun showToast(message: String, view: View? = null) {
        // The view only supplies the context; without a view, the application context is used.
        Toast.makeText(view?.context ?: AppHolder.getContext(), message, Toast.LENGTH_SHORT).show()
    }
}
