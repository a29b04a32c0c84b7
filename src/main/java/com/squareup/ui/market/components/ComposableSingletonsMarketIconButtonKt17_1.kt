/*
 * Click handler for the Kt17 button: invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketIconButtonKt17_1 : Function0<Unit> {
    override fun invoke() {
    }
}
