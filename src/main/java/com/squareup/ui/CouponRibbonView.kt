package com.squareup.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.squareup.marketfont.MarketTextView

/**
 * The ribbon that shows a coupon's value; [growBy] enlarges it (height and text together) when the
 * screen has room to spare.
 */
class CouponRibbonView(
  context: Context,
  attrs: AttributeSet?
) : MarketTextView(context, attrs) {

  /** Grows the ribbon by [factor] of its measured height (a negative factor shrinks it). */
  fun growBy(factor: Float) {
    val scale = 1f + factor
    if (scale <= 0f) return
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale)
    layoutParams = layoutParams.apply { height = (measuredHeight * scale).toInt() }
  }
}
