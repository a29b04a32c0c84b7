/*
 * Renders an unchecked, disabled MarketRadio whose inline change callback ignores the Boolean it
 * receives.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsMarketRadioKt11: @Composable () -> Unit = {
  MarketRadio(checked = false, onCheckedChange = { it: Boolean ->
  }, enabled = false)
}
