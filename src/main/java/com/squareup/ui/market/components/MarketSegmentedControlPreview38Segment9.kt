package com.squareup.ui.market.components

/**
 * This is an empty click handler, so invoking it changes no state.
 */
internal object MarketSegmentedControlPreview38Segment9: Function0<Unit> {
    override fun invoke() {
    }
}
