package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Styling information for a calculator.
 */
public data class MarketCalculatorStyle(
  val spacingBelowDisplay: DimenModel,
  val verticalSpacingsBetweenButtons: DimenModel,
  val horizontalSpacingBetweenButtons: DimenModel,
  val displayStyle: MarketCalculatorDisplayStyle,
  val buttonHeight: DimenModel,
  val buttonStyle: MarketCalculatorButtonStyle,
  val secondaryOperatorButtonStyle: MarketCalculatorButtonStyle,
  val primaryOperatorButtonStyle: MarketCalculatorButtonStyle,
)
