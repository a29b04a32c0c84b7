/*
 * Draws a circle bullet in the leading margin of a list item paragraph and splits itself when a
 * new paragraph boundary falls inside its range.
 */
package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

internal class MarketBulletSpan(density: Density) :
  LeadingMarginSpanWithDensity(density), MarketListItemSpan {

  override fun split(
    text: Spannable,
    newParagraphBoundary: Int
  ) {
    val start = text.getSpanStart(this)
    val end = text.getSpanEnd(this)
    text.setListItemSpan(this, start, newParagraphBoundary)
    // The tail needs a new span instance, because setting this same span again would move it
    // instead of adding a second one.
    text.setListItemSpan(MarketBulletSpan(density), newParagraphBoundary, end)
  }

  override fun Density.getLeadingMargin(first: Boolean) =
    MarketBulletRadius.toPx().coerceAtLeast(MarketListItemMarginMinWidth.toPx()).roundToInt()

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
    // A wrapped paragraph spans several lines, so the bullet is drawn only on the line starting at
    // the span start.
    if ((text as Spanned).getSpanStart(this@MarketBulletSpan) != start) {
      return
    }
    val style = paint.style
    val radius = MarketBulletRadius.toPx()
    // The centre sits one radius from x toward dir, which is 1 or -1.
    canvas.drawCircle(x + dir * radius, (top + bottom) / 2f, radius, paint)
    paint.style = style
  }
}
