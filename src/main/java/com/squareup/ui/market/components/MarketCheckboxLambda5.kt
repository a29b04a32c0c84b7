/*
 * Renders a checked MarketCheckbox whose change callback ignores every toggle.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCheckboxLambda5: @Composable () -> Unit = {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
  )
}
