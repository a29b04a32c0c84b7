/*
 * Pairs each of the two font styles with the matching Android Typeface style constant.
 */
package com.squareup.ui.market.core.text.font

import android.graphics.Typeface
import androidx.compose.runtime.Stable

@Stable
enum class MarketFontStyle(val androidStyle: Int) {
  ITALIC(Typeface.ITALIC), NORMAL(Typeface.NORMAL)
}
