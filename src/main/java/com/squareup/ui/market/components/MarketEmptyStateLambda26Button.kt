/*
 * Click handler that does nothing, used by the Secondary button in MarketEmptyStateLambda26Scope.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStateLambda26Button : () -> Unit {
    override fun invoke() {
    }
}
