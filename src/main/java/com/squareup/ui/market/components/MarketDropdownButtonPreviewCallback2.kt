/*
 * A () -> Unit object; calling invoke has no effect.
 */
package com.squareup.ui.market.components

internal object MarketDropdownButtonPreviewCallback2 : () -> Unit {
  override fun invoke() {
  }
}
