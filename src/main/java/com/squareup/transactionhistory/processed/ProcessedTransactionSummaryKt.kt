@file:JvmName("ProcessedTransactionSummaryKt")

package com.squareup.transactionhistory.processed

import com.squareup.transactionhistory.TransactionIds

/**
 * Convenience extensions to simplify conversions between [ProcessedTransactionSummary] objects
 * and [TransactionIds] objects.
 */
val ProcessedTransactionSummary.transactionIds: TransactionIds
  get() = TransactionIds.newTransactionIds(clientId, serverId)
