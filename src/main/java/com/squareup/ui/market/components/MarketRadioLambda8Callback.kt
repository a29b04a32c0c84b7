/*
 * Stateless object whose invoke accepts the selected value and performs no action.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda8Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
