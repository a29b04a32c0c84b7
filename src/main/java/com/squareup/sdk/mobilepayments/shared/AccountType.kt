package com.squareup.sdk.mobilepayments.shared

/**
 * SDK account type.
 * Matches PaymentAccountType in the cardreader.
 */
enum class AccountType {
  /**
   * Keep these entries in step with both mappings in AccountTypeKt.
   */
  DEFAULT,
  SAVINGS,
  DEBIT,
  CREDIT
}
