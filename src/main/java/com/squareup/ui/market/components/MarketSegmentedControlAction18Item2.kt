/*
 * Another private no-op function object; calling invoke has no effect.
 */
package com.squareup.ui.market.components

private object MarketSegmentedControlAction18Item2 : () -> Unit {
  override fun invoke() {}
}
