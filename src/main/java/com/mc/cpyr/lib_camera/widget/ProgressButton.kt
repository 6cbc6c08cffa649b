/*
 * An action button inflated from a layout whose only state is the text it shows, which callers
 * read back through defaultContent.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.R

/** The wallpaper page's action button; its text ([defaultContent]) is also its state. */
class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val textView: TextView

    var defaultContent: String = ""
        private set

    init {
        LayoutInflater.from(context).inflate(LayoutRes.preview_view_progress_btn, this, true)
        // The inflated layout must contain progress_btn_text, or this lookup fails.
        textView = findViewById(R.id.progress_btn_text)
    }

    fun updateText(text: String) {
        // The state is stored first so that it always matches what the button shows.
        defaultContent = text
        textView.text = text
    }
}
