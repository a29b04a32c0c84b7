package com.squareup.ui.market.components

/**
 * Shared no-op click handler for previews.
 */
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMarketButton35Click : () -> Unit {
    // Preview click handler; does nothing.
    override fun invoke() {
    }
}
