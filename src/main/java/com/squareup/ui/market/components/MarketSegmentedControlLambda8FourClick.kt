/*
 * Click handler passed for the "Four" segment; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda8FourClick : () -> Unit {
  override fun invoke() {
  }
}
