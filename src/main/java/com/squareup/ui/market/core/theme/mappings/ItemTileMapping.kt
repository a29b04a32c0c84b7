/*
 * Turns the shared stylesheet tokens and the caller's item tile inputs into one
 * MarketItemTileStyle. Colors, typographies and spacings come from the stylesheet, while corner
 * radii, paddings and icon sizes are fixed mdp values. The only input read is size, which picks
 * the thumbnail size and is also passed through as the thumbnail mode. Each call builds new style
 * objects and keeps no state between calls.
 */
package com.squareup.ui.market.core.theme.mappings

import android.graphics.Color
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextShadow
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Needs no prior setup; the result depends only on the stylesheet tokens and inputs.size.
 */
internal fun mapItemTileStyle(
  stylesheet: MarketStylesheet,
  inputs: ItemTileInputs
): MarketItemTileStyle {
  // Badge style for saved tiles. The unavailable badge below repeats the same radius, surface30
  // background, two-value content padding and semibold10 label in text10 as a separate instance,
  // so editing one leaves the other unchanged.
  val saved = MarketItemTileStyle.Affordances.Availability(
      cornerRadius = 2.mdp,
      background = stylesheet.colors.surface30,
      contentPadding = FourDimenModel.of(8.mdp, 0.mdp),
      type = MarketLabelStyle(stylesheet.typographies.semibold10, MarketStateColors(stylesheet.colors.text10))
  )

  // Thumbnail size is 56 mdp only when the size is ItemTile.Size.SMALL; every other size gets 124
  // mdp. The three text-mutator label styles are read from stylesheet.textStyles and cast with as,
  // so building the style throws if one of those entries is not a MarketLabelStyle.
  return MarketItemTileStyle(
      cornerRadius = FourDimenModel.of(12.mdp),
      textPaddingBottom = 6.mdp,
      thumbnailSize = (if (inputs.size == ItemTile.Size.SMALL) 56 else 124).mdp,
      thumbnailMode = inputs.size,
      textPaddingHorizontal = 4.mdp,
      affordances = MarketItemTileStyle.Affordances(
          padding = FourDimenModel.of(8.mdp),
          saved = saved,
          unavailable = MarketItemTileStyle.Affordances.Availability(
              cornerRadius = 2.mdp,
              background = stylesheet.colors.surface30,
              contentPadding = FourDimenModel.of(8.mdp, 0.mdp),
              type = MarketLabelStyle(stylesheet.typographies.semibold10, MarketStateColors(stylesheet.colors.text10))
          ),
          remove = MarketItemTileStyle.Affordances.RemoveButton(
              xBorder = 4.mdp,
              xBg = MarketStateColors {
                // The remove button background reuses the surface30 token that the saved and
                // unavailable badges use.
                val bg = stylesheet.colors.surface30
                // Only the normal state is assigned, so no other state gets its own color in this
                // builder.
                normal(bg)
              },
              xIcon = MarketStateColors {
                // The remove icon is tinted with the critical text color rather than a regular
                // text color.
                val icon = stylesheet.colors.criticalText
                // As with the background, only the normal state receives a color here.
                normal(icon)
              },
              contentPadding = FourDimenModel.of(0.mdp),
          )
      ),
      closedIconSize = MarketSize(16.mdp, 16.mdp),
      closedIconFill = stylesheet.colors.textWhite,
      closedTextColor = stylesheet.colors.text10,
      closedBgColor = stylesheet.colors.text30,
      closedVerticalPadding = stylesheet.spacings.spacing50,
      closedHorizontalPadding = stylesheet.spacings.spacing100,
      openCornerRadius = 12.mdp,
      openFill = stylesheet.colors.fill50,
      openIconFill = stylesheet.colors.fill30,
      openLogoFill = MarketColor(Color.argb(0x0a, 0x0, 0x0, 0x0)),
      openMenuBackground = MarketColor(Color.argb(0x66, 0x0, 0x0, 0x0)),  // 40%
      textMutatorsBg = stylesheet.colors.fill30,
      textMutatorsTextDisplayStyle = stylesheet.textStyles[MarketLabelType.DISPLAY_10] as MarketLabelStyle,
      textMutatorsTextDisplayFillWhite = stylesheet.colors.textWhite,
      textMutatorsTextDisplayFillBlack = stylesheet.colors.text10,
      textMutatorsTextDisplayFillGray = stylesheet.colors.text30,
      textMutatorsTextContainersStyle = stylesheet.textStyles[MarketLabelType.MEDIUM_20] as MarketLabelStyle,
      textMutatorsTextContainersFillWhite = stylesheet.colors.textWhite,
      textMutatorsTextContainersFillBlack = stylesheet.colors.text10,
      textMutatorsTextContainersFillGray = stylesheet.colors.text30,
      textMutatorsTextContainersDropShadow = MarketTextShadow(
          color = MarketColor.BLACK,
          strokeWidth = 1.0f,
          xOffset = 0.0f,
          yOffset = 6.0f,
      ),
      textMutatorsTextParagraphStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10] as MarketLabelStyle,
      textMutatorsTextParagraphParagraphFillWhite = stylesheet.colors.textWhite,
      textMutatorsTextParagraphParagraphFillBlack = stylesheet.colors.text10,
      textMutatorsTextParagraphParagraphFillGray = stylesheet.colors.text30,
      textMutatorsTextParagraphParagraphBg = stylesheet.colors.surface5,
      closedIconBorder = 2.mdp,
      closedBorderColor = stylesheet.colors.emphasisFill,
  )
}
