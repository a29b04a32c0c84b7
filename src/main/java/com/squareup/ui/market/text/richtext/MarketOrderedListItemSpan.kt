package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/**
 * Indents a paragraph and draws its ordinal (e.g. "1. ") in the leading margin, creating a
 * numbered list item.
 *
 * This span is created for elements of type [RichText.ElementRange.OrderedListItem].
 *
 * Call [Spannable.restartOrderedListItemNumbering] to keep the indices of consecutive
 * [MarketOrderedListItemSpan]s in order.
 */
internal class MarketOrderedListItemSpan(
  itemIndex: Int,
  density: Density
) : LeadingMarginSpanWithDensity(density), MarketListItemSpan {
  /**
   * The zero-based index of this list item; the rendered number is one more than this.
   * @see Spannable.restartOrderedListItemNumbering
   */
  var itemIndex: Int = itemIndex

  override fun split(
    text: Spannable,
    newParagraphBoundary: Int
  ) {
    val oldStart = text.getSpanStart(this)
    val oldEnd = text.getSpanEnd(this)
    // The new paragraph takes the number right after this one; for itemIndex 2 the halves become 2
    // and 3.
    val newSpan = MarketOrderedListItemSpan(itemIndex + 1, density = density)

    // This span is shrunk to end at the boundary before the new span is placed after it, so the
    // two never overlap.
    text.setListItemSpan(
        spanToAdd = this,
        paragraphStart = oldStart,
        paragraphEnd = newParagraphBoundary
    )
    text.setListItemSpan(
        spanToAdd = newSpan,
        paragraphStart = newParagraphBoundary,
        paragraphEnd = oldEnd,
    )

    // Restart numbering after the paragraph that was just inserted.
    text.restartOrderedListItemNumbering(
        paragraphStart = oldEnd,
        itemIndex = itemIndex + 2
    )
  }

  /**
   * The string to render as the list item index.
   */
  private val ordinal: String get() = "${itemIndex + 1}. "

  /** Cached result of measuring [ordinal]. */
  private var ordinalWidth: Int = 0

  override fun Density.getLeadingMargin(first: Boolean): Int {
    val minMarginWidthPx = MarketListItemMarginMinWidth.roundToPx()

    // The ordinal is only measured in drawLeadingMargin, so this is 0 until the span has been
    // drawn once; the minimum width covers that case.
    return ordinalWidth
        .coerceAtLeast(minimumValue = minMarginWidthPx)
  }

  @Suppress("LongParameterList")
  override fun Density.drawLeadingMargin(
    canvas: Canvas,
    paint: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence?,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?
  ) {
    // Don't do anything if we're not at the start of the span.
    if ((text as Spanned).getSpanStart(this@MarketOrderedListItemSpan) != start) return

    // Rounded up so the margin is never narrower than the drawn ordinal; the next layout uses this
    // width.
    ordinalWidth = ceil(paint.measureText(ordinal)).toInt()

    canvas.drawText(
        /* text = */ ordinal,
        /* x = */ x.toFloat(),

        // Line the text up with the baseline.
        /* y = */ baseline.toFloat(),

        /* paint = */ paint
    )
  }

  override fun toString(): String = "MarketOrderedListItemSpan(itemIndex=$itemIndex)"

  /**
   * Equality and hash follow only itemIndex, so two spans with the same index compare equal even
   * if they sit in different places or texts.
   */
  override fun hashCode(): Int = itemIndex.hashCode()
  override fun equals(other: Any?) =
    other is MarketOrderedListItemSpan && other.itemIndex == this.itemIndex
}
