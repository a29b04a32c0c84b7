package com.squareup.ui.market.components

/**
 * This handler has no statements, so calling it has no effect.
 */
internal object MarketSegmentedControlPreview5Segment2: Function0<Unit> {
    override fun invoke() {
    }
}
