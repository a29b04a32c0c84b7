/*
 * Composes a checked, enabled radio with default styling and a no-op handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("unused")
internal val MarketRadioLambda3 = @Composable {
  MarketRadio(checked = true, onCheckedChange = MarketRadioLambda3Callback, enabled = true)
}
