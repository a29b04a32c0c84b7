package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import javax.inject.Inject

/**
 * A [Formatter] for [Money] values that prepends a "+" to positive numbers.
 */
class PositiveNegativeFormatter @Inject constructor(
  private val baseFormatter: Formatter<Money>
) : Formatter<Money> {

  /**
   * Null formats to an empty string rather than throwing.
   */
  override fun format(money: Money?): CharSequence {
    if (money == null) return ""
    return buildString {
      // Only positive amounts get "+"; the sign of negatives and the absence of a sign on zero
      // come from the base formatter.
      if (MoneyMath.isPositive(money)) {
        append("+")
      }
      append(baseFormatter.format(money))
    }
  }
}
