package com.dn.vi.app.base.view.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A plain background of one colour (ARGB) with round corners (setCornerRadius, px). */
class RoundCornerDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        // Corners stay square until setCornerRadius is called; GradientDrawable's default radius
        // is 0.
        setColor(color)
    }
}
