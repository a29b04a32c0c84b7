package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.unit.Density

/**
 * A [LeadingMarginSpan] whose margin is measured and drawn in the scope of [density], so list
 * items can size their margins in sp and dp.
 */
internal abstract class LeadingMarginSpanWithDensity(
  val density: Density
) : LeadingMarginSpan {

  abstract fun Density.getLeadingMargin(first: Boolean): Int

  @Suppress("LongParameterList")
  abstract fun Density.drawLeadingMargin(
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
  )

  final override fun getLeadingMargin(first: Boolean): Int = density.getLeadingMargin(first)

  final override fun drawLeadingMargin(
    c: Canvas,
    p: Paint,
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
    density.drawLeadingMargin(c, p, x, dir, top, baseline, bottom, text, start, end, first, layout)
  }
}
