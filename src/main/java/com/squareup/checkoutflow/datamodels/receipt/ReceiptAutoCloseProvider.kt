/*
 * Exposes a receipt auto-close override and reports whether it sets a delay.
 */
package com.squareup.checkoutflow.datamodels.receipt

interface ReceiptAutoCloseProvider {
  val receiptAutoCloseOverride: ReceiptAutoCloseOverride

  /**
   * False for NoOverride, true only when a duration is given.
   */
  fun hasReceiptAutoCloseOverride() =
    receiptAutoCloseOverride is ReceiptAutoCloseOverride.HasReceiptAutoCloseOverride
}
