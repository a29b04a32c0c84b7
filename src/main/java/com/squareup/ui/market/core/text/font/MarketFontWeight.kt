/*
 * Offers a closed set of five font weights, from 300 to 700 in steps of 100. The private
 * constructor means no other weights can be made.
 */
package com.squareup.ui.market.core.text.font

import androidx.compose.runtime.Stable

@Stable
data class MarketFontWeight private constructor(val weight: Int) {
  companion object {
    val W_300 = MarketFontWeight(300)
    val W_400 = MarketFontWeight(400)
    val W_500 = MarketFontWeight(500)
    val W_600 = MarketFontWeight(600)
    val W_700 = MarketFontWeight(700)

    /**
     * These named aliases point to the same instances, so Light and W_300 are one object.
     */
    val Light = W_300
    val Normal = W_400
    val Medium = W_500
    val SemiBold = W_600
    val Bold = W_700

    /**
     * Holds the five weights in order from lightest to heaviest.
     */
    val values = listOf(
      Light,
      Normal,
      Medium,
      SemiBold,
      Bold,
    )

  }
}
