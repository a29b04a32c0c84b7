/*
 * Builds the accessory's visual style from stylesheet tokens, choosing container size, icon size
 * and initials typography by the requested size. Each size branch reads paired width and height
 * tokens. The background, colors and corner radius come from tokens that are the same for every
 * size.
 */
@file:JvmName("AccessoryMappingKt")

package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Returns a new MarketAccessoryStyle on each call. Only the three size-dependent values differ
 * between MEDIUM and LARGE.
 */
internal fun mapAccessoryStyle(
  stylesheet: MarketStylesheet,
  size: Accessory.Size
): MarketAccessoryStyle {
  // Both size-dependent when blocks are exhaustive over Accessory.Size, so a new size needs a
  // branch in each.
  val containerSizeDp = when (size) {
    Accessory.Size.MEDIUM -> MarketSize(
      width = stylesheet.dimenTokens.accessoryMediumSizeWidth.mdp,
      height = stylesheet.dimenTokens.accessoryMediumSizeHeight.mdp
    )
    Accessory.Size.LARGE -> MarketSize(
      width = stylesheet.dimenTokens.accessoryLargeSizeWidth.mdp,
      height = stylesheet.dimenTokens.accessoryLargeSizeHeight.mdp
    )
  }
  val iconSizeDp = when (size) {
    Accessory.Size.MEDIUM -> MarketSize(
      width = stylesheet.dimenTokens.accessoryIconVariantMediumSizeWidth.mdp,
      height = stylesheet.dimenTokens.accessoryIconVariantMediumSizeHeight.mdp
    )
    Accessory.Size.LARGE -> MarketSize(
      width = stylesheet.dimenTokens.accessoryIconVariantLargeSizeWidth.mdp,
      height = stylesheet.dimenTokens.accessoryIconVariantLargeSizeHeight.mdp
    )
  }
  val initialsTextStyle = when (size) {
    Accessory.Size.MEDIUM -> stylesheet.typographies.semibold30
    // LARGE starts from display10 but replaces its font size with the accessory token in scaled
    // units and its weight with W_500.
    Accessory.Size.LARGE -> stylesheet.typographies.display10.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accessoryInitialsVariantLargeSizeTextSize.msp),
      fontWeight = MarketFontWeight.W_500,
    )
  }
  // The corner radius token is truncated to an Int before being wrapped as dp, dropping any
  // fractional part.
  return MarketAccessoryStyle(
    background = RectangleStyle(
      color = MarketStateColors {
        normal(MarketColor(stylesheet.colorTokens.accessoryBackgroundColor))
      },
      borderRadius = stylesheet.dimenTokens.coreRadius10.toInt().mdp,
    ),
    initialsStyle = initialsTextStyle,
    initialsColor = MarketColor(stylesheet.colorTokens.accessoryInitialsVariantColor),
    size = containerSizeDp,
    iconSize = iconSizeDp,
    iconColor = MarketColor(stylesheet.colorTokens.accessoryIconVariantColor),
  )
}
