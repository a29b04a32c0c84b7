/*
 * A click action that passes its fixed digit to configuration.onDigit.
 */
package com.squareup.ui.market.components

private class MarketNumpadDigitAction(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val digit: Int
) : () -> Unit {
  override fun invoke() {
    configuration.onDigit(digit)
  }
}
