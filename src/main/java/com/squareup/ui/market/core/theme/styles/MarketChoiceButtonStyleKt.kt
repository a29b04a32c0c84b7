@file:JvmName("MarketChoiceButtonStyleKt")

package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.scale

/**
 * Computes min button width based on the given height according style settings
 */
internal fun MarketChoiceButtonStyle.computeMinWidthFrom(height: Int): Int {
  // Minimum width is height scaled by the width-to-height ratio, truncated toward zero by toInt.
  return layoutStyle.minWidthToHeight.scale(height).toInt()
}
