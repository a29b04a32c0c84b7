/*
 * Renders MarketTriStateCheckbox checked (On), leaving enabled at its default, with a stateless
 * singleton click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckboxLambda13: @Composable () -> Unit = {
  MarketTriStateCheckbox(
    state = ToggleableState.On,
    onClick = MarketTriStateCheckboxLambda13OnClick
  )
}
