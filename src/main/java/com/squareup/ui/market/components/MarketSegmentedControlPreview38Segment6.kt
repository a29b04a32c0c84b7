package com.squareup.ui.market.components

/**
 * This is a click handler with an empty body, so invoking it does nothing.
 */
internal object MarketSegmentedControlPreview38Segment6: Function0<Unit> {
    override fun invoke() {
    }
}
