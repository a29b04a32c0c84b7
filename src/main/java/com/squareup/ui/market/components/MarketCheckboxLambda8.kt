/*
 * Draws a checked MarketCheckbox; taps reach an empty handler, changing nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCheckboxLambda8: @Composable () -> Unit = {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
  )
}
