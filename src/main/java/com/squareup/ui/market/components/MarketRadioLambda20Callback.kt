/*
 * Shared handler object for MarketRadioLambda20 that ignores every selection event.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda20Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
