/*
 * Builds the manual card entry screen's styles from the shared Market stylesheet and wraps them in
 * a theme. The theme names this class as its stylesheet. The class takes the Market stylesheet
 * from its slicing context once. Each public style is then a lazy value, computed from it on first
 * read and reused after that.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.numpadStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

class ManualCardEntryStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations> {
  /**
   * Resolved eagerly at construction, so every lazy style below reads the size class, colors,
   * spacings and typographies of this one instance.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  val marketNumpadStyle by lazy {
    // Only a COMPACT horizontal size class gets the tall, small numpad; every other size class
    // falls through to the wide, regular one.
    when (marketStylesheet.sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> marketStylesheet.numpadStyle(Numpad.Layout.Tall, Numpad.Size.Small)
      else -> marketStylesheet.numpadStyle(Numpad.Layout.Wide, Numpad.Size.Regular)
    }
  }
  val marketNumpadSurfaceColor by lazy {
    marketStylesheet.colors.fill50.toComposeColor()
  }
  val manualCardEntryPadding by lazy {
    FourDimenModel.of(marketStylesheet.spacings.spacing200)
  }
  val manualCardEntryVerticalSpacing by lazy {
    marketStylesheet.spacings.spacing300
  }
  val cardDetailsHeaderStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.heading20,
      textColor = MarketStateColors(marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Left,
    )
  }

  /**
   * Fixed at 800 mdp rather than taken from a token, so it does not change with size class or
   * theme.
   */
  val maxUiWidth by lazy {
    800.mdp
  }

  /**
   * Copies the standard field container style and swaps only the error label's text style for
   * semibold10; every other container and error setting stays as the Market stylesheet defines it.
   */
  val errorRowStyle by lazy {
    val fieldContainerStyle = marketStylesheet.fieldContainerStyle

    fieldContainerStyle.copy(
      errorStyle = fieldContainerStyle.errorStyle.copy(
        labelStyle = fieldContainerStyle.errorStyle.labelStyle.copy(
          textStyle = marketStylesheet.typographies.semibold10
        )
      ),
    )
  }

  val chargeButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE)
  }
}

/**
 * Passes a constructor reference for the dimensions, so the theme builds the dimension tokens
 * itself; the light and dark color sets are given as separate arguments.
 */
val manualCardEntryTheme = MarketTheme(
  lightMarketStyleDictionaryColors,
  darkMarketStyleDictionaryColors,
  marketStyleDictionaryAnimations,
  ::AdaptiveMarketStyleDictionaryDimensions,
  ManualCardEntryStyleSheet::class,
)
