package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

/**
 * Outputs of the e-money Miryo workflow.
 */
internal sealed class EmoneyMiryoOutput {
  /** Miryo should be restarted. */
  data object Restart : EmoneyMiryoOutput()

  /** Miryo should be cancelled. */
  data object Cancel : EmoneyMiryoOutput()

  /** Miryo should be started on the reader. */
  data object StartMiryoOnReader : EmoneyMiryoOutput()

  /**
   * Cancels Miryo after a retryable error.
   */
  data class CancelMiryoAfterRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyMiryoOutput()

  /**
   * The Miryo charge ended without moving money.
   */
  data class NoMoneyMoved(
    val tmnDisplayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest
  ) : EmoneyMiryoOutput()

  /**
   * Cancels Miryo after a fatal error.
   */
  data class CancelMiryoAfterFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyMiryoOutput()

  /**
   * The Miryo charge ended and money moved.
   */
  data class MoneyMoved(
    val tmnDisplayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest
  ) : EmoneyMiryoOutput()
}
