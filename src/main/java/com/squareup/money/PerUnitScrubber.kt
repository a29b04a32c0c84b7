/*
 * Formats whole-amount money scrubbers for per-unit prices, capped at MAX_MONEY. Each proposed
 * amount becomes Money in the given currency, rendered with the unit abbreviation by
 * PerUnitFormatter, and the unit suffix is kept out of the selectable text.
 */
package com.squareup.money

import com.squareup.protos.common.CurrencyCode
import com.squareup.quantity.PerUnitFormatter

/**
 * Helper class for constructing money formatting scrubbers for per-unit services, like
 * `$2.00 /lb`.
 */
class PerUnitScrubber(
  private val currencyCode: CurrencyCode,
  private val formatter: PerUnitFormatter,
  zeroState: WholeUnitAmountScrubber.ZeroState,
  private val unitAbbreviation: String
) : WholeUnitAmountScrubber(MaxMoneyScrubber.MAX_MONEY, zeroState) {
  override fun formatAmount(proposedAmount: Long): String {
    val money = MoneyBuilder.of(proposedAmount, currencyCode)
    return formatter.format(money, unitAbbreviation).toString()
  }

  /**
   * A blank abbreviation gives no suffix.
   */
  override fun nonSelectableSuffix() =
    if (unitAbbreviation.isNotBlank()) formatter.unitSuffix(unitAbbreviation) else ""
}
