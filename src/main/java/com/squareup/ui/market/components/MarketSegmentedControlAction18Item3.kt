/*
 * A third private no-argument function object whose invoke returns immediately.
 */
package com.squareup.ui.market.components

private object MarketSegmentedControlAction18Item3 : () -> Unit {
  override fun invoke() {}
}
