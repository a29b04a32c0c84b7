package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Segment1: Function0<Unit> {
    /**
     * No-op click handler for the first segment, so tapping it changes nothing.
     */
    override fun invoke() {
    }
}
