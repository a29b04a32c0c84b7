/*
 * Stateless singleton click handler of type () -> Unit that does nothing.
 */
package com.squareup.ui.market.components

internal object MarketTagPreview19Click : () -> Unit {

  override fun invoke() {}
}
