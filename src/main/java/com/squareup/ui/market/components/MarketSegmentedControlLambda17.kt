/*
 * Composable function object rendering MarketSegmentedControl with argument 0 and maxLines =
 * Int.MAX_VALUE, the largest Int value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketSegmentedControlLambda17 : @Composable () -> Unit {
  @Composable
  override fun invoke() = MarketSegmentedControl(
    0,
    maxLines = Int.MAX_VALUE
  ) {
    // Labels match those of the maxLines 1 and 2 objects.
    text("One but with a really long label that should trigger our text overflow logic") {}
    text("Two but with a really long label that should trigger our text overflow logic") {}
    text("Three but with a really long label that should trigger our text overflow logic") {}
  }
}
