/*
 * Derives a color mode by comparing the receiver with the light default colors: only colors equal
 * to lightMarketStyleDictionaryColors give LIGHT.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors

/** Returns the [ColorMode] of the receiver [MarketStyleDictionary.Colors]. */
val MarketStyleDictionary.Colors.colorMode: ColorMode
  get() = if (this == lightMarketStyleDictionaryColors) {
    ColorMode.LIGHT
  } else {
    // Any other colors give DARK, including a custom light palette that differs from the default.
    ColorMode.DARK
  }
