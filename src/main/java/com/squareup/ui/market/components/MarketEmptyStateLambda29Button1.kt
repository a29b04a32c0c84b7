/*
 * Click handler that does nothing, used by the first, Secondary, button in
 * MarketEmptyStateLambda29Scope.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStateLambda29Button1 : () -> Unit {
    override fun invoke() {
    }
}
