/*
 * Wraps a dismiss callback in a function object that forwards each call to it.
 */
package com.squareup.ui.market.components

private class MarketQuantityDismissAction(
  private val onDismiss: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onDismiss()
  }
}
