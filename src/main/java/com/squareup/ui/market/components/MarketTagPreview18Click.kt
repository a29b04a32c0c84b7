/*
 * Stateless singleton click handler of type () -> Unit that does nothing.
 */
package com.squareup.ui.market.components

internal object MarketTagPreview18Click : () -> Unit {

  override fun invoke() {}
}
