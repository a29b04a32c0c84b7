/*
 * Draws the same full-width "Trailing radio" row, but with enabled set to false while the trailing
 * radio stays checked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt25 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketRow(
      primaryText = "Trailing radio",
      enabled = false,
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Radio(
        checked = true
      )
    )
  }
}
