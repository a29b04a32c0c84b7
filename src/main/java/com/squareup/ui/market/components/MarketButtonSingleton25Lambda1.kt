/*
 * A stateless singleton click handler whose invoke has no effect.
 */
package com.squareup.ui.market.components

internal object MarketButtonSingleton25Lambda1 : () -> Unit {
  override fun invoke() {
    /* no-op */
  }
}
