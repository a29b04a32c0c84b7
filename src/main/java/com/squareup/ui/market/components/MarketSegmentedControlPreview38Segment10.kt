package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Segment10: Function0<Unit> {
    /**
     * No-op click handler for the tenth segment, so tapping it changes nothing.
     */
    override fun invoke() {
    }
}
