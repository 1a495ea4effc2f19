/*
 * Shared do-nothing Boolean callback; onNesScrolling starts with it.
 */
package com.zenvono.adapters

object NoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Do nothing
    }
}
