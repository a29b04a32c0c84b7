/*
 * Declares a Workflow contract: given a push payment type and an optional amount, it renders
 * loading, a QR code with buyer URL and supported wallets, or a retryable error, and emits a
 * PushPaymentBuyer as output.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.workflow1.Workflow

/**
 * Type arguments follow workflow1 order: props, output, rendering.
 */
interface QrCodeWorkflow : Workflow<
  QrCodeWorkflow.Props,
  PushPaymentBuyer,
  QrCodeWorkflow.Rendering
> {
  interface Rendering {
    object Loading : Rendering

    data class Showing(
      val buyerUrl: BuyerUrl,
      val supportedPaymentMethods: List<DigitalWallet>
    ) : Rendering

    /**
     * onRetry lets the screen ask the workflow to try again after a failure.
     */
    data class Error(
      val error: QrCodeError,
      val onRetry: () -> Unit,
    ) : Rendering
  }

  data class Props(
    val pushPaymentType: PushPaymentType,
    val amount: Money?
  )
}
