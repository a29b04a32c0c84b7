/*
 * Holds one composable drawing a checked, enabled MarketToggle whose callback ignores every
 * change.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketToggle2 {
  @JvmField
  val `lambda-10`: @Composable () -> Unit = {
    MarketToggle(checked = true, onCheckedChange = ComposableSingletonsMarketToggle2Lambda, enabled =
    true)
  }
}
