/*
 * Builds the layout sizes, paddings, colors and button style for the payment screens, and a theme
 * that pairs light and dark color tokens, animations and adaptive dimensions with this stylesheet
 * class. Most values come from a Market stylesheet sliced from the context at construction. Each
 * property is lazy, so it is computed on first read and then cached. The grouped styles share one
 * width, height and tint, and differ only in padding.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

class GenericStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  slicingContext: SlicingContext
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations> {

  /**
   * Every color, spacing and button style below derives from this one slice, so they all follow
   * the theme that the slicing context holds.
   */
  private val marketStylesheet = slicingContext.stylesheet<MarketStylesheet>()

  /**
   * The background takes the inverse text color, not a surface token.
   */
  val backgroundSurfaceColor by lazy { marketStylesheet.colors.textInverse.toComposeColor() }

  val headerPadding by lazy {
    FourDimenModel.of(marketStylesheet.spacings.spacing200)
  }

  val maxLayoutWidth by lazy { 600.mdp }
  val maxButtonWidth by lazy { 360.mdp }

  /**
   * This reads padding, width, height and tint from properties declared further down. That works
   * because lazy delegates resolve on first access, not in declaration order.
   */
  val poweredBySquareStyles by lazy {
    PoweredBySquareStyles(
      poweredBySquarePadding,
      poweredBySquareWidth,
      poweredBySquareHeight,
      poweredBySquareIconTint
    )
  }

  /**
   * Pads 20 above and 20 below the mark.
   */
  private val poweredBySquarePadding by lazy {
    FourDimenModel.of(vertical = 20.mdp)
  }

  private val poweredBySquareWidth by lazy { 158.dp }
  private val poweredBySquareHeight by lazy { 18.dp }
  private val poweredBySquareIconTint by lazy { marketStylesheet.colors.fill10 }

  /**
   * Same width, height and tint as poweredBySquareStyles, but the padding is 20 at the bottom
   * only.
   */
  val poweredBySquareBottomPaddingStyles: PoweredBySquareStyles by lazy {
    PoweredBySquareStyles(
      poweredBySquareBottomPadding,
      poweredBySquareWidth,
      poweredBySquareHeight,
      poweredBySquareIconTint
    )
  }

  val buyerLanguageButtonStyles by lazy {
    BuyerLanguageButtonStyles(buyerLanguageButtonStyle)
  }

  /**
   * Large size, tertiary rank.
   */
  private val buyerLanguageButtonStyle by lazy {
    marketStylesheet.buttonStyle(
      Button.Size.LARGE,
      Button.Rank.TERTIARY
    )
  }

  private val poweredBySquareBottomPadding by lazy {
    FourDimenModel.absolute(bottom = 20.mdp)
  }

  data class PoweredBySquareStyles(
    val poweredBySquarePadding: FourDimenModel,
    val poweredBySquareWidth: Dp,
    val poweredBySquareHeight: Dp,
    val poweredBySquareIconTint: MarketColor
  )

  data class BuyerLanguageButtonStyles(val buyerLanguageButtonStyle: MarketButtonStyle)
}

/**
 * The theme receives the stylesheet as a class reference, not as an instance.
 */
val genericMarketTheme = MarketTheme(
  lightMarketStyleDictionaryColors,
  darkMarketStyleDictionaryColors,
  marketStyleDictionaryAnimations,
  ::AdaptiveMarketStyleDictionaryDimensions,
  GenericStyleSheet::class,
)
