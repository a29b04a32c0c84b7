package com.squareup.checkoutflow.core.selectpaymentmethod

enum class NfcState {
  AVAILABLE, // In the field, ready and waiting for tap
  /**
   * Usable without waiting for a tap.
   */
  AVAILABLE_WITHOUT_TAP,
  DISABLED, // Unavailable, nothing can be done with a reader
  // We can't get the reader out of the idle state
  TIMED_OUT // Like DISABLED, but likely recoverable
}
