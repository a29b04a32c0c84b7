/*
 * Composes MarketSegmentedControl with 0, taking its segments from the singleton
 * MarketSegmentedControlLambda6Content, so the same instance is passed on every composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlLambda6 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketSegmentedControl(
          0,
          segments = MarketSegmentedControlLambda6Content
        )
  }
}
