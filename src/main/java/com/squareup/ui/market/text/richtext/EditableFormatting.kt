package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.collection.IntList
import androidx.collection.MutableIntList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import kotlin.math.max
import kotlin.math.min

internal val Spanned.selection: TextRange
  get() {
    // Selection getters return -1 when no selection is set; clamping gives a cursor at 0. End may
    // be before start for a backwards selection.
    val start = Selection.getSelectionStart(this).coerceAtLeast(minimumValue = 0)
    val end = Selection.getSelectionEnd(this).coerceAtLeast(minimumValue = 0)
    return TextRange(start, end)
  }

/**
 * The cursor and/or selection.
 */
internal var Editable.selection: TextRange
  get() = (this as Spanned).selection
  set(value) {
    Selection.setSelection(this, value.start, value.end)
  }

internal fun Spanned.getFormatOfSelection(): FormatFlags {
  var bold = false
  var italic = false
  var underline = false
  var link = false
  var bullet = false
  var ordered = false

  val selection = this.selection
  for (span in getSpans(selection.min, selection.max, Any::class.java)) {
    val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
    if (spanIsIgnoredForFormatting(span)) continue

    when (span) {
      is StyleSpan -> {
        if (span.style == Typeface.BOLD) {
          bold = true
        }
        if (span.style == Typeface.ITALIC) {
          italic = true
        }
      }
      is UnderlineSpan -> underline = true

      is URLSpan -> link = true

      is MarketListItemSpan -> {
        // A list span ending exactly at the selection start belongs to the previous paragraph and
        // must not mark this one as a list.
        if (spanRange.max > selection.min) {
          when (span) {
            is MarketBulletSpan -> bullet = true
            is MarketOrderedListItemSpan -> ordered = true
          }
        }
      }
    }
  }

  return FormatFlags(
    bold = bold,
    italic = italic,
    underline = underline,
    link = link,
    bulletList = bullet,
    orderedList = ordered
  )
}

internal fun Spanned.spanIsIgnoredForFormatting(span: Any): Boolean {
  val flags = getSpanFlags(span)
  // Spans still being composed by the input method or set mid-batch do not count as formatting the
  // user applied.
  return flags and Spanned.SPAN_COMPOSING != 0 || flags and Spanned.SPAN_INTERMEDIATE != 0
}

internal fun Editable.toggleBoldOnSelection() = toggleSpanOnSelection(
    makeSpan = { StyleSpan(Typeface.BOLD) },
    isSameSpanType = { it is StyleSpan && it.style == Typeface.BOLD }
)

internal fun Editable.toggleItalicOnSelection() = toggleSpanOnSelection(
    makeSpan = { StyleSpan(Typeface.ITALIC) },
    isSameSpanType = { it is StyleSpan && it.style == Typeface.ITALIC }
)

internal fun Editable.toggleUnderlineOnSelection() = toggleSpanOnSelection(
    makeSpan = { UnderlineSpan() },
    isSameSpanType = { it is UnderlineSpan }
)

internal fun Editable.toggleBulletListOnSelection(density: Density) {
  // Existing list items in the touched paragraphs are always removed first, so a mixed selection
  // becomes all bullets and two list spans never cover one paragraph.
  val selectedSpans = getSpansTouchingParagraph<MarketListItemSpan>(selection)
  for (span in selectedSpans) {
    removeSpan(span)
  }

  // Toggle off when every touched list item already was a bullet.
  if (selectedSpans.isNotEmpty() && selectedSpans.all { it is MarketBulletSpan }) {
    return
  }

  val boundaries = findParagraphBoundaries(
      start = selection.min,
      end = selection.max
  )
  // Every boundary but the last starts a paragraph; the last closes the final one. For "ab\ncd"
  // with the cursor in both lines, boundaries are [0, 3, 5], giving items [0, 3) and [3, 5).
  for (i in boundaries.indices.take(boundaries.size - 1)) {
    setListItemSpan(
        spanToAdd = MarketBulletSpan(density),
        paragraphStart = boundaries[i],
        paragraphEnd = boundaries[i + 1]
    )
  }
}

