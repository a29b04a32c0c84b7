@file:JvmName("LineBreakComputerKt")

package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.Spanned
import androidx.compose.ui.text.TextRange

/**
 * Sends [RichText.ElementRange]s for all list item spans and line breaks in this text buffer to
 * [emitElement] and removes all newline characters from this text buffer.
 */
fun Editable.parseParagraphsAndRemoveNewlines(emitElement: (RichText.ElementRange) -> Unit) {
  val spanned = this as Spanned
  for (listSpan in spanned.spansInRange<MarketListItemSpan>(TextRange(0, spanned.length))) {
    val start = spanned.getSpanStart(listSpan)
    val end = spanned.getSpanEnd(listSpan)
    val range = TextRange(start, end)
    // Re-set as inclusive so the span expands over text at its edges while newlines are deleted
    // below.
    setSpan(
      listSpan,
      range.min,
      range.max,
      Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
  }
  // The list being built; adjacent items of the same kind extend it until a different kind or a
  // plain line break closes it.
  var openValue: RichText.ElementRange.ListType? = null

  fun finalizeList() {
    if (openValue != null) {
      emitElement(openValue as RichText.ElementRange)
      openValue = null
    }
  }

  /**
   * This handles four cases, ordered list and bullet each are either continues an open list, or
   * close the current list and open a new one
   */
  fun startOrContinueList(
    span: MarketListItemSpan,
    start: Int,
    end: Int
  ) {
    if (span is MarketBulletSpan) {
      emitElement(
        RichText.ElementRange.BulletedListItem(
          start,
          end,
          0
        )
      )
      // Continuing a bulleted list only extends its end; an open ordered list is emitted first and
      // a new bulleted list opened.
      val tempOpenValue =
        openValue as? RichText.ElementRange.BulletedList
      openValue = tempOpenValue?.copy(
        endInclusive = end
      ) ?: run {
        finalizeList()
        RichText.ElementRange.BulletedList(
          start,
          end
        )
      }
    } else if (span is MarketOrderedListItemSpan) {
      emitElement(
        RichText.ElementRange.OrderedListItem(
          start,
          end,
          span.itemIndex
        )
      )
      val tempOpenValue = openValue as? RichText.ElementRange.OrderedList
      openValue = tempOpenValue?.copy(endInclusive = end) ?: run {
        finalizeList()
        RichText.ElementRange.OrderedList(start, end)
      }
    }
  }

  // Spans can start and end at the same newline, so the span ending here and the span
  // starting here are looked up separately.
  var newLineIndex = indexOf('\n')
  while (newLineIndex != -1) {
    // Find the list item spans that begin/end at this newline.
    delete(newLineIndex, newLineIndex + 1)
    val lineBreakListSpans =
      spanned.spansIntersecting<MarketListItemSpan>(TextRange(newLineIndex)) // empty range
    if (lineBreakListSpans.isNotEmpty()) {
      val lineBreakSpanEndingHere =
        lineBreakListSpans.firstOrNull { spanned.getSpanEnd(it) == newLineIndex }
      val lineBreakSpanBeginningHere =
        lineBreakListSpans.firstOrNull { spanned.getSpanStart(it) == newLineIndex }
      if (lineBreakSpanEndingHere != null) {
        val start = spanned.getSpanStart(lineBreakSpanEndingHere)
        removeSpan(lineBreakSpanEndingHere)
        startOrContinueList(
          lineBreakSpanEndingHere,
          start,
          newLineIndex
        )
        // If another item begins at the same point the open list stays open so it can be
        // continued.
        if (lineBreakSpanBeginningHere == null) {
          // No list item starts here, so finish the open list.
          finalizeList()
        }
      }
    } else {
      // Newlines not touching any list item become plain line breaks.
      emitElement(RichText.ElementRange.LineBreak(newLineIndex, newLineIndex))
    }
    // Search resumes at the same index because the deleted newline's next character now sits
    // there.
    newLineIndex = indexOf('\n', newLineIndex)
  }
  // We have a possible dangling span
  val finalSpan =
    spanned.spansIntersecting<MarketListItemSpan>(TextRange(this.length)).firstOrNull()
  if (finalSpan != null) {
    val finalSpanStartsAt =
      spanned.getSpanStart(finalSpan)
    val finalSpanEndsAt = this.length
    removeSpan(finalSpan)
    startOrContinueList(
      finalSpan,
      finalSpanStartsAt,
      finalSpanEndsAt
    )
  }
  // Still an open list
  if (openValue != null) {
    finalizeList()
  }
}
