package com.squareup.transactionhistory

/**
 * Kind of tender recorded in TenderInfo, including UNKNOWN.
 */
enum class TenderType {
  UNKNOWN,
  CARD,
  CASH,
  NO_SALE,
  OTHER,
  WALLET,
  GENERIC,
  ZERO_AMOUNT,
  EXTERNAL
}
