/*
 * Click handler passed for the "One" segment; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda8OneClick : () -> Unit {
  override fun invoke() {
  }
}
