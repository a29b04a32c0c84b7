package com.squareup.transactionhistory.mappings

import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.transactionhistory.TransactionType

/**
 * Maps different [ListTransactionsResponse.Transaction.Type]s to the appropriate [TransactionType]
 *
 * WARNING! - When adding a mapping make sure to double check that all the code paths
 * leading to handling of a particular transaction type (or execution that depends on the transaction type) are
 * compatible with that new transaction type.
 */
internal enum class TransactionTypeMapping(
  internal val protoTransactionType: ListTransactionsResponse.Transaction.Type,
  internal val transactionHistoryTransactionType: TransactionType
) {
  /**
   * Each proto type may appear in at most one entry, because toTransactionType returns the first
   * entry whose protoTransactionType matches and would silently ignore a later duplicate.
   */
  SALE(
      protoTransactionType = ListTransactionsResponse.Transaction.Type.SALE,
      transactionHistoryTransactionType = TransactionType.SALE
  ),
  /**
   * Removing an entry makes toTransactionType throw for that proto type instead of falling back to
   * another value.
   */
  REFUND(
      protoTransactionType = ListTransactionsResponse.Transaction.Type.REFUND,
      transactionHistoryTransactionType = TransactionType.REFUND
  ),
  /**
   * A proto type with no entry here is not filtered out; it reaches toTransactionType and fails
   * with IllegalStateException.
   */
  EXCHANGE(
      protoTransactionType = ListTransactionsResponse.Transaction.Type.EXCHANGE,
      transactionHistoryTransactionType = TransactionType.EXCHANGE
  )
}
