/*
 * Renders MarketTriStateCheckbox checked (On) and explicitly enabled, wired to a click handler
 * whose body is empty.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckboxLambda12: @Composable () -> Unit = {
  MarketTriStateCheckbox(
    state = ToggleableState.On,
    enabled = true,
    onClick = MarketTriStateCheckboxLambda12OnClick
  )
}
