/*
 * Composable function object rendering MarketSegmentedControl with argument 0, maxLines set to 1,
 * and three long labels.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketSegmentedControlLambda15 : @Composable () -> Unit {
  @Composable
  override fun invoke() = MarketSegmentedControl(
    0,
    maxLines = 1
  ) {
    // Labels differ only in their first word.
    text("One but with a really long label that should trigger our text overflow logic") {}
    text("Two but with a really long label that should trigger our text overflow logic") {}
    text("Three but with a really long label that should trigger our text overflow logic") {}
  }
}
