package com.squareup.ui.market.components

/**
 * This is a handler with no statements, so a call returns Unit immediately.
 */
internal object MarketSegmentedControlPreview38Segment8: Function0<Unit> {
    override fun invoke() {
    }
}
