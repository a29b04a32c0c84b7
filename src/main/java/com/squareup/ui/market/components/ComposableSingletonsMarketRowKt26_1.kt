/*
 * A (Boolean) -> Unit that ignores its argument and does nothing.
 */
package com.squareup.ui.market.components

private object ComposableSingletonsMarketRowKt26_1 : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
  }
}
