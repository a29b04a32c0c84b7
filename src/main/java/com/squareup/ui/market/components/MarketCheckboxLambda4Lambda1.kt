/*
 * Supplies a (Boolean) -> Unit singleton that discards every value it receives.
 */
package com.squareup.ui.market.components

// No-op change handler.
internal object MarketCheckboxLambda4Lambda1 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
    }
}
