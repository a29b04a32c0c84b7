/*
 * Adds three text segments to the scope, labeled One, Two and Three, in that order. Each is paired
 * with a separate empty click handler.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview5Content: Function1<MarketSegmentScope, Unit> {
    override fun invoke(
        scope: MarketSegmentScope,
    ) {
        // The shared locals are reassigned before each of the three calls.
        var text = "One"
        var onClick: () -> Unit = MarketSegmentedControlPreview5Segment1
        scope.text(label=text, onClick=onClick)
        text = "Two"
        onClick = MarketSegmentedControlPreview5Segment2
        scope.text(label=text, onClick=onClick)
        text = "Three"
        onClick = MarketSegmentedControlPreview5Segment3
        scope.text(label=text, onClick=onClick)
    }
}
