/*
 * Holds one composable drawing a checked, enabled MarketToggle whose callback ignores every
 * change.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketToggle1 {
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
    MarketToggle(checked = true, onCheckedChange = ComposableSingletonsMarketToggle1Lambda, enabled =
    true)
  }
}
