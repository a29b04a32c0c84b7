package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for the [com.squareup.ui.market.components.MarketStepper].
 *
 * @param stepperContentStyle The style describing the background and padding of the [com.squareup.ui.market.components.MarketStepper].
 * @param horizontalSpacing The spacing between the horizontal elements.
 * @param inputStyle The style of the input text.
 * @param inputTextPadding The padding between the text content and the edges of the input.
 * @param minWidth The minimum width of the stepper.
 * @param leadingButtonIconStyle The style of the leading icon and leading button.
 * @param trailingButtonIconStyle The style of the trailing icon and trailing button.
 */
data class MarketStepperStyle(
  val stepperContentStyle: MarketStepperContentStyle,
  val horizontalSpacing: DimenModel,
  val inputStyle: MarketLabelStyle,
  val inputTextPadding: FourDimenModel,
  val minWidth: DimenModel,
  val leadingButtonIconStyle: MarketStepperIconStyle,
  val trailingButtonIconStyle: MarketStepperIconStyle
)
