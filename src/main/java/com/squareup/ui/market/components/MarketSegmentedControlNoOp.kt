/*
 * Singleton () -> Unit function object whose invoke does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlNoOp : () -> Unit {
    override fun invoke() {
    }
}
