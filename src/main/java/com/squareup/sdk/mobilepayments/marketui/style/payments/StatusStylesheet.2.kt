package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

/**
 * Shares the standard light and dark colors, animations and adaptive dimensions, and differs only
 * in the stylesheet class it names, StatusStylesheet.
 */
val statusMarketTheme = MarketTheme(
  lightColors = lightMarketStyleDictionaryColors,
  darkColors = darkMarketStyleDictionaryColors,
  animations = marketStyleDictionaryAnimations,
  dimensionsFactory = ::AdaptiveMarketStyleDictionaryDimensions,
  stylesheetClassName = StatusStylesheet::class
)
