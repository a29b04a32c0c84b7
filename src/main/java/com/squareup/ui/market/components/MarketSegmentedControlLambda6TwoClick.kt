/*
 * Click handler passed for the "Two" segment; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda6TwoClick : () -> Unit {
  override fun invoke() {
  }
}
