package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.Spanned
import android.util.SparseIntArray
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import androidx.collection.MutableObjectIntMap
import androidx.compose.ui.text.TextRange

/**
 * Stores offsets in an [Editable] at which character are associated with line breaks,
 * and paragraph spans to mark the boundaries of paragraphs to flag those line breaks and
 * actual newline characters.
 */
internal class LineBreakComputer {

  private val paragraphDelimiters = MutableIntSet()
  private val paragraphSpanStarts = MutableIntObjectMap<MutableSet<Any>>()
  private val paragraphSpanEnds = MutableIntObjectMap<MutableSet<Any>>()
  /**
   * Maps an offset in the untouched text to how many newlines to insert there; kept sorted by key,
   * which the insert loop relies on.
   */
  private val forcedLineBreaks = SparseIntArray()

  fun setParagraphDelimiters(
    range: TextRange,
    span: Any? = null
  ) {
    paragraphDelimiters += range.min
    paragraphDelimiters += range.max
    if (span != null) {
      paragraphSpanStarts.getOrPut(range.min) { mutableSetOf() }.add(span)
      paragraphSpanEnds.getOrPut(range.max) { mutableSetOf() }.add(span)
    }
  }

  /**
   * Adds a forced line break at [index].
   */
  fun addForcedLineBreak(index: Int) {
    forcedLineBreaks.put(index, forcedLineBreaks.get(index, 0) + 1)
  }

  /**
   * Adds paragraph breaks at all previously added line breaks and paragraph ends.
   * Leading and trailing breaks are omitted.
   */
  fun insertNewLines(editable: Editable) {
    // Add paragraph breaks to all paragraph delimiters.
    paragraphDelimiters.forEach { offset ->
      if (offset > 0 && offset < editable.length) {
        // A delimiter yields at most one newline here unless forced breaks already asked for more;
        // max keeps the larger count.
        forcedLineBreaks.put(offset, kotlin.math.max(forcedLineBreaks.get(offset, 0), 1))
      }
    }

    // Consider start and end delimiters still implicitly inserted for paragraph spans.
    if (forcedLineBreaks.indexOfKey(0) < 0 && 0 in paragraphSpanStarts) {
      // A zero count still makes the loop visit offset 0 so spans starting there get a start
      // position without inserting a newline.
      forcedLineBreaks.put(0, 0)
    }
    if (forcedLineBreaks.indexOfKey(editable.length) < 0 && editable.length in paragraphSpanEnds) {
      forcedLineBreaks.put(editable.length, 0)
    }

    // Actually insert the line breaks and spans into the text buffer.
    val paragraphSpanPositions = MutableObjectIntMap<Any>()
    // Total newlines inserted so far; keys are offsets in the original text, so each is shifted by
    // this amount.
    var indexOffset = 0
    for (i in 0 until forcedLineBreaks.size()) {
      val baseOffset = forcedLineBreaks.keyAt(i)
      val insertCount = forcedLineBreaks.valueAt(i)
      val offset = baseOffset + indexOffset

      // Insert line break.
      if (insertCount > 0) {
        // Example: breaks at 3 (count 1) and 7 (count 2) insert at 3, then at 8, leaving the text
        // 3 characters longer.
        editable.insert(offset, "\n".repeat(insertCount))
      }

      // Apply spans.
      paragraphSpanEnds[baseOffset]?.forEach { span ->
        editable.setSpan(
          span,
          paragraphSpanPositions[span],
          // Include extra character for newline char
          minOf(offset + 1, editable.length),
          // Paragraph span.
          Spanned.SPAN_PARAGRAPH
        )
        // Ends are applied before starts so a span ending and another starting at the same offset
        // don't overwrite each other's start.
        paragraphSpanPositions.remove(span)
      }
      paragraphSpanStarts[baseOffset]?.forEach { span ->
        paragraphSpanPositions[span] = offset + insertCount
      }

      indexOffset += insertCount
    }

    // Reset this instance for future calls.
    forcedLineBreaks.clear()
    // Cleared after use so a second call doesn't insert the same breaks again.
    paragraphDelimiters.clear()
    paragraphSpanStarts.clear()
    paragraphSpanEnds.clear()
  }
}
