/*
 * Draws a MarketButton with text "Trailing" whose onClick is empty, so clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowKt30 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketButton(
      text = "Trailing",
      onClick = { }
    )
  }
}
