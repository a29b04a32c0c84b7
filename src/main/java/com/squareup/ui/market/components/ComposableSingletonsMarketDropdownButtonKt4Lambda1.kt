/*
 * Singleton no-op callback, given as third positional argument to MarketDropdownButton.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt4Lambda1 : Function0<Unit> {
    override fun invoke() {}
}
