package com.squareup.ui.market.components

/**
 * No-op click handler for a [MarketIconButton] preview.
 */
public object MarketIconButtonLambda7_1 : () -> Unit {
    /**
     * The body is empty, so invoking this handler never changes state.
     */
    override fun invoke() {}
}
