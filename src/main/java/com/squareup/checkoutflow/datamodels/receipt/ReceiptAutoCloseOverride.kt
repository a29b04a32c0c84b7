package com.squareup.checkoutflow.datamodels.receipt

/**
 * Override for the receipt auto-close delay: either none, or a duration in milliseconds.
 */
sealed class ReceiptAutoCloseOverride {
  /**
   * No override value has been indicated.
   */
  object NoOverride : ReceiptAutoCloseOverride()

  /**
   * The override value is defined by the delay in milliseconds.
   */
  data class HasReceiptAutoCloseOverride(val durationMs: Long) : ReceiptAutoCloseOverride()
}
