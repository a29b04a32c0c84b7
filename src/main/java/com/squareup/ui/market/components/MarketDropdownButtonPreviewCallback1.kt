/*
 * A function object of type () -> Unit whose invoke does nothing.
 */
package com.squareup.ui.market.components

internal object MarketDropdownButtonPreviewCallback1 : () -> Unit {
  override fun invoke() {
  }
}
