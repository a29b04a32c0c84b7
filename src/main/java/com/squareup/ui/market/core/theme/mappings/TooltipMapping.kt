/*
 * Builds the two styles a tooltip needs from one MarketStylesheet: the content style for the
 * tooltip body and the anchored dialog style that places, sizes and animates it. Both take their
 * fill from the core inverse surface color token and their corner radius from the modal popover
 * border radius token, so the body and its dialog shell match. The text styles inside the body
 * come from the stylesheet's inverse. The two functions do not read each other's results, so they
 * can be called in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogAnimationStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The body background has zero border width. The text link group style keeps the inverse
 * stylesheet's small normal link style but replaces its text colors with only a normal state,
 * taken from the original stylesheet's textInverse color.
 */
internal fun mapTooltipStyle(stylesheet: MarketStylesheet): MarketTooltipStyle {
  // Text in the tooltip sits on an inverse surface, so the link and description styles are read
  // from the inverse stylesheet rather than the one passed in.
  val inversedStylesheet = stylesheet.inverse
  // The lookup key is a small, normal text link; the group style found here is the base that the
  // returned style copies.
  val textLinkStyle = inversedStylesheet.textLinkGroupStyles[
    TextLinkStyleInputs(TextLink.Size.SMALL, TextLink.Variant.NORMAL)
  ]

  return MarketTooltipStyle(
    background = RectangleStyle(
      color = MarketStateColors { normal(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)) },
      borderWidth = 0.mdp,
      borderRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp,
    ),
    padding = FourDimenModel.of(12.mdp, 12.mdp),
    verticalSpacing = 8.mdp,
    elevation = 4.mdp,
    textLinkGroupStyle = textLinkStyle.copy(
      textLinkStyle = textLinkStyle.textLinkStyle.copy(
        textColors = MarketStateColors { normal(stylesheet.colors.textInverse) },
      ),
    ),
    descriptionLabelStyle = inversedStylesheet
      .textStyles[MarketLabelType.PARAGRAPH_20],
  )
}

/**
 * Builds the anchor, rectangle and animation parts, then assembles the dialog style from them with
 * positional arguments.
 */
internal fun mapTooltipDialogStyle(stylesheet: MarketStylesheet): MarketAnchoredDialogStyle {
  val anchorStyle = MarketDialogAnchorStyle(
    MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor),
    0.mdp,
    0.mdp,
    8.mdp,
  )
  // Uses the same inverse surface fill and popover border radius as the tooltip body in
  // mapTooltipStyle, so both read as one shape.
  val rectangleStyle = RectangleStyle(
    MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)),
    MarketStateColors(MarketColor(0)),
    0.mdp,
    stylesheet.dimenTokens.modalPopoverBorderRadius.mdp,
  )
  // Every horizontal size class except compact
  val isWideViewport = stylesheet.sizeClass.horizontal != MarketHorizontalSizeClass.COMPACT
  // Three of the fractions are fixed at NONE or FULL; the third comes from the popover appear
  // animation percentage token, converted with UnitFraction.fromPercentage.
  val animationStyle = MarketAnchoredDialogAnimationStyle(
    UnitFraction.NONE.value,
    UnitFraction.FULL.value,
    UnitFraction.fromPercentage(stylesheet.dimenTokens.modalPopoverAppearAnimationPercentage).value,
    UnitFraction.FULL.value,
    PopoverDefaults.moderateTransitionDuration,
  )
  // The last argument is the wide viewport flag. A COMPACT horizontal size class gives false, and
  // any other size class gives true.
  return MarketAnchoredDialogStyle(
    anchorStyle,
    animationStyle,
    rectangleStyle,
    8.mdp,
    0.mdp,
    stylesheet.dimenTokens.modalPopoverWideViewportMaxHeightSize.mdp,
    8.mdp,
    isWideViewport,
  )
}
