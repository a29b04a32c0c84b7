package com.squareup.text

import com.squareup.util.Characters

/**
 * Moves the cursor to the right of the last digit in the text.
 */
class EndOfDigitsCursorEnforcingScrubber : SelectableTextScrubber {
  /**
   * Moves the cursor to just after the last Latin digit; text with no digit is returned unchanged.
   */
  override fun scrub(
    current: SelectableTextScrubber.SelectableText,
    proposed: SelectableTextScrubber.SelectableText
  ): SelectableTextScrubber.SelectableText {
    var position = proposed.text.length
    // Scans backward from the end, so "12ab" puts the cursor at 2.
    while (position > 0) {
      if (Characters.isLatinDigit(proposed.text[position - 1])) {
        break
      }
      position--
    }
    if (position > 0) {
      return SelectableTextScrubber.SelectableText(
          proposed.text, position, position)
    }
    return proposed
  }
}
