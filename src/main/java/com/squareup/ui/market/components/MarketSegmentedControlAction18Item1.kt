/*
 * Private no-argument function object whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

private object MarketSegmentedControlAction18Item1 : () -> Unit {
  override fun invoke() {}
}
