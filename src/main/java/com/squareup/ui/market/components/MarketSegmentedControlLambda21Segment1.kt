/*
 * A no-op function object; invoking it returns Unit immediately, nothing else.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda21Segment1 : () -> Unit {
  override fun invoke() {
    return
  }
}
