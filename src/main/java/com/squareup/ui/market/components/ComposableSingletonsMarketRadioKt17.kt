/*
 * Renders a checked, disabled MarketRadio without an error, its change callback taken from
 * ComposableSingletonsMarketRadioKt17_1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsMarketRadioKt17: @Composable () -> Unit = {
  MarketRadio(checked = true, onCheckedChange = ComposableSingletonsMarketRadioKt17_1, enabled = false)
}
