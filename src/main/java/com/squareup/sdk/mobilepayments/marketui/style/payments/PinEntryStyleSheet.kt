/*
 * Builds the PIN entry stylesheet and the theme that names it. The stylesheet keeps the color,
 * dimension and animation tokens it is given and fetches the shared MarketStylesheet from its
 * SlicingContext when it is constructed. Its one value of its own, the background surface color,
 * comes from that stylesheet's white fill. The theme at the bottom joins the light and dark token
 * colors, the animations and an adaptive dimensions constructor to this class.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.graphics.toComposeColor

class PinEntryStyleSheet(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  slicingContext: SlicingContext
) : Stylesheet<Colors, Dimensions, Animations> {

  /**
   * This runs at construction, so the SlicingContext must be able to supply a MarketStylesheet
   * before this class is built.
   */
  private val marketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * The Market color is converted to a Compose Color only on first read, then cached.
   */
  val backgroundSurfaceColor: Color by lazy { marketStylesheet.colors.fillWhite.toComposeColor() }
}

val pinEntryMarketTheme = MarketTheme(
  lightThemeColors = lightMarketStyleDictionaryColors,
  darkThemeColors = darkMarketStyleDictionaryColors,
  animations = marketStyleDictionaryAnimations,
  themeDimensions = ::AdaptiveMarketStyleDictionaryDimensions,
  stylesheetKClazz = PinEntryStyleSheet::class
)
