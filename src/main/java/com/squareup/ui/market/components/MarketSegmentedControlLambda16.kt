/*
 * Same three long labels as the one-line variant, but MarketSegmentedControl receives maxLines = 2
 * and argument 0.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketSegmentedControlLambda16 : @Composable () -> Unit {
  @Composable
  override fun invoke() = MarketSegmentedControl(
    0,
    maxLines = 2
  ) {
    // Every entry passes an empty trailing lambda.
    text("One but with a really long label that should trigger our text overflow logic") {}
    text("Two but with a really long label that should trigger our text overflow logic") {}
    text("Three but with a really long label that should trigger our text overflow logic") {}
  }
}
