/*
 * Shows a checked, enabled radio whose selection handler does nothing at all.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("unused")
internal val MarketRadioLambda6 = @Composable {
  MarketRadio(checked = true, onCheckedChange = MarketRadioLambda6Callback, enabled = true)
}
