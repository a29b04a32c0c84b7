/*
 * Enumerates the three transaction kinds: sale, refund and exchange.
 */
package com.squareup.transactionhistory

enum class TransactionType {
  SALE,
  REFUND,
  EXCHANGE
}
