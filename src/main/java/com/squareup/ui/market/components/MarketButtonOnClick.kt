package com.squareup.ui.market.components

/**
 * A stateless no-op click handler, shared as one instance.
 */
private object MarketButtonOnClick : () -> Unit {
  override fun invoke() {
  }
}
