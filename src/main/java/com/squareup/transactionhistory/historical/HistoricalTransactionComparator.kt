/*
 * Orders transaction summaries so that pending ones come before processed ones, then newest date
 * first within each group.
 */
package com.squareup.transactionhistory.historical

import java.util.Comparator

object HistoricalTransactionComparator : Comparator<HistoricalTransactionSummary> {
  override fun compare(
    lhs: HistoricalTransactionSummary,
    rhs: HistoricalTransactionSummary
  ): Int {
    if (lhs == rhs) return 0
    val result = when {
      lhs.isPending() == rhs.isPending() -> 0
      lhs.isPending() -> -1
      else -> 1
    }
    // The operands are swapped here, so a later date sorts first.
    return if (result != 0) result else rhs.date.compareTo(lhs.date)
  }
}
