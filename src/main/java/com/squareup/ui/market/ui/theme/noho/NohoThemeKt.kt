/*
 * Defines the Noho Market theme, which combines Noho light and dark colors, Market animations and
 * Noho dimensions, and uses MarketStylesheet as its stylesheet class.
 */
@file:JvmName("NohoThemeKt")

package com.squareup.ui.market.ui.theme.noho

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.designtokens.noho.NohoStyleDictionary
import com.squareup.ui.market.designtokens.noho.darkNohoStyleDictionaryColors
import com.squareup.ui.market.designtokens.noho.lightNohoStyleDictionaryColors

/**
 * themeDimensions takes a constructor reference, so MarketTheme builds the NohoStyleDictionary
 * instances itself rather than receiving a ready-made one.
 */
public val nohoTheme: MarketTheme<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStylesheet> =
  MarketTheme(
    lightThemeColors = lightNohoStyleDictionaryColors,
    darkThemeColors = darkNohoStyleDictionaryColors,
    animations = marketStyleDictionaryAnimations,
    themeDimensions = ::NohoStyleDictionary,
    stylesheetKClazz = MarketStylesheet::class
   )
