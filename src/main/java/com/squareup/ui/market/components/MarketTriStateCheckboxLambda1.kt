/*
 * Renders MarketTriStateCheckbox unchecked (Off) and explicitly enabled, with a click handler that
 * does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckboxLambda1: @Composable () -> Unit = {
  MarketTriStateCheckbox(
    state = ToggleableState.Off,
    enabled = true,
    onClick = MarketTriStateCheckboxLambda1OnClick
  )
}
