/*
 * Empty selection handler for MarketRadioLambda4 that discards the incoming Boolean.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda4Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
