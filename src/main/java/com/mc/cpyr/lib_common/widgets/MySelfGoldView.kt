package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a gold amount: whole amounts without decimals, others with two.
 */
class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setGoldNum(num: Float) {
        // 5.0 shows "5" and 5.25 shows "5.25"; the format uses the default locale, so the decimal
        // mark may be a comma.
        text = if (num % 1f == 0f) num.toInt().toString() else String.format("%.2f", num)
    }
}
