package com.squareup.ui.market.core.theme

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * The standard Market theme, built from the default Market style dictionary values.
 */
val standardMarketTheme: MarketTheme<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStylesheet> =
  MarketTheme.create(MarketStylesheet::class)
