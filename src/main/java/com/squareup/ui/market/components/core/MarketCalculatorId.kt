/*
 * Defines a calculator's id tree: a data object extending MarketId whose nested MarketId subtypes
 * name each key and the display, with one parameterized type covering all ten digits.
 */
package com.squareup.ui.market.components.core

public data object MarketCalculatorId : MarketId() {

  public data class DigitButton(public val n: Int) : MarketId() {
    init {
      // require throws IllegalArgumentException before construction finishes, so DigitButton(10)
      // or DigitButton(-1) can never exist, while DigitButton(7) equals any other DigitButton(7)
      // because data classes compare by value.
      require(n in 0..9) { "n must be between 0 and 9, got: $n" }
    }
  }

  public data object AddButton : MarketId()

  public data object AllClearButton : MarketId()

  public data object ClearButton : MarketId()

  public data object BackspaceButton : MarketId()

  public data object DecimalPointButton : MarketId()

  public data object DivideButton : MarketId()

  public data object EqualButton : MarketId()

  public data object MultiplyButton : MarketId()

  public data object PercentButton : MarketId()

  public data object PlusMinusButton : MarketId()

  public data object SubtractButton : MarketId()

  public data object Display : MarketId()
}
