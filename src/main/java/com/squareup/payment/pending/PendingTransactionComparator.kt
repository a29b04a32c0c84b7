/*
 * Orders pending transaction summaries newest first: it compares rhs's date against lhs's, so
 * sorting puts later dates earlier.
 */
package com.squareup.payment.pending

import com.squareup.transactionhistory.pending.PendingTransactionSummary
import java.util.Comparator

object PendingTransactionComparator : Comparator<PendingTransactionSummary> {
  override fun compare(
    lhs: PendingTransactionSummary,
    rhs: PendingTransactionSummary
  ): Int = rhs.date.compareTo(lhs.date)
}
