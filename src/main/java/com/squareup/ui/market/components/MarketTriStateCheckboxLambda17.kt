/*
 * Composable function object that takes no arguments and always renders a MarketTriStateCheckbox
 * in the On state with enabled set to false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

// Extracted from MarketTriStateCheckbox.kt:259
internal object MarketTriStateCheckboxLambda17 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The click handler passed here does nothing when invoked.
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = MarketTriStateCheckboxLambda17Click,
      enabled = false,
    )
  }
}
