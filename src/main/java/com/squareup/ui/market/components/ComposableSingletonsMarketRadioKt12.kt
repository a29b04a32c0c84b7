/*
 * Renders an unchecked, enabled MarketRadio and wires its change callback to the no-op lambda in
 * ComposableSingletonsMarketRadioKt12_1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsMarketRadioKt12: @Composable () -> Unit = {
  MarketRadio(checked = false, onCheckedChange = ComposableSingletonsMarketRadioKt12_1, enabled = true)
}
