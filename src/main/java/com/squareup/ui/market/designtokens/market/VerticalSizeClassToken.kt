package com.squareup.ui.market.designtokens.market

/**
 * Vertical size class that has possible values for [MarketVerticalSizeClass].
 */
data class VerticalSizeClassToken(
  val compact: Int,
  val regular: Int,
  val tall: Int,
) {
  /**
   * Pick the token value for the given class; a new vertical class must add a field here too.
   */
  fun value(verticalSizeClass: MarketVerticalSizeClass): Int {
    return when (verticalSizeClass) {
      MarketVerticalSizeClass.COMPACT -> compact
      MarketVerticalSizeClass.REGULAR -> regular
      MarketVerticalSizeClass.TALL -> tall
    }
  }
}
