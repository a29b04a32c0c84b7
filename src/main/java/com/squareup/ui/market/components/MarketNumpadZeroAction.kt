/*
 * Passes digit 0 to configuration.onDigit; both numpad layouts remember one instance per
 * configuration.
 */
package com.squareup.ui.market.components

internal class MarketNumpadZeroAction(
  private val configuration: MarketNumpad.ButtonConfiguration,
) : () -> Unit {
  override fun invoke() {
    configuration.onDigit(0)
  }
}
