/*
 * Draws a full-width MarketRow with primary text "Cheeseburger", secondary text "A side of fries"
 * and a full sentence as side text.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt32 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketRow(
      primaryText = "Cheeseburger",
      modifier = Modifier.fillMaxWidth(),
      secondaryText = "A side of fries",
      sideText = "And, would you like a drink with that?"
    )
  }
}
