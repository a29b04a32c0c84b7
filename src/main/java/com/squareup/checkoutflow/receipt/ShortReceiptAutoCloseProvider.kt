/*
 * Provides a receipt auto-close override with a fixed delay of two seconds.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseOverride
import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShortReceiptAutoCloseProvider @Inject constructor() : ReceiptAutoCloseProvider {
  /**
   * Builds a new override on each read; TimeUnit turns 2 seconds into 2000 milliseconds.
   */
  override val receiptAutoCloseOverride: ReceiptAutoCloseOverride
    get() = ReceiptAutoCloseOverride.HasReceiptAutoCloseOverride(TimeUnit.SECONDS.toMillis(2))
}