internal fun Editable.toggleOrderedListOnSelection(density: Density) {
  val selectedSpans = getSpansTouchingParagraph<MarketListItemSpan>(selection)
  for (span in selectedSpans) {
    removeSpan(span)
  }

  val boundaries = findParagraphBoundaries(
      start = selection.min,
      end = selection.max
  )

  // Toggle off when every touched list item already was an ordered item.
  if (selectedSpans.isNotEmpty() && selectedSpans.all { it is MarketOrderedListItemSpan }) {
    // Items after the removed ones are renumbered from zero, since they no longer continue the
    // preceding list.
    restartOrderedListItemNumbering(
        paragraphStart = boundaries.last(),
        itemIndex = 0
    )
    return
  }

  // Continue the numbering of an ordered list in the preceding paragraph, if there is one.
  var itemIndex = if (boundaries.first() == 0) {
    0
  } else {
    // The character before the first paragraph is its '\n', so a collapsed range there touches
    // only the preceding paragraph's span; a following item numbers as that index plus one.
    getSpansTouchingParagraph<MarketOrderedListItemSpan>(TextRange(boundaries.first() - 1))
        .firstOrNull()?.itemIndex
        ?.plus(1)
        ?: 0
  }
  for (i in boundaries.indices.take(boundaries.size - 1)) {
    setListItemSpan(
        spanToAdd = MarketOrderedListItemSpan(
            itemIndex = itemIndex,
            density = density
        ),
        paragraphStart = boundaries[i],
        paragraphEnd = boundaries[i + 1]
    )
    itemIndex++
  }
  // Following ordered items continue counting from the last newly numbered item.
  restartOrderedListItemNumbering(
      paragraphStart = boundaries.last(),
      itemIndex = itemIndex
  )
}

private fun Editable.toggleSpanOnSelection(
  makeSpan: () -> CharacterStyle,
  isSameSpanType: (CharacterStyle) -> Boolean,
) {
  val selection = this.selection
  // Character toggles act only on a range; a bare cursor changes nothing.
  if (selection.collapsed) return

  // Look for a span overlapping or adjacent to the selection that we should toggle off.
  val spansOnSelection = getSpans(
      (selection.min - 1).coerceAtLeast(0),
      (selection.max + 1).coerceAtMost(length),
      CharacterStyle::class.java
  )
      .filter(isSameSpanType)

  when {
    spansOnSelection.isEmpty() -> {
      // If there's no existing span of this type, make one.
      setFormatSpan(makeSpan(), selection)
    }
    // A single span covering the whole selection is split around it, keeping the formatting on its
    // unselected ends.
    spansOnSelection.size == 1 && fullyOverlaps(spansOnSelection.first(), selection) -> {
      // If this type of span fully overlaps the selection, remove it and add it back to the
      // text immediately adjacent to the selection.
      val overlaps = spansOnSelection.first()
      val overlapStart = getSpanStart(overlaps)
      val overlapEnd = getSpanEnd(overlaps)

      removeSpan(overlaps)

      // Only non-empty leftovers are re-added, so a span matching the selection exactly is just
      // removed.
      if (overlapStart < selection.min) {
        setFormatSpan(makeSpan(), overlapStart, selection.min)
      }
      if (selection.max < overlapEnd) {
        setFormatSpan(makeSpan(), selection.max, overlapEnd)
      }
    }
    else -> {
      // Otherwise, this is a span that either only partially overlaps or multiple other spans.
      // Remove them all and apply this as one big span over the whole range.
      var newStart = selection.min
      var newEnd = selection.max
      // Merging extends the new span over every same-type span touching the selection, so the
      // result has no gaps or duplicates.
      for (overlapSpan in spansOnSelection) {
        newStart = min(newStart, getSpanStart(overlapSpan))
        newEnd = max(newEnd, getSpanEnd(overlapSpan))
        removeSpan(overlapSpan)
      }
      setFormatSpan(makeSpan(), newStart, newEnd)
    }
  }
}

/**
 * Clear all formatting from everything within the current selection, splitting spans if necessary.
 */
