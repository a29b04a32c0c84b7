/*
 * Builds the style bundles used by the settings screens: devices, about, the header, segments and
 * the device pairing sheet. Each bundle is drawn from the Market stylesheet, which the constructor
 * fetches from the slicing context. Each public property is declared through lazyStyle with a
 * lambda that ignores both of its parameters and reads only marketStylesheet, the slicing context
 * and drawable resources. The pairing sheet bundle reuses a private inline header style that is
 * declared after it.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.emptyStateStyle
import com.squareup.ui.market.components.inlineSectionHeaderStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * The colour, dimension and animation tokens are exposed to satisfy Stylesheet. The slicing
 * context is kept only as a constructor parameter, and the devices style lambda still reads it to
 * choose by colour mode.
 */
class SettingScreenStyleSheet(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  slicingContext: SlicingContext
) : Stylesheet<Colors, Dimensions, Animations> {

  data class HeaderStyles(
    val padding: FourDimenModel
  )

  data class SegmentStyles(
    val padding: FourDimenModel
  )

  /**
   * Groups the four row variants used by the devices screen: default or without a divider, each in
   * plain and error colouring.
   */
  data class DevicesScreenStyle(
    val deviceListPadding: FourDimenModel,
    val pairReaderButtonPadding: FourDimenModel,
    val chevronColor: MarketColor,
    val readerTapDrawable: Int,
    val defaultRowStyle: MarketRowStyle,
    val rowWithoutDividerStyle: MarketRowStyle,
    val errorRowStyle: MarketRowStyle,
    val errorRowWithoutDividerStyle: MarketRowStyle,
    val noHardwareConnectedStyle: MarketEmptyStateStyle,
    val verticalSpacing: DimenModel
  )

  data class AboutScreenStyles(
    val aboutHeaderPadding: FourDimenModel,
    val aboutRowPadding: FourDimenModel,
    val aboutTitleStyle: MarketLabelStyle,
    val rowWithoutDividerStyle: MarketRowStyle,
    val defaultRowStyle: MarketRowStyle
  )

  /**
   * The sheet's maxWidth is a fixed Dp, while its other sizes are DimenModel values taken from
   * Market spacings.
   */
  data class DevicePairingSheetStyles(
    val inlineSectionHeaderStyle: MarketInlineSectionHeaderStyle,
    val readerDrawable: Int,
    val successDrawable: Int,
    val failureDrawable: Int,
    val devicePairingSheetPadding: FourDimenModel,
    val cornersRoundness: DimenModel,
    val maxWidth: Dp,
  )

  /**
   * Fetched once at construction, so every style below reads from the same Market stylesheet
   * instance.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Passes spacing200 twice to FourDimenModel.of, while segmentStyles passes it once.
   */
  val headerStyles: HeaderStyles by lazyStyle { _, _ ->
    HeaderStyles(
      FourDimenModel.of(marketStylesheet.spacings.spacing200, marketStylesheet.spacings.spacing200)
    )
  }

  val segmentStyles: SegmentStyles by lazyStyle { _, _ ->
    SegmentStyles(FourDimenModel.of(marketStylesheet.spacings.spacing200))
  }

  /**
   * The constructor arguments are positional and follow DevicesScreenStyle's field order: list
   * padding, pair button padding, chevron colour, tap drawable, the four row styles, the empty
   * state and vertical spacing.
   */
  val devicesScreenStyle: DevicesScreenStyle by lazyStyle { _, _ ->
    DevicesScreenStyle(
      FourDimenModel.absolute(
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing400,
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing200
      ),
      FourDimenModel.of(
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing200
      ),
      MarketColor(coreFill20Color),
      when (slicingContext.resolvedTraits.colorMode) {
        // This when is used as an expression, so it must be exhaustive; listing LIGHT and DARK
        // with no else means these two cases cover ColorMode.
        ColorMode.LIGHT -> R.drawable.mpsdk_reader_tap_light
        ColorMode.DARK -> R.drawable.mpsdk_reader_tap_dark
      },
      marketStylesheet.rowStyle(),
      marketStylesheet.rowStyle(dividerThickness = null),
      marketStylesheet.rowStyle().let { rowStyle ->
        val elementsStyle = marketStylesheet.rowStyle().elementsStyle
        // The error row is the default row with its title and secondary text switched to
        // criticalText; all other element colours are kept.
        rowStyle.copy(
          elementsStyle = elementsStyle.copy(
            secondaryTextColor = MarketStateColors(
              marketStylesheet.colors.criticalText,
            ),
            titleTextColor = MarketStateColors(
              marketStylesheet.colors.criticalText,
            )
          )
        )
      },
      marketStylesheet.rowStyle(dividerThickness = null).let { rowStyle ->
        val elementsStyle = marketStylesheet.rowStyle().elementsStyle
        // The divider setting comes from the divider-less rowStyle, but elementsStyle is copied
        // from a default rowStyle() call. Any other element differences between the two row
        // variants therefore follow the default row here.
        rowStyle.copy(
          elementsStyle = elementsStyle.copy(
            secondaryTextColor = MarketStateColors(
              marketStylesheet.colors.criticalText,
            ),
            titleTextColor = MarketStateColors(
              marketStylesheet.colors.criticalText,
            )
          )
        )
      },
      marketStylesheet.emptyStateStyle(false).copy(
        secondaryTextStyle = marketStylesheet.typographies.heading30,
        padding = FourDimenModel.absolute(
          marketStylesheet.spacings.spacing600,
          marketStylesheet.spacings.spacing600,
          marketStylesheet.spacings.spacing600,
          marketStylesheet.spacings.spacing200
        ),
        imageSize = MarketSize(
          width = 96.msp,
          height = 96.msp
        )
      ),
      marketStylesheet.spacings.spacing200
    )
  }

  /**
   * The header padding passes spacing200 twice to FourDimenModel.of, while the row padding passes
   * it once.
   */
  val aboutScreenStyles: AboutScreenStyles by lazyStyle { _, _ ->
    AboutScreenStyles(
      FourDimenModel.of(
        marketStylesheet.spacings.spacing200, marketStylesheet.spacings.spacing200
      ),
      FourDimenModel.of(marketStylesheet.spacings.spacing200),
      marketStylesheet.labelStyle(MarketLabelType.HEADING_20),
      marketStylesheet.rowStyle(dividerThickness = null),
      marketStylesheet.rowStyle()
    )
  }

  /**
   * The arguments are positional in DevicePairingSheetStyles order. They cover the inline header,
   * three drawables, padding of spacing200 and spacing300, corner roundness of spacing150 and a
   * 464.dp maximum width.
   */
  val devicePairingSheetStyles: DevicePairingSheetStyles by lazyStyle { _, _ ->
    DevicePairingSheetStyles(
      devicePairingScreenInlineHeaderStyle,
      R.drawable.mpsdk_pair_reader,
      R.drawable.reader_pair_success,
      R.drawable.reader_pair_failure,
      FourDimenModel.of(
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing300
      ),
      marketStylesheet.spacings.spacing150,
      464.dp
    )
  }

  /**
   * Builds a Market inline section header using the HEADING_30 variant with false as its first
   * argument. It is private and read only by devicePairingSheetStyles.
   */
  private val devicePairingScreenInlineHeaderStyle: MarketInlineSectionHeaderStyle by lazyStyle { _, _ ->
    marketStylesheet.inlineSectionHeaderStyle(false, InlineSectionHeader.Variant.HEADING_30)
  }
}
