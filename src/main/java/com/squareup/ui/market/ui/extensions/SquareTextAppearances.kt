/*
 * Bridges SquareTextAppearance to rendering: it builds a TextPaint for manual drawing and turns on
 * all-caps for the ALL_CAPS transform.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.text.TextPaint
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.utils.fonts.SquareTextAppearance

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
internal fun SquareTextAppearance.toPaint(context: Context): TextPaint = TextPaint().apply {
  configureOptimalTextFlagsSubpixel()
  typeface = getTypeface(context)
  textSize = this@toPaint.textSize
  // Only the default color of the state list is used. A null textColor throws here.
  color = textColor!!.defaultColor
  letterSpacing = this@toPaint.letterSpacing
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
internal fun SquareTextAppearance.applyMarketTextTransform(textTransform: MarketTextTransform?) =
  if (textTransform == MarketTextTransform.ALL_CAPS) {
    copy(textAllCaps = true)
  } else {
    this
  }
