/*
 * Builds the accordion component's style for one of three sizes by reading design tokens from a
 * MarketStylesheet. Each size picks a matching token tier (Small uses the 10 tokens, Medium the 20
 * and Large the 30) for typography, icon sizes, separator and spacing. Text and content colors
 * come from state tokens that do not depend on size. The status pill style is not built here: it
 * is fetched from the stylesheet's own pill style lookup, so pill tokens are resolved there.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Accordion
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Suppresses the long-method warning that this flat, branch-per-size mapping would otherwise
 * raise.
 */
@Suppress("LongMethod")
internal fun mapAccordionStyle(
  stylesheet: MarketStylesheet,
  size: Accordion.Size
): MarketAccordionStyle {
  // Starts from the heading typography of the same tier and replaces only the text size and line
  // height with accordion tokens, so every other field of the base typography is kept. Each when
  // here is an expression with no else, so adding an Accordion.Size value will not compile until
  // every block gets a branch for it.
  val headingTypography = when (size) {
    Accordion.Size.Small -> stylesheet.typographies.heading10
      .copy(
        sizeTextSp = MarketFontSize(stylesheet.dimenTokens.accordionHeading10VariantTextSize.msp),
        lineHeightSp = MarketLineHeight(stylesheet.dimenTokens.accordionHeading10VariantTextLeading.msp)
      )
    Accordion.Size.Medium -> stylesheet.typographies.heading20
      .copy(
        sizeTextSp = MarketFontSize(stylesheet.dimenTokens.accordionHeading20VariantTextSize.msp),
        lineHeightSp = MarketLineHeight(stylesheet.dimenTokens.accordionHeading20VariantTextLeading.msp)
      )
    Accordion.Size.Large -> stylesheet.typographies.heading30
      .copy(
        sizeTextSp = MarketFontSize(stylesheet.dimenTokens.accordionHeading30VariantTextSize.msp),
        lineHeightSp = MarketLineHeight(stylesheet.dimenTokens.accordionHeading30VariantTextLeading.msp)
      )
  }

  // Follows the same pattern as the heading, but the base is the paragraph typography of the tier
  // and the overrides are the SideText size and leading tokens. For example, Medium gives
  // paragraph20 with the accordionHeading20 side-text size and leading.
  val sideTextTypography = when (size) {
    Accordion.Size.Small -> stylesheet.typographies.paragraph10
      .copy(
        sizeTextSp = MarketFontSize(stylesheet.dimenTokens.accordionHeading10VariantSideTextSize.msp),
        lineHeightSp = MarketLineHeight(stylesheet.dimenTokens.accordionHeading10VariantSideTextLeading.msp)
      )
    Accordion.Size.Medium -> stylesheet.typographies.paragraph20
      .copy(
        sizeTextSp = MarketFontSize(stylesheet.dimenTokens.accordionHeading20VariantSideTextSize.msp),
        lineHeightSp = MarketLineHeight(stylesheet.dimenTokens.accordionHeading20VariantSideTextLeading.msp)
      )
    Accordion.Size.Large -> stylesheet.typographies.paragraph30
      .copy(
        sizeTextSp = MarketFontSize(stylesheet.dimenTokens.accordionHeading30VariantSideTextSize.msp),
        lineHeightSp = MarketLineHeight(stylesheet.dimenTokens.accordionHeading30VariantSideTextLeading.msp)
      )
  }

  // Pill sizes do not follow the three tiers one to one: Small and Medium both map to the SMALL
  // pill, and only Large gets MEDIUM. The variant is fixed to NORMAL, and the result is whatever
  // the stylesheet's pillStyle indexer returns for those inputs.
  val statusPillStyle = stylesheet.pillStyle[
    PillStyleInputs(
      pillSize = when (size) {
        Accordion.Size.Small,
        Accordion.Size.Medium -> Pill.Size.SMALL
        Accordion.Size.Large -> Pill.Size.MEDIUM
      },
      pillVariant = Pill.Variant.NORMAL
    )
  ]

  // Expanded and collapsed icons have separate width and height tokens per tier, so the two phases
  // can differ in size. Each MarketSize takes the width first, then the height.
  val expandedPhaseIconSize = when (size) {
    Accordion.Size.Small -> MarketSize(
      stylesheet.dimenTokens.accordionHeading10VariantExpandedPhaseIconWidth.mdp,
      stylesheet.dimenTokens.accordionHeading10VariantExpandedPhaseIconHeight.mdp
    )
    Accordion.Size.Medium -> MarketSize(
      stylesheet.dimenTokens.accordionHeading20VariantExpandedPhaseIconWidth.mdp,
      stylesheet.dimenTokens.accordionHeading20VariantExpandedPhaseIconHeight.mdp
    )
    Accordion.Size.Large -> MarketSize(
      stylesheet.dimenTokens.accordionHeading30VariantExpandedPhaseIconWidth.mdp,
      stylesheet.dimenTokens.accordionHeading30VariantExpandedPhaseIconHeight.mdp
    )
  }

  val collapsedPhaseIconSize = when (size) {
    Accordion.Size.Small -> MarketSize(
      stylesheet.dimenTokens.accordionHeading10VariantCollapsedPhaseIconWidth.mdp,
      stylesheet.dimenTokens.accordionHeading10VariantCollapsedPhaseIconHeight.mdp
    )
    Accordion.Size.Medium -> MarketSize(
      stylesheet.dimenTokens.accordionHeading20VariantCollapsedPhaseIconWidth.mdp,
      stylesheet.dimenTokens.accordionHeading20VariantCollapsedPhaseIconHeight.mdp
    )
    Accordion.Size.Large -> MarketSize(
      stylesheet.dimenTokens.accordionHeading30VariantCollapsedPhaseIconWidth.mdp,
      stylesheet.dimenTokens.accordionHeading30VariantCollapsedPhaseIconHeight.mdp
    )
  }

  val accordionSeparatorSize = when (size) {
    Accordion.Size.Small -> stylesheet.dimenTokens.accordionHeading10VariantSeparatorSize.mdp
    Accordion.Size.Medium -> stylesheet.dimenTokens.accordionHeading20VariantSeparatorSize.mdp
    Accordion.Size.Large -> stylesheet.dimenTokens.accordionHeading30VariantSeparatorSize.mdp
  }

  // The raw color token is kept here and wrapped in MarketStateColors only at the return, with
  // just the normal state set.
  val accordionSeparatorColor = when (size) {
    Accordion.Size.Small -> stylesheet.colorTokens.accordionHeading10VariantSeparatorColor
    Accordion.Size.Medium -> stylesheet.colorTokens.accordionHeading20VariantSeparatorColor
    Accordion.Size.Large -> stylesheet.colorTokens.accordionHeading30VariantSeparatorColor
  }

  // Vertical padding and content spacing are single dimensions per tier, converted with mdp like
  // the other sizes.
  val verticalPadding = when (size) {
    Accordion.Size.Small -> stylesheet.dimenTokens.accordionHeading10VariantVerticalPadding.mdp
    Accordion.Size.Medium -> stylesheet.dimenTokens.accordionHeading20VariantVerticalPadding.mdp
    Accordion.Size.Large -> stylesheet.dimenTokens.accordionHeading30VariantVerticalPadding.mdp
  }

  val contentSpacing = when (size) {
    Accordion.Size.Small -> stylesheet.dimenTokens.accordionHeading10VariantContentSpacing.mdp
    Accordion.Size.Medium -> stylesheet.dimenTokens.accordionHeading20VariantContentSpacing.mdp
    Accordion.Size.Large -> stylesheet.dimenTokens.accordionHeading30VariantContentSpacing.mdp
  }

  // Heading text and content use the same four content-color tokens for normal, focused, pressed
  // and disabled, so changing one of those tokens changes both. The side text has its own four
  // state tokens, and none of these colors depend on size.
  return MarketAccordionStyle(
    headingTypography = headingTypography,
    headingTextColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.accordionNormalStateContentColor),
      focused = MarketColor(stylesheet.colorTokens.accordionFocusStateContentColor),
      pressed = MarketColor(stylesheet.colorTokens.accordionPressedStateContentColor),
      disabled = MarketColor(stylesheet.colorTokens.accordionDisabledStateContentColor)
    ),
    sideTextTypography = sideTextTypography,
    sideTextColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.accordionNormalStateSideTextColor),
      focused = MarketColor(stylesheet.colorTokens.accordionFocusStateSideTextColor),
      pressed = MarketColor(stylesheet.colorTokens.accordionPressedStateSideTextColor),
      disabled = MarketColor(stylesheet.colorTokens.accordionDisabledStateSideTextColor)
    ),
    contentColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.accordionNormalStateContentColor),
      focused = MarketColor(stylesheet.colorTokens.accordionFocusStateContentColor),
      pressed = MarketColor(stylesheet.colorTokens.accordionPressedStateContentColor),
      disabled = MarketColor(stylesheet.colorTokens.accordionDisabledStateContentColor)
    ),
    statusPillStyle = statusPillStyle,
    expandedPhaseIconSize = expandedPhaseIconSize,
    collapsedPhaseIconSize = collapsedPhaseIconSize,
    separatorSize = accordionSeparatorSize,
    separatorColor = MarketStateColors(
      normal = MarketColor(accordionSeparatorColor)
    ),
    verticalPadding = verticalPadding,
    contentSpacing = contentSpacing
  )
}
