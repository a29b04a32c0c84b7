package com.squareup.sdk.mobilepayments.payment.emoney

/**
 * Represents the type of [EmoneyRequest].
 */
internal enum class EmoneyRequestType {
  /** Request to check balance amount */
  CHECK_BALANCE,

  /** Request to process payment for a specified amount */
  PAYMENT_PROCESSING,
}
