/*
 * Click handler for the Kt15 button: invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketIconButtonKt15_1 : Function0<Unit> {
    override fun invoke() {
    }
}