internal fun Editable.clearFormattingFromSelection() {
  val selection = this.selection
  if (selection.collapsed) return

  val existingSpans = getSpans(selection.min, selection.max, CharacterStyle::class.java)
  for (span in existingSpans) {
    val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
    when {
      span is URLSpan -> {
        // Links get removed completely.
        removeSpan(span)
      }
      // Spans other than bold, italic, underline or links are left in place.
      !isFormatSpan(span) -> {
        // Doesn't need formatting removed.
      }

      // Format span is entirely within the selection.
      spanRange.start >= selection.min && spanRange.end <= selection.max -> {
        removeSpan(span)
      }

      // Selection entirely within span. Copy existing span for end.
      spanRange.start < selection.min && spanRange.end > selection.max -> {
        // Re-setting the same span object moves it, so the original now covers only the part
        // before the selection.
        setFormatSpan(
            span = span,
            start = spanRange.start,
            end = selection.min
        )
        // One span object can be set only once per text, so a new copy covers the part after
        // the selection.
        val extraSpan = copyFormatSpan(span)
        setFormatSpan(
            span = extraSpan,
            start = selection.max,
            end = spanRange.end
        )
      }

      // Selection starts before span starts, trim start of span.
      selection.contains(spanRange.start) -> {
        setFormatSpan(
            span = span,
            start = selection.max,
            end = spanRange.end
        )
      }

      // Selection end after span ends, trim end of span.
      spanRange.end > selection.min && spanRange.end <= selection.max -> {
        setFormatSpan(
            span = span,
            start = spanRange.start,
            end = selection.min
        )
      }
    }
  }
}

private fun isFormatSpan(span: Any): Boolean =
  when (span) {
    is StyleSpan -> when (span.style) {
      Typeface.BOLD, Typeface.ITALIC -> true
      else -> false
    }
    is UnderlineSpan -> true
    else -> false
  }

private fun copyFormatSpan(span: CharacterStyle): CharacterStyle =
  when (span) {
    is StyleSpan -> StyleSpan(span.style)
    is UnderlineSpan -> UnderlineSpan()
    else -> CharacterStyle.wrap(span)
  }

/**
 * Returns the start indices of all paragraphs overlapping [start] to [end] in this
 * [CharSequence], followed by the end index of the last of those paragraphs.
 */
internal fun CharSequence.findParagraphBoundaries(
  start: Int,
  end: Int
): IntList {
  // end may equal length, so the message's half-open bound is the intended limit.
  if (start < 0 || end > length) {
    throw IndexOutOfBoundsException("Expected [$start, $end) to be within [0, $length)")
  }

  val boundaries = MutableIntList()

  // Backtrack for paragraph start index.
  if (start == 0) {
    boundaries.add(0)
  } else {
    // Scans back from just before start; a '\n' there means start is itself a paragraph start.
    for (i in (start - 1) downTo 0) {
      if (this[i] == '\n') {
        boundaries.add(i + 1)
        break
      }
      if (i == 0) {
        // We've reached the beginning of the text.
        boundaries.add(i)
        break
      }
    }
  }

  // Loop over paragraphs until we get to the end.
  var i = start
  while (i < end) {
    if (this[i] == '\n') {
      boundaries.add(i + 1)
    }
    i++
  }

  // Reached only when the loop ran to the end of the text; indexing at length would throw, so
  // length closes the last paragraph. For empty text with start = end = 0 the result is [0, 0].
  if (i == length) {
    // Special case to avoid indexing into the text where we know the start index will be
    // the length.
    boundaries.add(length)
  } else {
    // Continue forward until we find the start of the next paragraph (or the end of the text).
    var next = -1
    // If the first character scanned is the last one and is '\n', next becomes length via i + 1,
    // so next is never left at -1 while i < length.
    while (i < length && next == -1) {
      if (this[i] == '\n') {
        next = i + 1
      } else if (i == length - 1) {
        // We've reached the end of the text. End the last paragraph here.
        next = length
      }
      i++
    }
    boundaries.add(next)
  }

  return boundaries
}

/**
 * Adds [span] to the specified range.
 */
internal fun Editable.setFormatSpan(
  span: CharacterStyle,
  range: TextRange
) {
  setFormatSpan(span, range.min, range.max)
}

/**
 * Adds the link [span] to the specified range.
 */
internal fun Editable.setLinkSpan(
  span: URLSpan,
  range: TextRange
) {
  setLinkSpan(span, range.min, range.max)
}

/**
 * Adds [span] to the specified range and sets [Spanned.SPAN_EXCLUSIVE_INCLUSIVE] as the
 * span flags for it.
 */
private fun Editable.setFormatSpan(
  span: CharacterStyle,
  start: Int,
  end: Int
) {
  // Inclusive end lets text typed right after the formatted run take the same formatting.
  setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
}

/**
 * Adds [span] to the specified range and sets [Spanned.SPAN_EXCLUSIVE_EXCLUSIVE] as the
 * span flags for it.
 */
