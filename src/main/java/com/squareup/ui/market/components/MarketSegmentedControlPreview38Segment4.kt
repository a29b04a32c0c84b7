package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Segment4: Function0<Unit> {
    /**
     * No-op click handler for the fourth segment, so tapping it changes nothing.
     */
    override fun invoke() {
    }
}
