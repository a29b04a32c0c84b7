package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Segment2: Function0<Unit> {
    /**
     * No-op click handler for the second segment, so tapping it changes nothing.
     */
    override fun invoke() {
    }
}
