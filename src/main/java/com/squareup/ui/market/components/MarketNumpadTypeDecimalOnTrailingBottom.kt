package com.squareup.ui.market.components

/** No-op trailing-bottom action for the decimal numpad type. */
private object MarketNumpadTypeDecimalOnTrailingBottom : () -> Unit {
  /**
   * Left empty, so pressing trailing bottom on the decimal type does nothing here.
   */
  override fun invoke() {}
}
