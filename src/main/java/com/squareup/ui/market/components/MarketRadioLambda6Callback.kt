/*
 * Callback object for MarketRadioLambda6 that takes the new selected state and ignores it.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda6Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
