/*
 * A click action that ignores the click and does nothing.
 */
package com.squareup.ui.market.components

private object MarketNumpadDefaultAction1 : () -> Unit {
  override fun invoke() = Unit
}
