/*
 * Resolves a pill look from two choices. The size flag selects compact or normal dimension tokens
 * at each use, and the variant selects four color tokens at once. Because of with(stylesheet),
 * colorTokens, dimenTokens and typographies resolve on the stylesheet. Padding is symmetric: one
 * horizontal value for start and end, and one vertical value for top and bottom.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Maps the pill tokens of [stylesheet] to the [MarketPillStyle] of [inputs]: the small size reads
 * the compact size tokens and the medium size the normal ones; the variant picks the text, icon and
 * background colors (the pressed background shows while a clickable pill is pressed). The ends are
 * fully rounded by [PillDefaults.containerRadius].
 */
fun mapPillStyle(stylesheet: MarketStylesheet, inputs: PillStyleInputs): MarketPillStyle = with(stylesheet) {
  // Only SMALL counts as compact; every other size reads the normal tokens. Example: SMALL takes
  // pillCompactSizeTextSize, and any other size takes pillNormalSizeTextSize.
  val compact = inputs.size == Pill.Size.SMALL
  val colors = colorTokens
  // A List destructures by position, so every branch must list text, icon, background and pressed
  // background in exactly this order. A list with fewer than four entries would throw at runtime
  // when the missing component is read.
  val (text, icon, background, pressedBackground) = when (inputs.variant) {
    Pill.Variant.NORMAL -> listOf(
      colors.pillNormalVariantTextColor, colors.pillNormalVariantIconColor,
      colors.pillNormalVariantBackgroundColor, colors.pillNormalVariantPressedStateBackgroundColor
    )
    Pill.Variant.EMPHASIS -> listOf(
      colors.pillEmphasisVariantTextColor, colors.pillEmphasisVariantIconColor,
      colors.pillEmphasisVariantBackgroundColor, colors.pillEmphasisVariantPressedStateBackgroundColor
    )
    Pill.Variant.SUCCESS -> listOf(
      colors.pillSuccessVariantTextColor, colors.pillSuccessVariantIconColor,
      colors.pillSuccessVariantBackgroundColor, colors.pillSuccessVariantPressedStateBackgroundColor
    )
    Pill.Variant.WARNING -> listOf(
      colors.pillWarningVariantTextColor, colors.pillWarningVariantIconColor,
      colors.pillWarningVariantBackgroundColor, colors.pillWarningVariantPressedStateBackgroundColor
    )
    Pill.Variant.CRITICAL -> listOf(
      colors.pillCriticalVariantTextColor, colors.pillCriticalVariantIconColor,
      colors.pillCriticalVariantBackgroundColor, colors.pillCriticalVariantPressedStateBackgroundColor
    )
    // ALPHA and BETA are variants with their own color tokens like the others; the code gives them
    // no special handling.
    Pill.Variant.ALPHA -> listOf(
      colors.pillAlphaVariantTextColor, colors.pillAlphaVariantIconColor,
      colors.pillAlphaVariantBackgroundColor, colors.pillAlphaVariantPressedStateBackgroundColor
    )
    Pill.Variant.BETA -> listOf(
      colors.pillBetaVariantTextColor, colors.pillBetaVariantIconColor,
      colors.pillBetaVariantBackgroundColor, colors.pillBetaVariantPressedStateBackgroundColor
    )
    Pill.Variant.INSIGHT -> listOf(
      colors.pillInsightVariantTextColor, colors.pillInsightVariantIconColor,
      colors.pillInsightVariantBackgroundColor, colors.pillInsightVariantPressedStateBackgroundColor
    )
  }
  // Dimension tokens are read through this local for the size switches below.
  val dimens = dimenTokens
  // Computed once because start and end padding share this value; the vertical value on the next
  // line is shared the same way by top and bottom.
  val horizontalPadding = (if (compact) dimens.pillCompactSizePaddingHorizontalSize else dimens.pillNormalSizePaddingHorizontalSize).mdp
  val verticalPadding = (if (compact) dimens.pillCompactSizePaddingVerticalSize else dimens.pillNormalSizePaddingVerticalSize).mdp

  // The text style starts from medium10 for every size and variant, and only its size and leading
  // change. Text and icon colors are plain colors. The background uses state colors with normal
  // and pressed only, and its corners use the container radius from PillDefaults.
  MarketPillStyle(
    textStyle = typographies.medium10.copy(
      fontSize = MarketFontSize((if (compact) dimens.pillCompactSizeTextSize else dimens.pillNormalSizeTextSize).msp),
      lineHeight = MarketLineHeight((if (compact) dimens.pillCompactSizeTextLeading else dimens.pillNormalSizeTextLeading).msp)
    ),
    textColor = MarketColor(text),
    dotRadius = (if (compact) dimens.pillCompactSizeIconDotRadius else dimens.pillNormalSizeIconDotRadius).mdp,
    iconColor = MarketColor(icon),
    iconSize = (if (compact) dimens.pillCompactSizeIconSize else dimens.pillNormalSizeIconSize).mdp,
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(PillDefaults.containerRadius),
      color = MarketStateColors(normal = MarketColor(background), pressed = MarketColor(pressedBackground))
    ),
    horizontalSpacing = (if (compact) dimens.pillCompactSizeIconToTextSpacing else dimens.pillNormalSizeIconToTextSpacing).mdp,
    padding = FourDimenModel.relative(
      start = horizontalPadding,
      top = verticalPadding,
      end = horizontalPadding,
      bottom = verticalPadding
    )
  )
}
