/*
 * Derives the sticky section header style from two existing stylesheet entries, the heading-10
 * label style and the small normal text link style, and overrides parts of each with sticky-header
 * tokens. The label gets a new size, leading and a single text color. The link gets per-state
 * colors made from one base color at different opacities, plus a new size and leading, end
 * alignment and vertical padding. Container padding, divider and spacing come straight from
 * dimension tokens, while minHeight comes from StickySectionHeaderDefaults rather than the theme.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.StickySectionHeaderDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * The result depends only on the stylesheet passed in; nothing is cached between calls.
 */
internal fun mapStickySectionHeaderStyle(
  stylesheet: MarketStylesheet
): MarketStickySectionHeaderStyle {
  val colorTokens = stylesheet.colorTokens
  // Looked up by label type, and copy keeps every field not named below. The heading's remaining
  // typography settings therefore carry through, while only size, leading and text color are
  // replaced.
  val textStyle10 = stylesheet.textStyles[MarketLabelType.HEADING_10]
  // Keyed on size and variant together, so changing either one selects a different base link
  // style, whose textStyle is then copied with a new size and leading.
  val textLinkStyle = stylesheet.textLinkStyles[TextLinkStyleInputs(
      size = TextLink.Size.SMALL,
      variant = TextLink.Variant.NORMAL)
  ]
  // Used for both the top and bottom of the link padding; start and end are left unset.
  val textLinkVerticalPadding = stylesheet.dimenTokens.inlineSectionHeader10TextLinkVerticalPadding.mdp
  // The base link color comes from the inline section header's token, not a sticky-header one;
  // only the per-state opacities below are sticky-header tokens.
  val textLinkNormalColor = MarketColor(colorTokens.inlineSectionHeaderTextLinkColor)
  return MarketStickySectionHeaderStyle(
      labelStyle = textStyle10.copy(
          textStyle = textStyle10.textStyle.copy(
              fontSize = MarketFontSize(stylesheet.dimenTokens.stickySectionHeaderTextSize.msp),
              lineHeight = MarketLineHeight(stylesheet.dimenTokens.stickySectionHeaderTextLeading.msp)
          ),
          textColor = MarketStateColors(
              normal = MarketColor(colorTokens.stickySectionHeaderTextColor)
          )
      ),
      textLinkStyle = textLinkStyle.copy(
          textColors = MarketStateColors {
            // All four states start from textLinkNormalColor and differ only in alpha, each taking
            // its own opacity token: normal, disabled, pressed and hover.
            normal(
                textLinkNormalColor.withAlpha(
                    colorTokens.stickySectionHeaderTextLinkNormalStateOpacity
                )
            )
            disabled(
                textLinkNormalColor.withAlpha(
                    colorTokens.stickySectionHeaderTextLinkDisabledStateOpacity
                )
            )
            pressed(
                textLinkNormalColor.withAlpha(
                    colorTokens.stickySectionHeaderTextLinkPressedStateOpacity
                )
            )
            hovered(
                textLinkNormalColor.withAlpha(
                    colorTokens.stickySectionHeaderTextLinkHoverStateOpacity
                )
            )
          },
          textStyle = textLinkStyle.textStyle.copy(
              fontSize = MarketFontSize(stylesheet.dimenTokens.inlineSectionHeader10TextLinkTextSize.msp),
              lineHeight = MarketLineHeight(stylesheet.dimenTokens.inlineSectionHeader10TextLinkTextLeading.msp),
          ),
          textAlignment = MarketTextAlignment.End,
          padding = FourDimenModel.relative(
              top = textLinkVerticalPadding,
              bottom = textLinkVerticalPadding
          )
      ),
      backgroundColor = MarketColor(colorTokens.stickySectionHeaderBackgroundColor),
      padding = FourDimenModel.relative(
          top = stylesheet.dimenTokens.stickySectionHeaderVerticalPadding.mdp,
          bottom = stylesheet.dimenTokens.stickySectionHeaderVerticalPadding.mdp
      ),
      minHeight = StickySectionHeaderDefaults.minHeight,
      dividerColor = MarketColor(colorTokens.stickySectionHeaderSeparatorColor),
      dividerHeight = stylesheet.dimenTokens.stickySectionHeaderSeparatorHeight.mdp,
      horizontalSpacing = stylesheet.dimenTokens.stickySectionHeaderHorizontalSpacing.mdp
  )
}
