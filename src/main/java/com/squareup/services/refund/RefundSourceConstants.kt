/*
 * Holds the string values that refund and payment fields are compared against.
 * ConnectV2RefundService checks refund status against PENDING and COMPLETED.
 */
package com.squareup.services.refund

object RefundSourceConstants {
  //Common
  const val PENDING: String = "PENDING"
  const val COMPLETED: String = "COMPLETED"
  const val REJECTED: String = "REJECTED"
  const val FAILED: String = "FAILED"

  //Payment method types
  const val WALLET: String = "WALLET"
  const val EXTERNAL: String = "EXTERNAL"
  const val CASH: String = "CASH"
  const val CARD: String = "CARD"
  const val BANK_ACCOUNT: String = "BANK_ACCOUNT"

  //Card types and methods
  const val VOID: String = "void"
  const val CREDIT: String = "credit"
  const val DEBIT: String = "debit"
}
