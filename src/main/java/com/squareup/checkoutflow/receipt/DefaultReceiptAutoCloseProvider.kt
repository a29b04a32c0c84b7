/*
 * Supplies the receipt auto-close setting by returning a fixed no-override value from a getter on
 * every read.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseOverride
import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseProvider
import javax.inject.Inject

/** Default [ReceiptAutoCloseProvider] that never overrides the receipt auto-close. */
class DefaultReceiptAutoCloseProvider @Inject constructor() : ReceiptAutoCloseProvider {

  override val receiptAutoCloseOverride: ReceiptAutoCloseOverride
    get() = ReceiptAutoCloseOverride.NoOverride
}
