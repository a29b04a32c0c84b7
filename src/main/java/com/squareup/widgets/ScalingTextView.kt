package com.squareup.widgets

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import com.squareup.marketfont.MarketTextView

/**
 * A text view that shrinks its text size, down to half the size it was given, so that its widest
 * line fits the width it is measured at.
 */
open class ScalingTextView(
  context: Context,
  attrs: AttributeSet?
) : MarketTextView(context, attrs) {

  private val fullTextSize = textSize

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
      val measurePaint = TextPaint(paint).apply { textSize = fullTextSize }
      val widest = (text ?: "").split('\n').maxOfOrNull { measurePaint.measureText(it) } ?: 0f
      val size = if (widest > available) {
        (fullTextSize * available / widest).coerceAtLeast(fullTextSize / 2)
      } else {
        fullTextSize
      }
      if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
