/*
 * Derives a button's minimum width from a given height, using the layout style's minWidthToHeight
 * and converting the result with toInt.
 */
@file:JvmName("MarketButtonStyleKt")

package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.scale

fun MarketButtonStyle.computeMinWidthFrom(height: Int): Int {
  return layoutStyle.minWidthToHeight.scale(height).toInt()
}
