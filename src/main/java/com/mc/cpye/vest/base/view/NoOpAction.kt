/*
 * A shared do-nothing callback, passed where an end action is required but none is wanted.
 */
package com.mc.cpye.vest.base.view

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
