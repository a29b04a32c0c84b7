package com.squareup.ui.market.components

/**
 * This is a click handler whose invoke body is empty, so it causes no effect.
 */
internal object MarketSegmentedControlPreview38Segment7: Function0<Unit> {
    override fun invoke() {
    }
}
