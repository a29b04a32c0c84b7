package com.squareup.ui.market.components

/**
 * This is an empty click handler, so invoking it changes no state.
 */
internal object MarketSegmentedControlPreview4Segment3: Function0<Unit> {
    override fun invoke() {
    }
}
