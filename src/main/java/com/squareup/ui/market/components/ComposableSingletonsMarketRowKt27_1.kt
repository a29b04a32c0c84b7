/*
 * A Boolean callback whose body is empty, so calls have no effect.
 */
package com.squareup.ui.market.components

private object ComposableSingletonsMarketRowKt27_1 : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
  }
}
