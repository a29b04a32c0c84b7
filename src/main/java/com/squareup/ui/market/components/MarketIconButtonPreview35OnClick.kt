/*
 * Provides a no-op click handler object that can be passed wherever a () -> Unit callback is
 * expected.
 */
package com.squareup.ui.market.components

internal object MarketIconButtonPreview35OnClick : () -> Unit {
  override fun invoke() {
  }
}
