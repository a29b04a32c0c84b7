/*
 * A singleton click handler used by the 400dp-wide button; it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketButtonSingleton26Lambda1 : () -> Unit {
  override fun invoke() {
    /* no-op */
  }
}
