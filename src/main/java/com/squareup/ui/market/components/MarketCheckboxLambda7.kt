/*
 * Shows a MarketCheckbox that stays checked because onCheckedChange does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCheckboxLambda7: @Composable () -> Unit = {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
  )
}
