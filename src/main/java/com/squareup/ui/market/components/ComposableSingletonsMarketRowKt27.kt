/*
 * Draws the disabled form of the "Trailing toggle" row: full width, enabled false, toggle checked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt27 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // With an empty handler and a literal true, the toggle's checked state cannot change here.
    MarketRow(
      primaryText = "Trailing toggle",
      enabled = false,
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Toggle(
        checked = true,
        onCheckedChange = { }
      )
    )
  }
}
