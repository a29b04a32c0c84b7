/*
 * Renders a MarketCheckbox held checked, since its change callback discards input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCheckboxLambda9: @Composable () -> Unit = {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
  )
}
