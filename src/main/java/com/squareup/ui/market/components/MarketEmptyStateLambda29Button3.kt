/*
 * Click handler that does nothing, used by the third, Secondary, button in
 * MarketEmptyStateLambda29Scope.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStateLambda29Button3 : () -> Unit {
    override fun invoke() {
    }
}
