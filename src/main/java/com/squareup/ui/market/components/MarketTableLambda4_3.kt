/*
 * Provides a singleton String callback whose invoke discards each value it receives.
 */
package com.squareup.ui.market.components

private object MarketTableLambda4_3 : (String) -> Unit {
  override fun invoke(value: String) {
  }

}
