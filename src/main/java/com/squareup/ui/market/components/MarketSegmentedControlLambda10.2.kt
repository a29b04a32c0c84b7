/*
 * Composes a MarketSegmentedControl, first argument 0, holding three short text segments with
 * empty lambdas.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlLambda10 {
  @Composable
  operator fun invoke() {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
