/*
 * Supplier that always returns false, for use as a Boolean flag default.
 */
package com.squareup.ui.market.components

private object MarketRichTextEditTextFeatureFlagDefault : () -> Boolean {
  override fun invoke(): Boolean = false
}
