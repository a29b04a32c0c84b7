/*
 * Draws a full-width MarketRow labelled "Trailing toggle" whose trailing accessory is a toggle
 * switch shown checked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt26 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The empty onCheckedChange drops each change, so checked stays the literal true on every
    // recomposition.
    MarketRow(
      primaryText = "Trailing toggle",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Toggle(
        checked = true,
        onCheckedChange = { }
      )
    )
  }
}
