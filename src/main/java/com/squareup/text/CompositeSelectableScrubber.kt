package com.squareup.text

import com.squareup.text.SelectableTextScrubber.SelectableText

/** Combines a series of [SelectableTextScrubber]s into one via function composition. */
class CompositeSelectableScrubber(
  private val scrubbers: List<SelectableTextScrubber>
) : SelectableTextScrubber {

  /**
   * Scrubbers run in list order, each receiving the output of the one before it; an empty list
   * returns proposed unchanged.
   */
  override fun scrub(
    current: SelectableText,
    proposed: SelectableText
  ): SelectableText = scrubbers.fold(proposed) { acc, scrubber ->
    val scrubbed = scrubber.scrub(current, acc)
    // A negative start or end means the scrubber gave no selection.
    if (scrubbed.selectionStart >= 0 && scrubbed.selectionEnd >= 0) {
      // Selection is set, trust it over the ones calculated internally.
      return@fold scrubbed
    } else {
      // Selection is not set, fallback to our current selection as a best guess.
      val maxIndex = scrubbed.text.length
      // The previous selection is clamped to the new text length, so a scrubber that shortens the
      // text cannot leave an index out of bounds.
      return@fold SelectableText(
          scrubbed.text,
          acc.selectionStart.coerceAtMost(maxIndex),
          acc.selectionEnd.coerceAtMost(maxIndex)
      )
    }
  }
}
