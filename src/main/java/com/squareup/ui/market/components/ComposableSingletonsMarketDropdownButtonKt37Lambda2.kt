/*
 * Singleton no-op callback, given as fourth positional argument to MarketDropdownButton.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt37Lambda2 : Function0<Unit> {
    override fun invoke() {}
}
