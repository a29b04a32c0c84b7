package com.squareup.ui.market.components

/** No-op trailing-bottom action for the normal numpad type. */
private object MarketNumpadTypeNormalOnTrailingBottom : () -> Unit {
  /**
   * Left empty, so pressing trailing bottom on the normal type does nothing here.
   */
  override fun invoke() {}
}
