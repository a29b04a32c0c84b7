package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Segment3: Function0<Unit> {
    /**
     * No-op click handler for the third segment, so tapping it changes nothing.
     */
    override fun invoke() {
    }
}
