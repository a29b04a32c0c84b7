@file:JvmName("ProcessedTransactionsLoaderKt")

package com.squareup.transactionhistory.processed

import java.util.Comparator

/**
 * Convenience to indicate that no ordering is required.
 */
val NO_OP_COMPARATOR = Comparator<ProcessedTransactionSummary> { _, _ -> 0 }
