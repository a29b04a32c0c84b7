/*
 * Draws a full-width MarketRow labelled "Trailing button" whose trailing accessory is custom
 * composable content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt31 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketRow(
      primaryText = "Trailing button",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Custom {
        // The custom slot holds a MarketButton reading "Trailing" with an empty onClick, so
        // pressing it does nothing.
        MarketButton(
          text = "Trailing",
          onClick = { }
        )
      }
    )
  }
}
