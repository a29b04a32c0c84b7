/*
 * Builds a banner UI model: a blueprint whose background comes from a rank-based style, containing
 * an inset row with a tinted icon, fixed spacing and a text label. The public bannerStyle gets the
 * stylesheet from the context and passes it to the private bannerStyle. That private function maps
 * each rank to a rectangle, an icon tint and a drawable, all taken from the stylesheet's colors.
 * Callers can override the style or text style; the defaults are the Info rank and the
 * PARAGRAPH_30 label style.
 */
package com.squareup.mosaic.components

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.mosaic.BlueprintStyle
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toFixedColorModel
import com.squareup.ui.market.ui.mosaic.labelStyle
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.simple
import com.squareup.ui.mosaic.core.tinted

/**
 * A simple banner with a tinted icon followed by text.
 */
fun <P> UiModelContext<P>.marketBanner(
  text: TextModel<CharSequence>,
  style: MarketBanner.Style = bannerStyle(MarketBanner.Rank.Info),
  textStyle: MarketTextStyle = labelStyle(MarketLabelType.PARAGRAPH_30).textStyle
) = blueprint(
  wrapVertically = false,
  style = BlueprintStyle(background = style.background.toDrawableModel())
) {
  // Gives the banner's blueprint a fixed view id from resources.
  id = R.id.market_banner
  // The padding sits inside the blueprint, so the background rectangle also covers the 20 mdp by
  // 24 mdp inset area.
  inset {
    verticalInset = 20.mdp
    horizontalInset = 24.mdp

    horizontal {
      add(ImageUiModel(createParams()).apply {
        // Tints the icon with the style's icon color, so one drawable can take each rank's color.
        tinted(style.iconColor.toFixedColorModel()) {
          simple(style.icon)
        }
      })
      spacing(16.mdp)
      // The label fills whatever row width is left after the icon and the 16 mdp gap.
      extend {
        // Only the text style is replaced; the other label style settings stay as they were.
        marketLabel(text) { this.style = this.style.copy(textStyle) }
      }
    }
  }
}

/**
 * Helper for [marketBanner].
 */
fun <P> UiModelContext<P>.bannerStyle(
  rank: MarketBanner.Rank
) = marketStylesheet().bannerStyle(rank)

private fun MarketStylesheet.bannerStyle(
  rank: MarketBanner.Rank
): MarketBanner.Style {
  // Every rank copies this base and swaps only the background and border colors, so all ranks
  // share the 1 mdp border and the 6 mdp corners.
  val transparentRectangle = RectangleStyle(
    background = MarketStateColors(MarketColor.TRANSPARENT),
    borderColor = MarketStateColors(MarketColor.TRANSPARENT),
    borderWidth = 1.mdp,
    cornerRadius = 6.mdp
  )

  // Because the when is used as an expression with no else, it compiles only if every Rank value
  // is handled.
  return when (rank) {
    MarketBanner.Rank.Info ->
      MarketBanner.Style(
        transparentRectangle.copy(
          background = MarketStateColors(colors.emphasis40),
          borderColor = MarketStateColors(colors.emphasis30)
        ),
        colors.emphasisFill,
        R.drawable.legacy_market_info
      )
    MarketBanner.Rank.Success ->
      MarketBanner.Style(
        transparentRectangle.copy(
          background = MarketStateColors(colors.success40),
          borderColor = MarketStateColors(colors.success30)
        ),
        colors.successFill,
        R.drawable.legacy_market_success
      )
    MarketBanner.Rank.Warning ->
      MarketBanner.Style(
        transparentRectangle.copy(
          background = MarketStateColors(colors.warning40),
          borderColor = MarketStateColors(colors.warning30)
        ),
        colors.warningFill,
        R.drawable.legacy_market_warning
      )
    // Critical reuses the warning drawable and differs only in its colors.
    MarketBanner.Rank.Critical ->
      MarketBanner.Style(
        transparentRectangle.copy(
          background = MarketStateColors(colors.critical40),
          borderColor = MarketStateColors(colors.critical30)
        ),
        colors.criticalFill,
        R.drawable.legacy_market_warning
      )
  }
}
