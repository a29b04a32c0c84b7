package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Segment5: Function0<Unit> {
    /**
     * No-op click handler for the fifth segment, so tapping it changes nothing.
     */
    override fun invoke() {
    }
}
