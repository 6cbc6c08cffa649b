// Stand-in for Anko's dimension helpers (Anko is not served).
@file:JvmName("DimensionsKt")

package org.jetbrains.anko

import android.content.Context

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
