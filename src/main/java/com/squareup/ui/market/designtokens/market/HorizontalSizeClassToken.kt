/*
 * Holds one Int for each horizontal size class and returns the one for a given class.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Horizontal size class that has possible values for [MarketHorizontalSizeClass].
 */
data class HorizontalSizeClassToken(
  val compact: Int,
  val regular: Int,
  val wide: Int,
) {
  fun value(horizontalSizeClass: MarketHorizontalSizeClass): Int {
    // This when has no else branch, so adding an enum value stops compilation here until a branch
    // is added.
    return when (horizontalSizeClass) {
      MarketHorizontalSizeClass.COMPACT -> compact
      MarketHorizontalSizeClass.REGULAR -> regular
      MarketHorizontalSizeClass.WIDE -> wide
    }
  }
}