private fun Editable.setLinkSpan(
  span: URLSpan,
  start: Int,
  end: Int
) {
  // Exclusive at both ends so typing next to a link never extends it.
  setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Adds [span] to the specified range as a paragraph span.
 */
internal fun Spannable.setListItemSpan(
  spanToAdd: MarketListItemSpan,
  paragraphStart: Int,
  paragraphEnd: Int
) {
  // Paragraph spans must start and end on paragraph boundaries, or setSpan throws.
  setSpan(spanToAdd, paragraphStart, paragraphEnd, Spanned.SPAN_PARAGRAPH)
}

internal inline fun <reified T : Any> Spanned.forEachSpan(
  range: TextRange = TextRange(0, length),
  block: (T, TextRange) -> Unit
) {
  for (span in getSpans(range.min, range.max, T::class.java)) {
    val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
    block(span, spanRange)
  }
}

internal inline fun <reified T : Any> Spanned.getSpansOverlappingOrAdjacentTo(range: TextRange): Array<T> {
  // Widening by one on each side also returns spans that merely touch the range; both ends are
  // clamped to the text.
  val start = (range.min - 1).coerceAtLeast(minimumValue = 0)
  val end = (range.max + 1).coerceAtMost(maximumValue = length)
  return getSpans(start, end, T::class.java)
}

internal inline fun <reified T : Any> Spanned.getSpans(range: TextRange): Array<T> =
  getSpans(range, T::class.java)

/** Spans of type [T] that lie wholly inside [range]. */
internal inline fun <reified T : Any> Spanned.spansInRange(range: TextRange): List<T> =
  getSpans(range.min, range.max, T::class.java)
      .filter { range.min <= getSpanStart(it) && getSpanEnd(it) <= range.max }

/**
 * Spans of type [T] that share a character with [range]; for a collapsed range, those that start,
 * end or run across that index.
 */
internal inline fun <reified T : Any> Spanned.spansIntersecting(range: TextRange): List<T> =
  getSpans(range.min, range.max, T::class.java).toList()

internal fun throwMultipleSpansError(
  text: Spanned,
  index: Int,
  spans: Iterable<Any>
): Nothing {
  error(
      "Found multiple overlapping spans at index $index: ${
        spans.joinToString {
          "[${text.getSpanStart(it)}, ${text.getSpanEnd(it)})=$it"
        }
      }"
  )
}

/**
 * Passes consecutive list item spans, starting at the paragraph at [startIndex], to [block].
 * Stops at the first paragraph that does not have exactly one list item span.
 */
internal inline fun <reified T : MarketListItemSpan> Spanned.forEachListItemSpan(
  startIndex: Int,
  block: (T) -> Unit
) {
  var index = startIndex
  while (index < length) {
    // Stops when a paragraph has no list item of type T or has more than one.
    val span = getSpansTouchingParagraph<T>(TextRange(index)).singleOrNull() ?: return
    block(span)
    // The span's end is the start of the next paragraph, so each step moves forward and the loop
    // ends.
    index = getSpanEnd(span)
  }
}

internal inline fun <reified T : Any> Spanned.getSpansTouchingParagraph(range: TextRange): List<T> =
  getSpansTouchingParagraph(range, T::class.java)

private fun <T : Any> Spanned.getSpansTouchingParagraph(
  range: TextRange,
  type: Class<T>
): List<T> {
  val spans = getSpans(range, type).toMutableList()

  // Spans adjacent to the end of the *previous* paragraph also touch this paragraph,
  // so if there *is* a previous paragraph, filter those spans out.
  val min = range.min
  // A span ending exactly at this paragraph's start belongs to the previous paragraph.
  // SPAN_PARAGRAPH sets both point and mark bits, so the mask test is non-zero for it; plain
  // SPAN_EXCLUSIVE_EXCLUSIVE has no point/mark bits and is kept.
  if (min > 0 && this[min - 1] == '\n') {
    spans.removeIf { span ->
      getSpanEnd(span) == min &&
          getSpanFlags(span) and Spanned.SPAN_POINT_MARK_MASK != 0
    }
  }
  return spans
}

@Suppress("UNCHECKED_CAST")
private fun <T> Spanned.getSpans(
  range: TextRange,
  type: Class<T> = Any::class.java as Class<T>
): Array<T> {
  return getSpans(range.min, range.max, type)
}

private fun <T : Any> Spanned.forEachSpan(
  type: Class<T>,
  range: TextRange = TextRange(0, length),
  block: (T, TextRange) -> Unit
) {
  val spans = getSpans(range.min, range.max, type)
  for (span in spans) {
    val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
    block(span, spanRange)
  }
}
