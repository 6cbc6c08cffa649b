// Stand-in for Anko's view property helpers (Anko is not served): write-only properties.
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.widget.ImageView

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("'ImageView.imageResource' property does not have a getter")
    set(value) = setImageResource(value)

var android.view.View.backgroundColorResource: Int
    get() = throw UnsupportedOperationException("'View.backgroundColorResource' property does not have a getter")
    set(value) = setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, value))
