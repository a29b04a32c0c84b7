package com.squareup.text

import com.squareup.text.SelectableTextScrubber.SelectableText
import kotlin.math.min

/**
 * Adapts a plain Scrubber to SelectableTextScrubber; the current text is ignored and only the
 * proposed text is scrubbed.
 */
internal class ScrubberBridge(private val scrubber: Scrubber) : SelectableTextScrubber {
  override fun scrub(
    current: SelectableText,
    proposed: SelectableText
  ): SelectableText {
    val scrubbed = scrubber.scrub(proposed.text)
    val scrubbedLength = scrubbed.length

    // A cursor at the end stays at the end, even when scrubbing made the text longer or shorter.
    return if (proposed.cursorAtEndOfText()) {
      SelectableText(scrubbed, scrubbedLength, scrubbedLength)
    } else {

      // If after scrubbing the length is different than the proposed, there could have been
      // characters inserted or dropped by the scrubber. When this happens, we need to make sure
      // not to read characters beyond the length by clamping the cursor to scrubbed.length
      val selectionStart = min(proposed.selectionStart, scrubbedLength)
      val selectionEnd = min(proposed.selectionEnd, scrubbedLength)

      SelectableText(
          scrubbed, selectionStart, selectionEnd
      )
    }
  }
}
