/*
 * Renders a checked, enabled MarketRadio without an error, its change callback taken from
 * ComposableSingletonsMarketRadioKt2_1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsMarketRadioKt2: @Composable () -> Unit = {
  MarketRadio(checked = true, onCheckedChange = ComposableSingletonsMarketRadioKt2_1, enabled = true)
}
