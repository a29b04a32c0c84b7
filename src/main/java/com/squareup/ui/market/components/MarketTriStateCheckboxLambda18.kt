/*
 * Composable function object that always renders a MarketTriStateCheckbox in the Indeterminate
 * state with enabled set to false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

// Extracted from MarketTriStateCheckbox.kt:271
internal object MarketTriStateCheckboxLambda18 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The click handler passed here does nothing, so clicks change nothing.
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = MarketTriStateCheckboxLambda18Click,
      enabled = false,
    )
  }
}
