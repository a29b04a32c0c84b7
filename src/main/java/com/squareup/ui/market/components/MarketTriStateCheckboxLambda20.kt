/*
 * Composable function object that always renders a MarketTriStateCheckbox in the On state, with an
 * ErrorState.Error holding a fixed message.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.core.components.error.ErrorState

// Extracted from MarketTriStateCheckbox.kt:295
internal object MarketTriStateCheckboxLambda20 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // enabled is not passed here, so the parameter's default value applies.
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = MarketTriStateCheckboxLambda20Click,
      error = ErrorState.Error("Something went wrong"),
    )
  }
}
