/*
 * Holds one composable drawing a checked, enabled MarketToggle whose callback ignores every
 * change.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketToggle3 {
  @JvmField
  val `lambda-11`: @Composable () -> Unit = {
    MarketToggle(checked = true, onCheckedChange = ComposableSingletonsMarketToggle3Lambda, enabled =
    true)
  }
}
