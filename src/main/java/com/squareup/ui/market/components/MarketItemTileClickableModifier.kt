/*
 * A function object that does nothing when invoked.
 */
package com.squareup.ui.market.components

internal object MarketItemTileClickableModifier : () -> Unit {
  override fun invoke() {
    // No-op.
  }
}
