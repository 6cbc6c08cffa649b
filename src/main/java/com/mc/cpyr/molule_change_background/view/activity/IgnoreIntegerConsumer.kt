/*
 * Rx consumer that discards the Int result a dialog emits.
 */
package com.mc.cpyr.molule_change_background.view.activity

import io.reactivex.rxjava3.functions.Consumer

object IgnoreIntegerConsumer : Consumer<Int> {
    override fun accept(integer: Int) {
        // 空实现，用于丢弃结果
    }
}
