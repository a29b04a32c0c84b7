/*
 * Singleton no-op handler given to MarketRadioLambda21, which drops the selected flag.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda21Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
