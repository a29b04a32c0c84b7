/*
 * Models the orchestrator's states, each carrying the PaymentEngineProperties it holds so that
 * value is readable in any state; StoringPaymentOffline adds the engine's payment payload and
 * FatalError adds the failure reason.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

/**
 * Represents the possible states of the payment orchestrator.
 */
internal sealed class PaymentOrchestratorState {
  abstract val engineProps: PaymentEngineProperties

  data class RenderingPaymentEngine(
      override val engineProps: PaymentEngineProperties
  ) : PaymentOrchestratorState()

  /**
   * Narrowing engineProps to CreatePaymentProperties means this state can only hold a payment
   * being created, never one being completed.
   */
  data class StoringPaymentOffline(
      val payload: PaymentEngineOutput.Result.PaymentPayload,
      override val engineProps: PaymentEngineProperties.CreatePaymentProperties
  ) : PaymentOrchestratorState()

  data class FatalError(
    val fatalErrorReason: FatalErrorReason,
    override val engineProps: PaymentEngineProperties
  ) : PaymentOrchestratorState()
}
