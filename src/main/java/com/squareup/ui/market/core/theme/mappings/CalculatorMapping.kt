/*
 * Builds a calculator's complete style from the given stylesheet's dimension, color and typography
 * tokens, selected by two inputs: the calculator size and the display size. mapCalculatorStyle is
 * the entry point. It reads heights and spacings directly and calls private helpers for the
 * display text style, the display padding, the button text style and the icon size. Each helper is
 * a pure switch over the same enums and reads only from the stylesheet passed in. The three button
 * styles share their border radius, text style and icon size, and differ only in which color
 * tokens they read.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.toMarketColor
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.CalculatorStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCalculatorButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayBorderStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Maps [inputs] for a calculator to a [MarketCalculatorStyle].
 */
internal fun mapCalculatorStyle(
  stylesheet: MarketStylesheet,
  inputs: CalculatorStyleInputs
): MarketCalculatorStyle = with(stylesheet) {
  // Button height depends only on the calculator size, so changing the display size never changes
  // button rows.
  val buttonHeight = when (inputs.size) {
    Calculator.Size.SMALL ->
      dimenTokens.calculatorButtonSmallCalculatorHeight.mdp
    Calculator.Size.LARGE ->
      dimenTokens.calculatorButtonLargeCalculatorHeight.mdp
  }

  // Display height depends on both inputs, giving four token choices; for example, a SMALL display
  // on a LARGE calculator reads calculatorDisplaySmallSizeLargeCalculatorHeight.
  val displayHeight = when (inputs.displaySize) {
    Calculator.DisplaySize.SMALL -> when (inputs.size) {
      Calculator.Size.SMALL ->
        dimenTokens.calculatorDisplaySmallSizeSmallCalculatorHeight.mdp
      Calculator.Size.LARGE ->
        dimenTokens.calculatorDisplaySmallSizeLargeCalculatorHeight.mdp
    }
    Calculator.DisplaySize.LARGE -> when (inputs.size) {
      Calculator.Size.SMALL ->
        dimenTokens.calculatorDisplayLargeSizeSmallCalculatorHeight.mdp
      Calculator.Size.LARGE ->
        dimenTokens.calculatorDisplayLargeSizeLargeCalculatorHeight.mdp
    }
  }

  // These three spacings come from fixed tokens and stay the same for every size combination.
  val buttonRowSpacing = dimenTokens.calculatorBelowDisplaySpacing.mdp
  val buttonVerticalSpacing = dimenTokens.calculatorInterButtonVerticalSpacing.mdp
  val buttonHorizontalSpacing = dimenTokens.calculatorInterButtonHorizontalSpacing.mdp

  // The display typography varies with both inputs, unlike the button typography, which follows
  // size alone.
  val calculatorDisplayTextStyle = displayTextStyle(stylesheet, inputs.size, inputs.displaySize)
  // Only a normal-state color is set for the display text; no pressed or disabled color is
  // supplied.
  val displayTextColor =
    MarketStateColors { normal(colorTokens.calculatorDisplayTextColor.toMarketColor()) }

  // Height and padding follow the size inputs, while the border color, stroke width and corner
  // radius come from fixed tokens.
  val displayStyle = MarketCalculatorDisplayStyle(
    textStyle = calculatorDisplayTextStyle,
    textColor = displayTextColor,
    height = displayHeight,
    padding = displayPadding(stylesheet, inputs.displaySize),
    borderStyle = MarketCalculatorDisplayBorderStyle(
      color = colorTokens.calculatorDisplayBorderColor.toMarketColor(),
      strokeWidth = dimenTokens.calculatorDisplayBorderStrokeWidth.mdp,
      cornerRadius = dimenTokens.calculatorDisplayBorderCornerRadius.mdp
    )
  )

  // The background defines pressed, disabled and normal colors, but the foreground defines only
  // disabled and normal, so no pressed foreground color is set.
  val defaultButtonStyle = MarketCalculatorButtonStyle(
    background = RectangleStyle(
      color = MarketStateColors {
        pressed(colorTokens.calculatorButtonDefaultVariantBackgroundPressedStateColor.toMarketColor())
        disabled(colorTokens.calculatorButtonDefaultVariantBackgroundDisabledStateColor.toMarketColor())
        normal(colorTokens.calculatorButtonDefaultVariantBackgroundNormalStateColor.toMarketColor())
      },
      borderRadius = dimenTokens.calculatorButtonBorderRadiusSize.mdp
    ),
    textStyle = buttonTextStyle(stylesheet, inputs.size),
    iconSize = iconSize(stylesheet, inputs.size).toMarketSize(),
    foreground = MarketStateColors {
      disabled(colorTokens.calculatorButtonDefaultVariantForegroundDisabledStateColor.toMarketColor())
      normal(colorTokens.calculatorButtonDefaultVariantForegroundNormalStateColor.toMarketColor())
    }
  )

  // Secondary operator buttons are built exactly like the default buttons and read only different
  // color tokens; any change to shared fields must be repeated in all three styles.
  val secondaryOperatorButtonStyle = MarketCalculatorButtonStyle(
    background = RectangleStyle(
      color = MarketStateColors {
        pressed(colorTokens.calculatorButtonSecondaryOperatorVariantBackgroundPressedStateColor.toMarketColor())
        disabled(colorTokens.calculatorButtonSecondaryOperatorVariantBackgroundDisabledStateColor.toMarketColor())
        normal(colorTokens.calculatorButtonSecondaryOperatorVariantBackgroundNormalStateColor.toMarketColor())
      },
      borderRadius = dimenTokens.calculatorButtonBorderRadiusSize.mdp
    ),
    textStyle = buttonTextStyle(stylesheet, inputs.size),
    iconSize = iconSize(stylesheet, inputs.size).toMarketSize(),
    foreground = MarketStateColors {
      disabled(colorTokens.calculatorButtonSecondaryOperatorVariantForegroundDisabledStateColor.toMarketColor())
      normal(colorTokens.calculatorButtonSecondaryOperatorVariantForegroundNormalStateColor.toMarketColor())
    }
  )

  // Primary operator buttons follow the same structure, using the primary-operator color tokens.
  val primaryOperatorButtonStyle = MarketCalculatorButtonStyle(
    background = RectangleStyle(
      color = MarketStateColors {
        pressed(colorTokens.calculatorButtonPrimaryOperatorVariantBackgroundPressedStateColor.toMarketColor())
        disabled(colorTokens.calculatorButtonPrimaryOperatorVariantBackgroundDisabledStateColor.toMarketColor())
        normal(colorTokens.calculatorButtonPrimaryOperatorVariantBackgroundNormalStateColor.toMarketColor())
      },
      borderRadius = dimenTokens.calculatorButtonBorderRadiusSize.mdp
    ),
    textStyle = buttonTextStyle(stylesheet, inputs.size),
    iconSize = iconSize(stylesheet, inputs.size).toMarketSize(),
    foreground = MarketStateColors {
      disabled(colorTokens.calculatorButtonPrimaryOperatorVariantForegroundDisabledStateColor.toMarketColor())
      normal(colorTokens.calculatorButtonPrimaryOperatorVariantForegroundNormalStateColor.toMarketColor())
    }
  )

  // Assembles the result; the default button style is passed as buttonStyle, and the two operator
  // variants are passed alongside it.
  MarketCalculatorStyle(
    spacingBelowDisplay = buttonRowSpacing,
    verticalSpacingsBetweenButtons = buttonVerticalSpacing,
    horizontalSpacingBetweenButtons = buttonHorizontalSpacing,
    displayStyle = displayStyle,
    buttonHeight = buttonHeight,
    buttonStyle = defaultButtonStyle,
    secondaryOperatorButtonStyle = secondaryOperatorButtonStyle,
    primaryOperatorButtonStyle = primaryOperatorButtonStyle
  )
}

