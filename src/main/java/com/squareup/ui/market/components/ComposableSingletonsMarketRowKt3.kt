/*
 * Draws a MarketRow labelled "Unselected" with selected false and enabled true, leaving every
 * omitted argument at its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowKt3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketRow(
      primaryText = "Unselected",
      selected = false,
      enabled = true
    )
  }
}
