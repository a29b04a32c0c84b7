/*
 * Click handler passed for the "Five" segment; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda8FiveClick : () -> Unit {
  override fun invoke() {
  }
}
