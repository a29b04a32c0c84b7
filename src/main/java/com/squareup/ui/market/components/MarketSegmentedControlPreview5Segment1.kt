package com.squareup.ui.market.components

/**
 * This click handler has an empty body, so invoking it does nothing.
 */
internal object MarketSegmentedControlPreview5Segment1: Function0<Unit> {
    override fun invoke() {
    }
}
