/*
 * Handler object for MarketRadioLambda22 whose invoke ignores the selected value entirely.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda22Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
