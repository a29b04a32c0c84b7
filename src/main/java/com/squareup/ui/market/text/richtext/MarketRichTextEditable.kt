/*
 * Converts between RichText and span-based editable text, and edits the link spans in it.
 * toSnapshotStateEditable turns each RichText element into a formatting, link or list span or a
 * LineBreakComputer entry, inserts the newlines only after every element is placed, then covers
 * the whole text with RichTextEditableWatcher using inclusive-inclusive flags. toRichText goes the
 * other way: on a copy, it strips paragraph newlines first, then reads the remaining
 * CharacterStyle spans back into elements. The link helpers find a URLSpan near the selection and
 * replace the links that overlap a range.
 */
package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.core.text.getSpans
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import com.squareup.ui.market.text.richtext.RichText.ElementRange
import kotlinx.collections.immutable.toImmutableList

/**
 * Null when no URLSpan lies near the selection; the span's exclusive end is reported as
 * endInclusive, the same value setLink takes back in.
 */
public val Editable.selectedLinkElement: ElementRange.Link?
  get() = currentLinkSpan?.let { span ->
    ElementRange.Link(
        start = getSpanStart(span),
        endInclusive = getSpanEnd(span),
        link = span.url
    )
  }

/**
 * Sets a link span with the url from [link] within the point range in [link] and removes all other
 * link spans that overlap the given range.
 */
public fun Editable.setLink(link: ElementRange.Link) {
  val selection = TextRange(
      start = link.start,
      end = link.endInclusive
  )

  // Clearing first keeps the new URLSpan from sitting on top of an older link in the same range.
  removeLinksInRange(selection)
  setLinkSpan(URLSpan(link.link), selection)
}

public fun Editable.removeLinksInRange(range: TextRange) {
  getSpans<URLSpan>(start = range.min, end = range.max)
      .forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        TextRange(start = start, end = end)

        removeSpan(span)
      }
}

/**
 * Widens the selection by one character on each side, clamped to 0..length, so a caret right
 * beside a link still finds it. For example, a caret at 5 queries 4..6. If several links match,
 * the first returned wins.
 */
private val Editable.currentLinkSpan: URLSpan?
  get() {
    val selection = this.selection
    return getSpans<URLSpan>(
        start = (selection.min - 1).coerceAtLeast(0),
        end = (selection.max + 1).coerceAtMost(this.length)
    )
        .firstOrNull()
  }

internal fun RichText.toSnapshotStateEditable(density: Density): SnapshotStateEditable =
    SnapshotStateEditable(text).apply {
      // Break and paragraph positions are only collected inside the loop. insertNewLines runs
      // after the loop, so every element's offsets apply to the unchanged text before any newline
      // shifts them.
      val lineBreakComputer = LineBreakComputer()

      for (element in elements) {
        // endInclusive is passed as the TextRange end, matching how toRichText and setLink store
        // it.
        val elementRange = TextRange(
            start = element.start,
            end = element.endInclusive
        )
        when (element) {
          is ElementRange.Bold ->
            setFormatSpan(StyleSpan(Typeface.BOLD), elementRange)

          is ElementRange.Underline ->
            setFormatSpan(UnderlineSpan(), elementRange)

          is ElementRange.Italics ->
            setFormatSpan(StyleSpan(Typeface.ITALIC), elementRange)

          is ElementRange.Link ->
            setLinkSpan(URLSpan(element.link), elementRange)

          is ElementRange.LineBreak ->
            lineBreakComputer.addForcedLineBreak(elementRange.start)

          is ElementRange.Paragraph ->
            lineBreakComputer.setParagraphDelimiters(elementRange)

          is ElementRange.BulletedListItem ->
            // Don't mark zero-width list items.
            if (element.start < element.endInclusive) {
              lineBreakComputer.setParagraphDelimiters(
                  elementRange,
                  MarketBulletSpan(density)
              )
            }

          is ElementRange.OrderedListItem ->
            // Don't mark zero-width list items.
            if (element.start < element.endInclusive) {
              // The element's index becomes the span's zero-based itemIndex, so index 0 renders as
              // "1. ".
              lineBreakComputer.setParagraphDelimiters(
                      elementRange,
                      MarketOrderedListItemSpan(element.index, density)
              )
            }

          // Lists are marked through their items; nothing else is drawn.
          else -> Unit
        }
      }

      // Insert the forced break and paragraph delimiter newlines.
      lineBreakComputer.insertNewLines(this)

      // Finally, attach the watcher span over the whole text.
      setSpan(
          RichTextEditableWatcher,
          0,
          this.length,
          Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
}

internal fun Spanned.toRichText(): RichText {
  val elements = mutableListOf<ElementRange>()
  // Works on a copy, so the receiver's spans and text are left untouched.
  SpannableStringBuilder(this).run {
    // Newlines are removed before spans are read, so the span offsets collected below already
    // match the newline-free text returned at the end.
    parseParagraphsAndRemoveNewlines {
      elements += it
    }
    TextRange(start = 0, end = length).let { spanRange ->
      getSpans<CharacterStyle>(start = spanRange.min, end = spanRange.max)
          .forEach span@{ span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            val spanRange = TextRange(start = start, end = end)
            if (spanRange.collapsed || spanIsIgnoredForFormatting(span)) {
              return@span
            }
            // underlying unwraps wrapped character styles, so a wrapped StyleSpan is still
            // recognized.
            when (val s = span.underlying) {
              is StyleSpan -> {
                // One StyleSpan can produce two elements. For example, a BOLD_ITALIC span yields
                // both a Bold and an Italics element over the same range.
                if (s.style and Typeface.BOLD != 0) {
                  elements += ElementRange.Bold(start, end)
                }
                if (s.style and Typeface.ITALIC != 0) {
                  elements += ElementRange.Italics(start, end)
                }
              }
              is UnderlineSpan -> {
                elements += ElementRange.Underline(start, end)
              }
              is URLSpan -> {
                elements += ElementRange.Link(
                    start = start,
                    endInclusive = end,
                    link = s.url
                )
              }
            }
          }
    }
    return RichText(toString(), elements.toImmutableList())
  }
}
