/*
 * Supplies the sizes, spacing, tints and text styles for a card-present refund screen, taking most
 * values from the Market stylesheet obtained through the slicing context. Each exposed property is
 * built lazily, so the Market stylesheet is read only when a value is first asked for. Private
 * pieces are put together into StatusBodyStyles, which holds a nested StatusIconStyles, so callers
 * get the whole status area's styling as one value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Defines the styling for card present refund screen.
 */
class CardPresentRefundStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  slicingContext: SlicingContext,
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations> {

  /**
   * Resolved once, at construction; every lazy property below reads its spacings, colors and
   * typographies from this instance.
   */
  private val marketStylesheet = slicingContext.stylesheet<MarketStylesheet>()

  val screenPadding by lazy {
    // Combines the Market spacing400 token with a fixed 20.mdp; which sides each value applies to
    // follows FourDimenModel.of's two-argument form.
    FourDimenModel.of(
      marketStylesheet.spacings.spacing400,
      20.mdp
    )
  }

  val spacerHeight by lazy { 56.dp }

  val statusBodyStyle by lazy {
    // Arguments are positional, so their order must match the StatusBodyStyles constructor; the
    // two DimenModel spacings could be swapped without a compile error but would be misplaced.
    StatusBodyStyles(
      statusBodyPadding,
      statusBodyVerticalSpacing,
      maxStatusBodyWidth,
      statusBodyTextSpacing,
      statusIconStyles,
      statusTitleStyle,
      statusSubtitleStyle,
    )
  }

  private val maxStatusBodyWidth by lazy { 600.dp }
  /**
   * The named argument sets only vertical padding here.
   */
  private val statusBodyPadding by lazy { FourDimenModel.of(vertical = marketStylesheet.spacings.spacing400) }
  private val statusBodyVerticalSpacing by lazy { marketStylesheet.spacings.spacing200 }
  private val statusBodyTextSpacing by lazy { marketStylesheet.spacings.spacing100 }
  private val statusIconStyles by lazy {
    // Also positional: tapOrInsertStatusTint fills readerIsReadyTint and connectReaderStatusTint
    // fills connectReaderTint, so reordering either side silently swaps the tints.
    StatusIconStyles(
      statusIconSize,
      statusIconPadding,
      tapOrInsertStatusTint,
      connectReaderStatusTint,
    )
  }
  private val statusIconSize by lazy { 64.dp }
  private val statusIconPadding by lazy { 1.dp }
  private val tapOrInsertStatusTint by lazy { MarketStateColors(marketStylesheet.colors.fillBlack) }
  private val connectReaderStatusTint by lazy { MarketStateColors(marketStylesheet.colors.criticalFill) }
  private val statusTitleStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.display10,
      textColor = MarketStateColors(normal = marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Center
    )
  }
  private val statusSubtitleStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.paragraph30,
      textColor = MarketStateColors(normal = marketStylesheet.colors.text20),
      textAlignment = MarketTextAlignment.Center
    )
  }

  /**
   * As a data class it gets value equality and copy, so one field can be changed without
   * rebuilding the rest.
   */
  data class StatusBodyStyles(
    val statusBodyPadding: FourDimenModel,
    val statusBodyVerticalSpacing: DimenModel,
    val maxStatusBodyWidth: Dp,
    val statusBodyTextSpacing: DimenModel,
    val statusIconStyles: StatusIconStyles,
    val statusTitleStyle: MarketLabelStyle,
    val statusSubtitleStyle: MarketLabelStyle,
  )

  data class StatusIconStyles(
    val statusIconSize: Dp,
    val statusIconPadding: Dp,
    val readerIsReadyTint: MarketStateColors,
    val connectReaderTint: MarketStateColors,
  )
}
