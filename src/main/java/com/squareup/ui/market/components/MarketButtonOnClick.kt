/*
 * A click callback object whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

internal object MarketButtonOnClick : () -> Unit {
  override fun invoke() {
  }
}
