/*
 * Compound view that inflates its own layout into itself and exposes setters for the spins-left
 * text and the auto switch.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.mc.cpyr.module_lottery.R

/**
 * The wheel's spins left today and the auto-lottery switch.
 */
class ResidueDegreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val numTv: TextView
    private val autoSwitch: SwitchCompat

    init {
        // attachToRoot true makes the inflated views children of this LinearLayout, which is why
        // findViewById on this view finds them next.
        LayoutInflater.from(context).inflate(R.layout.lottery_residue_degree, this, true)
        numTv = findViewById(R.id.lottery_residue_num_tv)
        autoSwitch = findViewById(R.id.lottery_auto_switch)
    }

    fun setAutoNum(num: Int) {
        numTv.text = context.getString(R.string.lottery_residue_num, num)
    }

    fun setAutoLottery(auto: Boolean?) {
        // A null value counts as off. A listener already set through setSwitchListener fires when
        // this changes the checked state, so set the state before attaching the listener.
        autoSwitch.isChecked = auto == true
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
