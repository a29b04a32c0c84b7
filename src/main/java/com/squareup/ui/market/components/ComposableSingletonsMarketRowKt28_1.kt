/*
 * A no-argument callback with an empty body; invoking it does nothing.
 */
package com.squareup.ui.market.components

private object ComposableSingletonsMarketRowKt28_1 : () -> Unit {
  override fun invoke() {
  }
}
