/*
 * Click handler passed for the "Three" segment; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda8ThreeClick : () -> Unit {
  override fun invoke() {
  }
}
