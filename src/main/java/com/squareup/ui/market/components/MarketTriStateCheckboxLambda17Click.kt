/*
 * Click handler object that does nothing when invoked and holds no state.
 */
package com.squareup.ui.market.components

internal object MarketTriStateCheckboxLambda17Click : () -> Unit {
  override fun invoke() {
  }
}
