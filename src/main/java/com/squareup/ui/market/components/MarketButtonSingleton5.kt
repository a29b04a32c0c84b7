/*
 * Shows a MarketButton labelled "Button" that carries a text accessory.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill

@Composable internal fun MarketButtonSingleton5() {
  // The accessory is a pill that reads "Plus" and uses the EMPHASIS variant.
  MarketButton("Button", MarketButtonSingleton5Click,
      textAccessory = TextAccessory.PillAccessory(text = "Plus", variant = Pill.Variant.EMPHASIS))
}
