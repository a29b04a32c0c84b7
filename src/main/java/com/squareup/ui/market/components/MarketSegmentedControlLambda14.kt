/*
 * Composable function object rendering MarketSegmentedControl with argument 0 and height limited
 * to 25 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object MarketSegmentedControlLambda14 : @Composable () -> Unit {
  @Composable
  override fun invoke() = MarketSegmentedControl(
    0,
    Modifier.sizeIn(maxHeight = 25.dp)
  ) {
    // Each text entry gets an empty trailing lambda.
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
