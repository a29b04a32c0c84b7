/*
 * Wraps a font resource id so a font family is passed as its own type.
 */
package com.squareup.ui.market.core.text.font

import androidx.compose.runtime.Stable

@Stable
data class MarketFontFamily(
  val resId: Int,
)
