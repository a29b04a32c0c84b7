/*
 * Click handler that does nothing, used by the middle, Primary, button in
 * MarketEmptyStateLambda29Scope.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStateLambda29Button2 : () -> Unit {
    override fun invoke() {
    }
}
