/*
 * Converts a proto transaction type to a TransactionType by finding its entry in
 * TransactionTypeMapping, and throws when no entry matches.
 */
@file:JvmName("TransactionTypeMappingKt")

package com.squareup.transactionhistory.mappings

import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.transactionhistory.TransactionType

internal fun ListTransactionsResponse.Transaction.Type.toTransactionType(): TransactionType {
  // The first matching entry in declaration order wins.
  val transactionType = TransactionTypeMapping
      .values()
      .firstOrNull { transactionTypeMapping -> transactionTypeMapping.protoTransactionType == this }
      ?.transactionHistoryTransactionType

  // Throws IllegalStateException for any proto type without an entry.
  return checkNotNull(transactionType) { "Unrecognized transaction type: $this" }
}
