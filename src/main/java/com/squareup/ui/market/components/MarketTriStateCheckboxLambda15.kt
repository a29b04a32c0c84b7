/*
 * Renders MarketTriStateCheckbox in the Indeterminate state, explicitly enabled, with a click
 * handler whose body is empty.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckboxLambda15: @Composable () -> Unit = {
  MarketTriStateCheckbox(
    state = ToggleableState.Indeterminate,
    enabled = true,
    onClick = MarketTriStateCheckboxLambda15OnClick
  )
}
