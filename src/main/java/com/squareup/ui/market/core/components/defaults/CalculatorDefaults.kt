/*
 * Internal calculator fallbacks: small for both the calculator and its display.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Calculator

internal object CalculatorDefaults {
  val size = Calculator.Size.SMALL
  val displaySize = Calculator.DisplaySize.SMALL
}
