/*
 * Turns an inline section header variant into a complete header style. First, a local token bundle
 * collects the ten dimension tokens for that variant and the matching heading label type. Then
 * three base styles are read from the stylesheet: the heading label, the paragraph label and the
 * small normal text link. Each is copied with the header's sizes and colors. Spacings that are the
 * same for every variant, such as the horizontal spacing, are read straight from the dimension
 * tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.InlineSectionHeader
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
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Maps the inline section header tokens of [inputs]' variant (10, 20 or 30): the heading on the
 * matching heading label style, the secondary text on the paragraph style, and the small normal text
 * link recolored with the header's link color and opacities, as the sticky section header does.
 */
internal fun mapInlineSectionHeaderStyle(
  stylesheet: MarketStylesheet,
  inputs: InlineSectionHeaderInputs
): MarketInlineSectionHeaderStyle {
  val colorTokens = stylesheet.colorTokens
  val dimens = stylesheet.dimenTokens

  // Local holder, so the three branches below differ only in which tokens they read. Its fields
  // are positional, so each branch must pass the Int tokens in the declared order; two swapped
  // Ints would still compile but put a size where a padding belongs.
  class Tokens(
    val headingType: MarketLabelType,
    val headingSize: Int,
    val headingLeading: Int,
    val headingVerticalPadding: Int,
    val headingMinimumHeight: Int,
    val paragraphSize: Int,
    val paragraphLeading: Int,
    val paragraphTopPadding: Int,
    val textLinkTextSize: Int,
    val textLinkTextLeading: Int,
    val textLinkVerticalPadding: Int,
  )

  // Because this when is an expression, it must cover every variant, and a new variant won't
  // compile until it has a branch here. Example: HEADING_20 reads only inlineSectionHeader20
  // tokens and the HEADING_20 label type.
  val tokens = when (inputs.variant) {
    InlineSectionHeader.Variant.HEADING_10 -> Tokens(
      MarketLabelType.HEADING_10,
      dimens.inlineSectionHeader10HeadingSize,
      dimens.inlineSectionHeader10HeadingLeading,
      dimens.inlineSectionHeader10HeadingVerticalPadding,
      dimens.inlineSectionHeader10HeadingMinimumHeight,
      dimens.inlineSectionHeader10ParagraphSize,
      dimens.inlineSectionHeader10ParagraphLeading,
      dimens.inlineSectionHeader10ParagraphTopPadding,
      dimens.inlineSectionHeader10TextLinkTextSize,
      dimens.inlineSectionHeader10TextLinkTextLeading,
      dimens.inlineSectionHeader10TextLinkVerticalPadding,
    )
    InlineSectionHeader.Variant.HEADING_20 -> Tokens(
      MarketLabelType.HEADING_20,
      dimens.inlineSectionHeader20HeadingSize,
      dimens.inlineSectionHeader20HeadingLeading,
      dimens.inlineSectionHeader20HeadingVerticalPadding,
      dimens.inlineSectionHeader20HeadingMinimumHeight,
      dimens.inlineSectionHeader20ParagraphSize,
      dimens.inlineSectionHeader20ParagraphLeading,
      dimens.inlineSectionHeader20ParagraphTopPadding,
      dimens.inlineSectionHeader20TextLinkTextSize,
      dimens.inlineSectionHeader20TextLinkTextLeading,
      dimens.inlineSectionHeader20TextLinkVerticalPadding,
    )
    InlineSectionHeader.Variant.HEADING_30 -> Tokens(
      MarketLabelType.HEADING_30,
      dimens.inlineSectionHeader30HeadingSize,
      dimens.inlineSectionHeader30HeadingLeading,
      dimens.inlineSectionHeader30HeadingVerticalPadding,
      dimens.inlineSectionHeader30HeadingMinimumHeight,
      dimens.inlineSectionHeader30ParagraphSize,
      dimens.inlineSectionHeader30ParagraphLeading,
      dimens.inlineSectionHeader30ParagraphTopPadding,
      dimens.inlineSectionHeader30TextLinkTextSize,
      dimens.inlineSectionHeader30TextLinkTextLeading,
      dimens.inlineSectionHeader30TextLinkVerticalPadding,
    )
  }

  // Base heading label for the variant. Only its font size, line height and color are replaced
  // below, so its alignment, transform, shadow and other text attributes carry through unchanged.
  val headingStyle: MarketLabelStyle = stylesheet.textStyles[tokens.headingType]
  // The paragraph base is PARAGRAPH_30 for all three variants; only its size and leading come from
  // the variant's tokens.
  val paragraphStyle: MarketLabelStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30]
  // Keyed lookup of the small, normal text link style. Its colors, text size, leading, alignment
  // and padding are all overridden below.
  val textLinkStyle = stylesheet.textLinkStyles[TextLinkStyleInputs(
      size = TextLink.Size.SMALL,
      variant = TextLink.Variant.NORMAL)
  ]
  // Single base color from which every text link state is derived by changing only its alpha.
  val textLinkNormalColor = MarketColor(colorTokens.inlineSectionHeaderTextLinkColor)
  // Kept in one value because the header's top and bottom padding are the same.
  val headingVerticalPadding = tokens.headingVerticalPadding.mdp
  // Text sizes are converted with msp and layout dimensions with mdp. Each label gets a
  // MarketStateColors with only a normal color, which replaces whatever state colors the base
  // label carried.
  return MarketInlineSectionHeaderStyle(
      primaryTextStyle = headingStyle.copy(
          textStyle = headingStyle.textStyle.copy(
              fontSize = MarketFontSize(tokens.headingSize.msp),
              lineHeight = MarketLineHeight(tokens.headingLeading.msp)
          ),
          textColor = MarketStateColors(normal = MarketColor(colorTokens.inlineSectionHeaderHeadingColor))
      ),
      secondaryTextStyle = paragraphStyle.copy(
          textStyle = paragraphStyle.textStyle.copy(
              fontSize = MarketFontSize(tokens.paragraphSize.msp),
              lineHeight = MarketLineHeight(tokens.paragraphLeading.msp)
          ),
          textColor = MarketStateColors(normal = MarketColor(colorTokens.inlineSectionHeaderParagraphColor))
      ),
      textLinkStyle = textLinkStyle.copy(
          textColors = MarketStateColors {
            // Every state keeps the same base color and differs only by its opacity token. The
            // normal state also goes through withAlpha, so the link shows the raw token color only
            // when that opacity is full.
            normal(textLinkNormalColor.withAlpha(colorTokens.inlineSectionHeaderTextLinkNormalStateOpacity))
            disabled(textLinkNormalColor.withAlpha(colorTokens.inlineSectionHeaderTextLinkDisabledStateOpacity))
            pressed(textLinkNormalColor.withAlpha(colorTokens.inlineSectionHeaderTextLinkPressedStateOpacity))
            hovered(textLinkNormalColor.withAlpha(colorTokens.inlineSectionHeaderTextLinkHoverStateOpacity))
          },
          textStyle = textLinkStyle.textStyle.copy(
              fontSize = MarketFontSize(tokens.textLinkTextSize.msp),
              lineHeight = MarketLineHeight(tokens.textLinkTextLeading.msp),
          ),
          textAlignment = MarketTextAlignment.End,
          padding = FourDimenModel.relative(
              top = tokens.textLinkVerticalPadding.mdp,
              bottom = tokens.textLinkVerticalPadding.mdp
          )
      ),
      minHeight = tokens.headingMinimumHeight.mdp,
      padding = FourDimenModel.relative(
          top = headingVerticalPadding,
          bottom = headingVerticalPadding
      ),
      horizontalSpacing = dimens.inlineSectionHeaderHorizontalSpacing.mdp,
      // The gap above the secondary text: the paragraph's top padding.
      verticalSpacing = tokens.paragraphTopPadding.mdp
  )
}
