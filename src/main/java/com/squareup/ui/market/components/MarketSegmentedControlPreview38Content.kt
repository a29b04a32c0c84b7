/*
 * Calls scope.text ten times in a fixed order, with labels from One to Ten. Each call gets its own
 * handler object, from MarketSegmentedControlPreview38Segment1 to Segment10. Every handler shown
 * has an empty body, so tapping a segment runs no code of its own.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlPreview38Content: Function1<MarketSegmentScope, Unit> {
    override fun invoke(
        scope: MarketSegmentScope,
    ) {
        // The text and onClick variables are reused and reassigned just before each call, so each
        // call reads the pair set directly above it.
        var text = "One"
        var onClick: () -> Unit = MarketSegmentedControlPreview38Segment1
        scope.text(label=text, onClick=onClick)
        text = "Two"
        onClick = MarketSegmentedControlPreview38Segment2
        // If assignments are moved between calls, a label can end up paired with the wrong
        // segment's handler.
        scope.text(label=text, onClick=onClick)
        text = "Three"
        onClick = MarketSegmentedControlPreview38Segment3
        scope.text(label=text, onClick=onClick)
        text = "Four"
        onClick = MarketSegmentedControlPreview38Segment4
        scope.text(label=text, onClick=onClick)
        text = "Five"
        onClick = MarketSegmentedControlPreview38Segment5
        scope.text(label=text, onClick=onClick)
        text = "Six"
        onClick = MarketSegmentedControlPreview38Segment6
        scope.text(label=text, onClick=onClick)
        text = "Seven"
        onClick = MarketSegmentedControlPreview38Segment7
        scope.text(label=text, onClick=onClick)
        text = "Eight"
        onClick = MarketSegmentedControlPreview38Segment8
        scope.text(label=text, onClick=onClick)
        text = "Nine"
        onClick = MarketSegmentedControlPreview38Segment9
        scope.text(label=text, onClick=onClick)
        text = "Ten"
        onClick = MarketSegmentedControlPreview38Segment10
        // This is the last of the ten calls, so Ten is added after all the other segments.
        scope.text(label=text, onClick=onClick)
    }
}
