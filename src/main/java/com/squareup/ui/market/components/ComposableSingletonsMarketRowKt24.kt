/*
 * Draws one full-width MarketRow labelled "Trailing radio" with a checked radio as its trailing
 * accessory.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt24 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only checked is passed to Radio, so any other Radio settings keep their defaults.
    MarketRow(
      primaryText = "Trailing radio",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Radio(
        checked = true
      )
    )
  }
}
