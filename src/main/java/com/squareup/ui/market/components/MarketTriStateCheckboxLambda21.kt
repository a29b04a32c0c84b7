/*
 * Composable function object that always renders a MarketTriStateCheckbox in the Indeterminate
 * state, with an ErrorState.Error holding a fixed message.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.core.components.error.ErrorState

// Extracted from MarketTriStateCheckbox.kt:307
internal object MarketTriStateCheckboxLambda21 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // enabled is not passed here, so the parameter's default value applies.
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = MarketTriStateCheckboxLambda21Click,
      error = ErrorState.Error("Something went wrong"),
    )
  }
}
