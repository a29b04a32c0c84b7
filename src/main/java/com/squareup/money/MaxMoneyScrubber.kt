package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.text.Scrubber

/**
 * A Scrubber that replaces amounts above [max] with the formatted [max].
 */
class MaxMoneyScrubber(
  private val moneyExtractor: MoneyExtractor,
  private val moneyFormatter: Formatter<Money>,
  var max: Money
) : Scrubber {
  override fun scrub(proposed: String?): String? {
    if (proposed == null) return null
    val money = moneyExtractor.extractMoney(proposed)
    // Only the amount is compared, not the currency. An unparseable string gives null and is
    // passed through unchanged.
    if (money != null && money.amount > max.amount) {
      return moneyFormatter.format(max).toString()
    }
    return proposed
  }

  companion object {
    /** The max number of digits for a price. */
    private const val MAX_PRICE_DIGITS = 8

    /** The largest amount with [MAX_PRICE_DIGITS] digits. */
    const val MAX_MONEY = 1e8.toLong() - 1
  }
}
