/*
 * Resolves an inline status look with two lookups on the same variant. One picks the icon and text
 * color tokens; the other picks the icon drawable and its description string. These are then
 * combined with size, leading and spacing tokens that are shared by all four variants. The label
 * is built on paragraph20, with the icon beside it at a fixed square size.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.sdk.mobilepayments.builder.R as BuilderR
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.icons.R as IconsR
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Maps the inline status tokens of [variant] to a [MarketInlineStatusStyle]: the variant picks the
 * icon, its description and the icon and text colors; size and spacing are the same for every
 * variant.
 */
internal fun mapInlineStatusStyle(
  stylesheet: MarketStylesheet,
  variant: InlineStatus.Variant,
): MarketInlineStatusStyle {
  val colors = stylesheet.colorTokens
  val dimens = stylesheet.dimenTokens
  // Each Pair destructures as first = icon color and second = text color. Swapping the two in one
  // branch would still compile but would recolor that variant.
  val (iconColor, textColor) = when (variant) {
    InlineStatus.Variant.SUCCESS -> colors.inlineStatusSuccessVariantIconColor to colors.inlineStatusSuccessVariantTextColor
    InlineStatus.Variant.WARNING -> colors.inlineStatusWarningVariantIconColor to colors.inlineStatusWarningVariantTextColor
    InlineStatus.Variant.ERROR -> colors.inlineStatusErrorVariantIconColor to colors.inlineStatusErrorVariantTextColor
    InlineStatus.Variant.INFO -> colors.inlineStatusInfoVariantIconColor to colors.inlineStatusInfoVariantTextColor
  }
  // The drawable comes from the icons resources and the description string from the builder
  // resources. ERROR and INFO use the exclamation and i circle glyphs, while SUCCESS and WARNING
  // use the indicator icons.
  val (iconRes, iconDescriptionRes) = when (variant) {
    InlineStatus.Variant.SUCCESS -> IconsR.drawable.market_icon_indicator_success to BuilderR.string.market_inline_status_success
    InlineStatus.Variant.WARNING -> IconsR.drawable.market_icon_indicator_warning to BuilderR.string.market_inline_status_warning
    InlineStatus.Variant.ERROR -> IconsR.drawable.market_icon_exclamation_circle to BuilderR.string.market_inline_status_error
    InlineStatus.Variant.INFO -> IconsR.drawable.market_icon_i_circle to BuilderR.string.market_inline_status_info
  }
  // One token sets both width and height, so the icon is always square.
  val iconSize = dimens.inlineStatusNormalSizeIconSize.mdp
  // The label style is built new rather than copied from a stylesheet label, so its alignment,
  // transform and shadow keep the MarketLabelStyle defaults: start, none and null. The text color
  // and icon tint are each given only a single color.
  return MarketInlineStatusStyle(
    labelStyle = MarketLabelStyle(
      textStyle = stylesheet.typographies.paragraph20.copy(
        fontSize = MarketFontSize(dimens.inlineStatusNormalSizeTextSize.msp),
        lineHeight = MarketLineHeight(dimens.inlineStatusNormalSizeTextLeading.msp),
      ),
      textColor = MarketStateColors(MarketColor(textColor)),
    ),
    iconTint = MarketStateColors(MarketColor(iconColor)),
    iconRes = iconRes,
    iconDescriptionRes = iconDescriptionRes,
    iconSize = MarketSize(width = iconSize, height = iconSize),
    horizontalSpacing = dimens.inlineStatusNormalSizeSpacingHorizontal.mdp,
  )
}
