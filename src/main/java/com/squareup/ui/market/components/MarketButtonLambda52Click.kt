/*
 * Click handler for MarketButtonLambda52's button; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketButtonLambda52Click : () -> Unit {
  override fun invoke() {
  }
}
