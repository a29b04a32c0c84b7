/*
 * Adapts a text-only InsertingScrubber to the selectable-text interface by passing it the current
 * and proposed texts.
 */
package com.squareup.text

/** Wraps an [InsertingScrubber] in a [SelectableTextScrubber]. */
class InsertingScrubberBridge(
  private val insertingScrubber: InsertingScrubber
) : SelectableTextScrubber {
  override fun scrub(
    current: SelectableTextScrubber.SelectableText,
    proposed: SelectableTextScrubber.SelectableText
  ): SelectableTextScrubber.SelectableText {
    // Selection positions from both inputs are not passed on; the one-argument SelectableText
    // constructor decides the selection.
    return SelectableTextScrubber.SelectableText(
        insertingScrubber.scrub(
            current.text,
            proposed.text))
  }
}
