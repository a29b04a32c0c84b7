package com.squareup.sdk.mobilepayments.marketui.style

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

/**
 * Pairs the shared light and dark color tokens, animations and adaptive dimensions with
 * GenericStyleSheet, so screens using this theme resolve styles from that sheet.
 */
val genericMarketTheme = MarketTheme(
  lightMarketStyleDictionaryColors,
  darkMarketStyleDictionaryColors,
  marketStyleDictionaryAnimations,
  ::AdaptiveMarketStyleDictionaryDimensions,
  GenericStyleSheet::class,
)
