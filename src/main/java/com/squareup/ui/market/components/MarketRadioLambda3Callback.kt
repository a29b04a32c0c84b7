/*
 * Implements (Boolean) -> Unit as an object, so one shared instance serves as the callback.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda3Callback : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
  }
}
