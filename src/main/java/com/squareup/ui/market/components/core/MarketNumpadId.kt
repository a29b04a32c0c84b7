/*
 * Ids for the numpad's keys, visible only inside this module, where each digit key carries its own
 * value.
 */
package com.squareup.ui.market.components.core

internal data object MarketNumpadId: MarketId() {

  object AmPmSegmentedControlButton : MarketId()
  object BackspaceButton : MarketId()
  object DecimalButton : MarketId()
  data class DigitButton(val n: Int): MarketId() {
    init {
      // Rejects digits outside 0 to 9 at construction, so DigitButton(10) throws
      // IllegalArgumentException.
      require (n >= 0 && n < 10) { "n must be between 0 and 9, got: $n" }
    }
  }
  object DoneButton : MarketId()
  object DoubleZeroButton : MarketId()
  object PlusButton : MarketId()
}
