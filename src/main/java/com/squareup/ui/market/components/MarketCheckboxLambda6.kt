/*
 * Composes one MarketCheckbox fixed to checked, with a no-op change handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCheckboxLambda6: @Composable () -> Unit = {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
  )
}
