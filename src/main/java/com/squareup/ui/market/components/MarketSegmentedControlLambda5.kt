/*
 * Composes MarketSegmentedControl with 0 and an empty trailing lambda that makes no calls.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlLambda5 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketSegmentedControl(
          0
    ) {
    }
  }
}
