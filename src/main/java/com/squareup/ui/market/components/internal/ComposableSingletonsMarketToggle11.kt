/*
 * Holds one composable drawing a checked, enabled MarketToggle whose callback ignores every
 * change.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketToggle11 {
  @JvmField
  val `lambda-7`: @Composable () -> Unit = {
    MarketToggle(checked = true, onCheckedChange = ComposableSingletonsMarketToggle11Lambda, enabled =
    true)
  }
}
