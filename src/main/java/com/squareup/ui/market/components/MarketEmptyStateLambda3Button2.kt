/*
 * Click handler that does nothing, used by the second, Primary, button in
 * MarketEmptyStateLambda3Scope.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStateLambda3Button2 : () -> Unit {
    override fun invoke() {
    }
}
