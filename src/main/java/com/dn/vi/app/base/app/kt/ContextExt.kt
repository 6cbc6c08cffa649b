package com.dn.vi.app.base.app.kt

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * Context helpers.
 */
object ContextExt {
    /** The activity a (wrapped) context belongs to, or null. */
    fun findActivity(context: Context): FragmentActivity? {
        var current: Context? = context
        // Unwraps base contexts until a FragmentActivity is found. Other activities and the
        // application context give null.
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
