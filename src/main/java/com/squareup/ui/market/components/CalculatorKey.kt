package com.squareup.ui.market.components

/**
 * A calculator key on the keypad.
 */
sealed interface CalculatorKey {

  data object Equal : CalculatorKey

  // region digits
  data class DigitKey(val n: Int) : CalculatorKey
  // endregion

  // region operations
  data object Backspace : CalculatorKey

  data object Percent : CalculatorKey

  data object PlusMinus : CalculatorKey

  data object DecimalPoint : CalculatorKey

  data object Add : CalculatorKey

  data object Subtract : CalculatorKey

  data object Multiply : CalculatorKey

  data object Divide : CalculatorKey
  // endregion

  // region clear keys
  data object AllClear : CalculatorKey

  data object Clear : CalculatorKey
  // endregion
}
