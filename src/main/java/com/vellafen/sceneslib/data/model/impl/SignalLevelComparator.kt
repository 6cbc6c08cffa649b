/*
 * Orders scan results by descending signal level, e.g. -40 before -70.
 */
package com.vellafen.sceneslib.data.model.impl

import android.net.wifi.ScanResult

class SignalLevelComparator : Comparator<ScanResult> {
    override fun compare(o1: ScanResult?, o2: ScanResult?): Int {
        return o2!!.level - o1!!.level
    }
}