/**
 * Picks a typography for each size pair: SMALL/SMALL uses tabularHeading30, and both SMALL/LARGE
 * and LARGE/SMALL use tabularDisplay10. Every branch is then copied with center alignment, so
 * display text is centered whatever typography is chosen.
 */
private fun displayTextStyle(
  stylesheet: MarketStylesheet,
  size: Calculator.Size,
  displaySize: Calculator.DisplaySize
): MarketTextStyle = with(stylesheet) {
  when (size) {
    Calculator.Size.SMALL -> when (displaySize) {
      Calculator.DisplaySize.SMALL -> typographies.tabularHeading30
      Calculator.DisplaySize.LARGE -> typographies.tabularDisplay10
    }
    Calculator.Size.LARGE -> when (displaySize) {
      Calculator.DisplaySize.SMALL -> typographies.tabularDisplay10
      Calculator.DisplaySize.LARGE -> typographies.tabularDisplay20
    }
  }
}.copy(textAlign = MarketTextAlignment.Center)

/**
 * Padding depends only on the display size, not the calculator size; FourDimenModel.of receives
 * the horizontal token first, then the vertical one.
 */
private fun displayPadding(
  stylesheet: MarketStylesheet,
  displaySize: Calculator.DisplaySize
) = with(stylesheet.dimenTokens) {
  when (displaySize) {
    Calculator.DisplaySize.SMALL -> {
      FourDimenModel.of(
        calculatorDisplaySmallSizeHorizontalPadding.mdp,
        calculatorDisplaySmallSizeVerticalPadding.mdp
      )
    }
    Calculator.DisplaySize.LARGE -> {
      FourDimenModel.of(
        calculatorDisplayLargeSizeHorizontalPadding.mdp,
        calculatorDisplayLargeSizeVerticalPadding.mdp
      )
    }
  }
}

/**
 * Button typography for a size matches the display typography for that size with a SMALL display;
 * for example, SMALL gives tabularHeading30 in both, but here no alignment override is applied.
 */
private fun buttonTextStyle(
  stylesheet: MarketStylesheet,
  size: Calculator.Size
): MarketTextStyle = with(stylesheet) {
  when (size) {
    Calculator.Size.SMALL -> typographies.tabularHeading30
    Calculator.Size.LARGE -> typographies.tabularDisplay10
  }
}

/**
 * Icon size tracks the calculator size alone, like the button height.
 */
private fun iconSize(
  stylesheet: MarketStylesheet,
  size: Calculator.Size
): DimenModel = with(stylesheet) {
  when (size) {
    Calculator.Size.SMALL -> dimenTokens.calculatorButtonIconSmallCalculatorSize.mdp
    Calculator.Size.LARGE -> dimenTokens.calculatorButtonIconLargeCalculatorSize.mdp
  }
}

/**
 * Passes the same dimension for both arguments, so an icon token of N yields an N by N size.
 */
private fun DimenModel.toMarketSize() = MarketSize(this, this)
