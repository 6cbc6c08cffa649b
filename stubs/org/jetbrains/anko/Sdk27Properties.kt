// Stand-in for Anko's view property helpers (Anko is not served): write-only properties.
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.widget.ImageView

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("'ImageView.imageResource' property does not have a getter")
    set(value) = setImageResource(value)
