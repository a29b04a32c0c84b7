/*
 * A Boolean callback that ignores its value and does nothing.
 */
package com.squareup.ui.market.components

private object MarketIconChoiceButtonPreviewOneButtonCallback : (Boolean) -> Unit {
  override fun invoke(value: Boolean) = Unit
}
