/*
 * Renders an unchecked, disabled MarketRadio without an error, its change callback taken from
 * ComposableSingletonsMarketRadioKt18_1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsMarketRadioKt18: @Composable () -> Unit = {
  MarketRadio(checked = false, onCheckedChange = ComposableSingletonsMarketRadioKt18_1, enabled = false)
}
