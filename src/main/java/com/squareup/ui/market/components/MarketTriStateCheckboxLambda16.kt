/*
 * Renders MarketTriStateCheckbox unchecked (Off) and disabled, and still passes a no-op click
 * handler because onClick is required here.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckboxLambda16: @Composable () -> Unit = {
  MarketTriStateCheckbox(
    state = ToggleableState.Off,
    enabled = false,
    onClick = MarketTriStateCheckboxLambda16OnClick
  )
}
