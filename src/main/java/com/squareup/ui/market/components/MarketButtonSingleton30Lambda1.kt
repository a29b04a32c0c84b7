/*
 * A stateless singleton whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

internal object MarketButtonSingleton30Lambda1 : () -> Unit {
  override fun invoke() {
    /* no-op */
  }
}
