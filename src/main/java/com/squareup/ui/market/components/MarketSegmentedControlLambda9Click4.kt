/*
 * Singleton no-argument function object; calling invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda9Click4 : () -> Unit {
  override fun invoke() {
  }
}
