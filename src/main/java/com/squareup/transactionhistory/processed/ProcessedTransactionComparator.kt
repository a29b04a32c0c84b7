package com.squareup.transactionhistory.processed

import java.util.Comparator

/**
 * Compares two dates. This should be used to sort [ProcessedTransactionSummary]s by date, ensuring
 * the earliest date is the last one in the list.
 */
object ProcessedTransactionComparator : Comparator<ProcessedTransactionSummary> {
  /**
   * Arguments are swapped so later dates sort first, e.g. a date from yesterday comes before one
   * from last week.
   */
  override fun compare(
    lhs: ProcessedTransactionSummary,
    rhs: ProcessedTransactionSummary
  ): Int = rhs.date.compareTo(lhs.date)
}
