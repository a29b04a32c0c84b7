package com.squareup.sdk.mobilepayments.payment.manager

private const val PAYMENT_START_CATALOG = "paymentmanager_start"
private const val PAYMENT_SUCCESS_CATALOG = "paymentmanager_success"
private const val PAYMENT_FAILURE_CATALOG = "paymentmanager_failure"
private const val PAYMENT_CANCEL_CATALOG = "paymentmanager_cancel"

/**
 * Maps the offline mode flag to "TRUE" or "FALSE", or "NOT_DETERMINED" when it is unknown.
 */
internal fun Boolean?.offlineModeToString(): String {
  // A null flag, meaning offline mode is unknown, maps to "NOT_DETERMINED".
  return when (this) {
    true -> "TRUE"
    false -> "FALSE"
    else -> "NOT_DETERMINED"
  }
}
