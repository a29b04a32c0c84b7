/*
 * Adds three text segments to the scope, labeled One, Two and Three, in that order. Each has its
 * own empty click handler object.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview6Content: Function1<MarketSegmentScope, Unit> {
    override fun invoke(
        scope: MarketSegmentScope,
    ) {
        // The text and onClick variables are reassigned before each of the three calls.
        var text = "One"
        var onClick: () -> Unit = MarketSegmentedControlPreview6Segment1
        scope.text(label=text, onClick=onClick)
        text = "Two"
        onClick = MarketSegmentedControlPreview6Segment2
        scope.text(label=text, onClick=onClick)
        text = "Three"
        onClick = MarketSegmentedControlPreview6Segment3
        scope.text(label=text, onClick=onClick)
    }
}
