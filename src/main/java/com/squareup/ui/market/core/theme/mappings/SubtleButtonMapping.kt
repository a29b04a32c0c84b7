/*
 * Maps an icon button variant to a subtle button style. The variant chooses only the icon colors,
 * and the sizing and transparent background are the same for every variant.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Reads only colorTokens and dimenTokens from the stylesheet and returns a newly built style.
 */
internal fun mapSubtleButtonStyle(
  stylesheet: MarketStylesheet,
  variant: IconButton.Variant,
): MarketIconButtonStyle {
  val colorTokens = stylesheet.colorTokens
  // This when is used as an expression with no else branch, so it must cover every variant; a new
  // variant needs its own colors here. Both branches read PrimaryRank tokens and set normal,
  // disabled, pressed and hovered.
  val iconColors = when (variant) {
    IconButton.Variant.NORMAL -> MarketStateColors(
        normal = MarketColor(colorTokens.subtleButtonNormalVariantPrimaryRankNormalStateIconColor),
        disabled = MarketColor(colorTokens.subtleButtonNormalVariantPrimaryRankDisabledStateIconColor),
        pressed = MarketColor(colorTokens.subtleButtonNormalVariantPrimaryRankPressedStateIconColor),
        hovered = MarketColor(colorTokens.subtleButtonNormalVariantPrimaryRankHoverStateIconColor),
    )
    IconButton.Variant.DESTRUCTIVE -> MarketStateColors(
        normal = MarketColor(colorTokens.subtleButtonDestructiveVariantPrimaryRankNormalStateIconColor),
        disabled = MarketColor(colorTokens.subtleButtonDestructiveVariantPrimaryRankDisabledStateIconColor),
        pressed = MarketColor(colorTokens.subtleButtonDestructiveVariantPrimaryRankPressedStateIconColor),
        hovered = MarketColor(colorTokens.subtleButtonDestructiveVariantPrimaryRankHoverStateIconColor),
    )
  }
  // The background sets only a normal color, TRANSPARENT. Minimum height, width multiplier,
  // padding and content spacing all come from subtle-button dimension tokens.
  return MarketIconButtonStyle(
      iconColor = iconColors,
      background = RectangleStyle(
          color = MarketStateColors(normal = MarketColor.TRANSPARENT)),
      minHeight = stylesheet.dimenTokens.subtleButtonMinimumHeight.mdp,
      widthToHeight = MarketScale.fromScalingFactor(stylesheet.dimenTokens.subtleButtonWidthMultiplier),
      padding = stylesheet.dimenTokens.subtleButtonPaddingSize.mdp,
      contentSpacing = stylesheet.dimenTokens.subtleButtonHorizontalSpacingSize.mdp,
  )
}
