package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Defines styles for the Status screen.
 */
public class StatusStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  slicingContext: SlicingContext,
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations
  > {

  // Resolved eagerly at construction, so every lazy style below reads from the same Market
  // stylesheet taken from this slicing context.
  private val marketStylesheet: MarketStylesheet =
    slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Padding applied to the Status header.
   */
  public val statusHeaderPadding: FourDimenModel by lazy {
    // Two values are passed: spacing200 and spacing600, which FourDimenModel.of spreads across the
    // four sides; changing either alters the header's vertical and horizontal insets together.
    FourDimenModel.of(
      marketStylesheet.spacings.spacing200,
      marketStylesheet.spacings.spacing600
    )
  }

  /**
   * Styles applied to the Status body view.
   */
  public val statusBodyStyles: StatusBodyStyles by lazy {
    // Building this forces every nested lazy style it names, so the body, glyph and cancel-button
    // styles are all created together on first access.
    StatusBodyStyles(
      statusBodyVerticalSpacing,
      statusTitleStyle,
      statusSubtitleStyle,
      statusCenterTextPadding,
      statusGlyphStyles,
      cancelButtonStyles
    )
  }

  /**
   * Vertical spacing used in the Status body view.
   */
  private val statusBodyVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /**
   * Styles applied to the status title view.
   */
  public val statusTitleStyle: MarketLabelStyle by lazy {
    // Title and subtitle share the same color and centered alignment and differ only in
    // typography.
    MarketLabelStyle(
      marketStylesheet.typographies.heading30,
      MarketStateColors(marketStylesheet.colors.text10),
      MarketTextAlignment.Center
    )
  }

  /**
   * Styles applied to the status subtitle view.
   */
  private val statusSubtitleStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.typographies.paragraph30,
      MarketStateColors(marketStylesheet.colors.text10),
      MarketTextAlignment.Center
    )
  }

  /**
   * Padding applied to the center text of the Status body view.
   */
  private val statusCenterTextPadding: FourDimenModel by lazy {
    // Only the end edge gets spacing; the other three sides stay at the FourDimenModel default.
    FourDimenModel.relative(
      end = marketStylesheet.spacings.spacing300
    )
  }

  /**
   * Styles applied to the Status glyph inside the center message view.
   */
  private val statusGlyphStyles: StatusGlyphStyles by lazy {
    // The glyph styles carry the same cancel button style instance that cancelButtonStyles holds,
    // so both places render the button identically.
    StatusGlyphStyles(
      statusIconSize,
      statusIconSuccessTint,
      statusIconRetryTint,
      statusIconCriticalTint,
      cancelButtonStyle
    )
  }

  /**
   * Size of the Status glyph inside the center message view.
   */
  private val statusIconSize: Dp by lazy {
    // Fixed size, not taken from the Market spacing tokens, so it does not scale with the theme
    // dimensions.
    48.dp
  }

  /**
   * Tint of the Status glyph for success.
   */
  private val statusIconSuccessTint: MarketStateColors by lazy {
    MarketStateColors(marketStylesheet.colors.successFill)
  }

  /**
   * Tint of the Status glyph for retry.
   */
  private val statusIconRetryTint: MarketStateColors by lazy {
    // Retry uses the neutral fill rather than a status color, unlike the success and critical
    // tints.
    MarketStateColors(marketStylesheet.colors.fill10)
  }

  /**
   * Tint of the Status glyph for critical errors.
   */
  private val statusIconCriticalTint: MarketStateColors by lazy {
    MarketStateColors(marketStylesheet.colors.criticalFill)
  }

  /**
   * Styles applied to the Status cancel button.
   */
  private val cancelButtonStyles: CancelButtonStyles by lazy {
    CancelButtonStyles(cancelButtonStyle, cancelButtonPadding)
  }

  /**
   * Styles applied to the Status cancel button.
   */
  private val cancelButtonStyle: MarketButtonStyle by lazy {
    // Secondary destructive rank keeps the cancel action visible without making it the primary
    // button.
    marketStylesheet.buttonStyle(
      Button.Size.LARGE,
      Button.Rank.SECONDARY,
      Button.Variant.DESTRUCTIVE
    )
  }

  /**
   * Padding applied to the Status cancel button.
   */
  private val cancelButtonPadding: FourDimenModel by lazy {
    // A single value applies the same 20 mdp to all four sides of the cancel button.
    FourDimenModel.of(20.mdp)
  }

  /**
   * Container class that holds the [StatusStylesheet]'s Status body view styles.
   */
  public data class StatusBodyStyles(
    public val statusBodyVerticalSpacing: DimenModel,
    public val statusTitleStyle: MarketLabelStyle,
    public val statusSubtitleStyle: MarketLabelStyle,
    public val statusCenterTextPadding: FourDimenModel,
    public val statusGlyphStyles: StatusGlyphStyles,
    public val cancelButtonStyles: CancelButtonStyles
  )

  /**
   * Container class that holds the [StatusStylesheet]'s Status glyph styles.
   */
  public data class StatusGlyphStyles(
    public val statusIconSize: Dp,
    public val statusIconSuccessTint: MarketStateColors,
    public val statusIconRetryTint: MarketStateColors,
    public val statusIconCriticalTint: MarketStateColors,
    public val cancelButtonStyle: MarketButtonStyle
  )

  /**
   * Container class that holds the [StatusStylesheet]'s cancel button styles.
   */
  public data class CancelButtonStyles(
    public val cancelButtonStyle: MarketButtonStyle,
    public val cancelButtonPadding: FourDimenModel,
  )
}

/**
 * Shares the standard light and dark colors, animations and adaptive dimensions, and differs only
 * in the stylesheet class it names, StatusStylesheet.
 */
val statusMarketTheme = MarketTheme(
  lightThemeColors = lightMarketStyleDictionaryColors,
  darkThemeColors = darkMarketStyleDictionaryColors,
  animations = marketStyleDictionaryAnimations,
  themeDimensions = ::AdaptiveMarketStyleDictionaryDimensions,
  stylesheetKClazz = StatusStylesheet::class
)
