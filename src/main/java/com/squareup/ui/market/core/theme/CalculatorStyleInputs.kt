package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Calculator

/**
 * [Calculator] style inputs.
 */
public data class CalculatorStyleInputs(
  val size: Calculator.Size,
  val displaySize: Calculator.DisplaySize
)
