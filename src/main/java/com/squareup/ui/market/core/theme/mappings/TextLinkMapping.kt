/*
 * Maps a text link's size and variant to a MarketTextLinkStyle using stylesheet tokens. The
 * variant chooses only the base color. The size chooses the label type, text size, leading and
 * vertical padding.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

fun mapTextLinkStyle(stylesheet: MarketStylesheet, inputs: TextLinkStyleInputs) = MarketTextLinkStyle(
  textColors = when (inputs.variant) {
    TextLink.Variant.NORMAL -> stylesheet.colorTokens.textLinkNormalVariantColor
    TextLink.Variant.DESTRUCTIVE -> stylesheet.colorTokens.textLinkDestructiveVariantColor
  }.let {
    // Only normal, pressed, disabled and hovered are set, so focused takes MarketStateColors'
    // default. Every state shares the variant's color and differs only by its own opacity token.
    MarketStateColors(
      normal = MarketColor(it).withAlpha(stylesheet.colorTokens.textLinkNormalStateOpacity),
      pressed = MarketColor(it).withAlpha(stylesheet.colorTokens.textLinkPressedStateOpacity),
      disabled = MarketColor(it).withAlpha(stylesheet.colorTokens.textLinkDisabledStateOpacity),
      hovered = MarketColor(it).withAlpha(stylesheet.colorTokens.textLinkHoverStateOpacity)
    )
  },
  textStyle = stylesheet.textStyles[inputs.size.toMarketLabelType()].run {
    // Everything except size and line height comes from the text style for the mapped label type.
    // For example, SMALL starts from SEMIBOLD_20 and then takes the small size and leading tokens.
    textStyle.copy(
      fontSize = MarketFontSize(
        when (inputs.size) {
          TextLink.Size.SMALL -> stylesheet.dimenTokens.textLinkSmallSizeTextSize
          TextLink.Size.MEDIUM -> stylesheet.dimenTokens.textLinkMediumSizeTextSize
        }.msp
      ),
      lineHeight = MarketLineHeight(
        when (inputs.size) {
          TextLink.Size.SMALL -> stylesheet.dimenTokens.textLinkSmallSizeTextLeading
          TextLink.Size.MEDIUM -> stylesheet.dimenTokens.textLinkMediumSizeTextLeading
        }.msp
      )
    )
  },
  textAlignment = MarketTextAlignment.Center,
  minHeight = TextLinkDefaults.minHeight,
  padding = when (inputs.size) {
    TextLink.Size.SMALL -> stylesheet.dimenTokens.textLinkSmallSizeVerticalPadding
    TextLink.Size.MEDIUM -> stylesheet.dimenTokens.textLinkMediumSizeVerticalPadding
  }.let {
    // One vertical token pads both top and bottom, and start and end are left at relative's
    // defaults.
    FourDimenModel.relative(top = it.mdp, bottom = it.mdp)
  },
)

/**
 * The when is exhaustive, so adding a size requires a branch here as well as in each size when
 * above.
 */
private fun TextLink.Size.toMarketLabelType() = when (this) {
  TextLink.Size.SMALL -> MarketLabelType.SEMIBOLD_20
  TextLink.Size.MEDIUM -> MarketLabelType.SEMIBOLD_30
}
