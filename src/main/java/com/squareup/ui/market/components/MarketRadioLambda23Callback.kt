/*
 * Does nothing on selection, so MarketRadioLambda23's radio stays checked as composed.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda23Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
