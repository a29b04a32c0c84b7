/*
 * Builds the coachmark and anchored-dialog styles from a Market stylesheet and a set of coachmark
 * inputs. mapCoachmarkStyle draws most of its text, button, pill and dialog styles from the
 * inverse stylesheet and recolors some of them. It takes its width and max height from the dialog
 * style that the inverse stylesheet resolves for the same inputs. mapCoachmarkDialogStyle picks
 * anchor offsets from whether the anchor is shown, and picks width, height and horizontal
 * placement from the horizontal size class.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.CoachmarkStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogAnimationStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkFooterStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkImageStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

fun mapCoachmarkStyle(stylesheet: MarketStylesheet, inputs: CoachmarkStyleInputs): MarketCoachmarkStyle {
  // All lookups below go through the inverse stylesheet, except the footer link color and the
  // background color, which are read from the outer stylesheet.
  val inverseStylesheet = stylesheet.inverse
  val dialogStyle = inverseStylesheet.coachmarkDialogStyle[inputs]
  // This small beta pill style ends up as the header's pill accessory, not as a close button.
  val closeButtonStyle = inverseStylesheet.pillStyle[PillStyleInputs(Pill.Size.SMALL, Pill.Variant.BETA)]
  // The PARAGRAPH_20 style is recolored with coreText20Color and then serves two purposes: it is
  // the step indicator label, and its line height sets the footer height.
  val headlineLabelStyle = inverseStylesheet.textStyles[MarketLabelType.PARAGRAPH_20].let { style ->
    style.copy(
      textColor = MarketStateColors(MarketColor(inverseStylesheet.colorTokens.coreText20Color))
    )
  }

  // Footer links use the inverse text color
  val footerTextLinkStyle = inverseStylesheet.textLinkGroupStyles[
    TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)
  ].let { textStyle ->
    textStyle.copy(
      textLinkStyle = textStyle.textLinkStyle.copy(
        textColors = MarketStateColors {
          // The color comes from the outer stylesheet's textInverse, not from the inverse
          // stylesheet, while the divider alpha is fixed at 0.3.
          normal(stylesheet.colors.textInverse)
        }
      ),
      dividerAlpha = 0.3f
    )
  }

  val contentPadding = FourDimenModel.relative(16.mdp, 16.mdp, 16.mdp, 4.mdp)

  val contentStyle = RectangleStyle(
    color = MarketStateColors { normal(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)) },
    borderWidth = 0.mdp,
    borderRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp
  )

  // Despite the name, this value becomes the coachmark's vertical spacing between content
  // sections.
  val footerPadding = 12.mdp

  val bodyTextStyle = inverseStylesheet.textStyles[MarketLabelType.PARAGRAPH_20]

  // 3 / 2f is float division and gives 1.5; written as 3 / 2 it would truncate to 1.
  val imageStyle = MarketCoachmarkImageStyle(
    aspectRatio = 3 / 2f,
    borderRadius = 12.mdp
  )

  val headlineSpacing = 8.mdp

  val headlineTextStyle = inverseStylesheet.textStyles[MarketLabelType.SEMIBOLD_20]

  // The copy call passes its three arguments by position, so they bind in the order the style
  // declares its copy parameters, and reordering those parameters would change what each value
  // means.
  val closeIconButtonStyle = inverseStylesheet.iconButtonStyles[
    IconButtonStyleInputs(
      size = IconButton.Size.SMALL,
      rank = IconButton.Rank.PRIMARY,
      variant = IconButton.Variant.NORMAL
    )
  ].let { style ->
    style.copy(
      MarketStateColors { normal(MarketColor(inverseStylesheet.colorTokens.coreFill10Color)) },
      null,
      24.mdp
    )
  }

  // If the headline label has no line height, the footer height falls back to 0.mdp.
  return MarketCoachmarkStyle(
    width = dialogStyle.minWidth,
    maxHeight = dialogStyle.maxHeight,
    padding = contentPadding,
    background = contentStyle,
    verticalContentSpacing = footerPadding,
    descriptionLabelStyle = bodyTextStyle,
    imageStyle = imageStyle,
    headerStyle = MarketCoachmarkHeaderStyle(
      horizontalSpacing = headlineSpacing,
      titleLabelStyle = headlineTextStyle,
      dismissIconButtonStyle = closeIconButtonStyle,
      pillAccessoryStyle = closeButtonStyle
    ),
    footerStyle = MarketCoachmarkFooterStyle(
      height = headlineLabelStyle.textStyle.lineHeight?.value ?: 0.mdp,
      stepIndicatorPadding = FourDimenModel.relative(8.mdp),
      stepIndicatorLabelStyle = headlineLabelStyle,
      textLinkGroupStyle = footerTextLinkStyle
    )
  )
}

fun mapCoachmarkDialogStyle(stylesheet: MarketStylesheet, inputs: CoachmarkStyleInputs): MarketAnchoredDialogStyle {
  val verticalOffset: FixedDimen
  val horizontalOffset: FixedDimen

  // Without an anchor both offsets are zero; with one, the dialog is offset 12 vertically and 24
  // horizontally.
  if (inputs.showAnchor) {
    verticalOffset = 12.mdp
    horizontalOffset = 24.mdp
  } else {
    verticalOffset = 0.mdp
    horizontalOffset = 0.mdp
  }

  val anchorStyle = MarketDialogAnchorStyle(
    MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor),
    horizontalOffset,
    verticalOffset,
    16.mdp
  )

  // The dialog fades from no alpha to full alpha and grows from a token-given percentage of its
  // size to full size.
  val animationStyle = MarketAnchoredDialogAnimationStyle(
    alphaStart = UnitFraction.NONE.value,
    alphaEnd = UnitFraction.FULL.value,
    sizeStart = UnitFraction.fromPercentage(stylesheet.dimenTokens.modalPopoverAppearAnimationPercentage).value,
    sizeEnd = UnitFraction.FULL.value,
    duration = PopoverDefaults.moderateTransitionDuration,
  )

  val contentVerticalPadding = 8.mdp

  // A compact width class gives a 300 minimum width, and every other class gives 400.
  val minWidth = when (stylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.COMPACT -> 300.mdp
    else -> 400.mdp
  }

  val maxHeight = when (stylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.COMPACT -> 400.mdp
    else -> stylesheet.dimenTokens.modalPopoverWideViewportMaxHeightSize.mdp
  }

  // The border has zero width, so the zero-valued border color has no visible extent.
  val contentStyle = RectangleStyle(
    color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)),
    borderColor = MarketStateColors(MarketColor(0)),
    borderWidth = 0.mdp,
    borderRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp
  )

  val cornerRadius = 8.mdp

  // Horizontal placement is allowed only when the size class is not COMPACT.
  val maxHeightValueInsideDialog = stylesheet.sizeClass.horizontal != MarketHorizontalSizeClass.COMPACT

  return MarketAnchoredDialogStyle(
    anchorStyle = anchorStyle,
    animationStyle = animationStyle,
    background = contentStyle,
    padding = contentVerticalPadding,
    minWidth = minWidth,
    maxHeight = maxHeight,
    shadowWidth = cornerRadius,
    allowHorizontalPlacement = maxHeightValueInsideDialog
  )
}
