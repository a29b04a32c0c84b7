/*
 * Builds the settings screen's theme from the light and dark color tokens, the animation tokens
 * and adaptive dimensions, tied to SettingScreenStyleSheet.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

/**
 * themeDimensions gets a constructor reference, not a built instance, so dimension objects are
 * made by whoever invokes it.
 */
internal val settingScreenMarketTheme = MarketTheme(
  lightThemeColors = lightMarketStyleDictionaryColors,
  darkThemeColors = darkMarketStyleDictionaryColors,
  animations = marketStyleDictionaryAnimations,
  themeDimensions = ::AdaptiveMarketStyleDictionaryDimensions,
  stylesheetKClazz = SettingScreenStyleSheet::class
)
