package com.squareup.ui.settings.signatureAndReceipt

/** Local settings abstraction to check status of skip receipt screen flag and reconcile state. */
interface SkipReceiptScreenSettings {

  /** Whether to skip the receipt screen for fast checkout sales. */
  fun skipReceiptScreenForFastCheckout(): Boolean

  /** Sets whether skip receipt screen for fast checkout sales is enabled. */
  fun updateSkipReceiptScreenSettings(isChecked: Boolean)

  /** Whether the receipt screen can be skipped. */
  fun canSkipReceiptScreen(): Boolean
}
