/*
 * Result of a Reader SDK payment: success with payment id and receipt details, network error, or
 * cancellation.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo

sealed class ReaderSdkOutput {
  data class Success(
    val paymentId: String,
    val receiptInfo: ReceiptInfo,
  ) : ReaderSdkOutput()

  object NetworkError : ReaderSdkOutput()

  object Canceled : ReaderSdkOutput()
}
