/*
 * Click handler object whose invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

private object MarketTagPreviewOnClick6 : () -> Unit {
  override fun invoke() {}
}
