/*
 * Holds one composable drawing a checked, enabled MarketToggle whose callback ignores every
 * change.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketToggle10 {
  @JvmField
  val `lambda-6`: @Composable () -> Unit = {
    MarketToggle(checked = true, onCheckedChange = ComposableSingletonsMarketToggle10Lambda, enabled =
    true)
  }
}
