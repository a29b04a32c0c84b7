/*
 * Declares the refund prompt theme, which has the same colors, animations and adaptive dimensions
 * as the other themes here but names CardPresentRefundStyleSheet as its stylesheet class.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

/**
 * Because themeDimensions is a constructor reference, the theme creates the dimensions object
 * itself rather than receiving one.
 */
val refundMarketTheme = MarketTheme(
  lightThemeColors = lightMarketStyleDictionaryColors,
  darkThemeColors = darkMarketStyleDictionaryColors,
  animations = marketStyleDictionaryAnimations,
  themeDimensions = ::AdaptiveMarketStyleDictionaryDimensions,
  stylesheetKClazz = CardPresentRefundStyleSheet::class
)
