package com.squareup.ui.market.components

/** No-op trailing-bottom action for the double-zero numpad type. */
private object MarketNumpadTypeDoubleZeroOnTrailingBottom : () -> Unit {
  /**
   * Left empty, so pressing trailing bottom on the double-zero type does nothing here.
   */
  override fun invoke() {}
}
