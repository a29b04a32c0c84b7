package com.squareup.cardreader

/**
 * Kind of card transaction being performed.
 */
enum class TransactionType {
  /** A regular purchase. */
  PAYMENT,

  /** A refund. */
  REFUND
}
