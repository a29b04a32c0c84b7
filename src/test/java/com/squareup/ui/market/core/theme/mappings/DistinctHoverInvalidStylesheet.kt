package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import kotlin.reflect.KClass

/** The hovered invalid border color of [distinctHoverInvalidStylesheet]. */
internal const val HOVER_INVALID_BORDER_COLOR = 0xFF123456L

/**
 * The light stylesheet, except that the shipped tokens give hovered and plain invalid borders one
 * color, and this one tells them apart.
 */
internal fun distinctHoverInvalidStylesheet(): MarketStylesheet {
  val traits = ResolvedMarketTraits(viewportWidthDp = 400, viewportHeightDp = 800, colorMode = ColorMode.LIGHT)
  return MarketStylesheet(
    colorTokens = object : MarketStyleDictionary.Colors by lightMarketStyleDictionaryColors {
      override val fieldHoverStateInvalidValidityBorderColor: Long = HOVER_INVALID_BORDER_COLOR
    },
    dimenTokens = AdaptiveMarketStyleDictionaryDimensions(traits),
    animationTokens = marketStyleDictionaryAnimations,
    slicingContext = object : SlicingContext {
      override val resolvedTraits = traits
      override fun <S : Stylesheet<*, *, *>> stylesheet(stylesheetKClass: KClass<S>): S =
        throw UnsupportedOperationException()
    },
  )
}
