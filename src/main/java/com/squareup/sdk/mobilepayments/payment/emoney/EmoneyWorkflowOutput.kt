/*
 * Lists every result the e-money workflow can emit: a completed payment with or without full
 * details, a proposal failure, user or reader cancellations, balance-check results, and reader
 * readiness errors.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreaders.Readiness
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult

internal sealed class EmoneyWorkflowOutput {
  /**
   * Holds both the SDK payment and its Connect proto; remainingBalance may be left out and is then
   * null.
   */
  internal data class PaymentProcessingComplete(
    val payment: Payment.OnlinePayment,
    val connectPayment: com.squareup.protos.connect.v2.Payment,
    val remainingBalance: Money? = null
  ) : EmoneyWorkflowOutput()

  internal data class PaymentProcessingFailure(
    val failure: CreatePaymentProposalResult.PaymentProposalFailure
  ) : EmoneyWorkflowOutput()

  /**
   * Success with only the payment id; unlike PaymentProcessingComplete, remainingBalance has no
   * default and must be passed, even as null.
   */
  internal data class PaymentProcessingCompleteWithoutDetails(
    val paymentId: String,
    val remainingBalance: Money?
  ) : EmoneyWorkflowOutput()

  internal data class PaymentProcessingUserCanceledRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyWorkflowOutput()

  internal data class PaymentProcessingUserCanceledFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyWorkflowOutput()

  internal data object PaymentProcessingReaderCancel : EmoneyWorkflowOutput()

  internal data object CheckBalanceComplete : EmoneyWorkflowOutput()

  internal data object CheckBalanceCancel : EmoneyWorkflowOutput()

  /**
   * Nesting lets a parent handle both readiness failures in one branch, each with its
   * Readiness.NotReady state.
   */
  internal sealed class PaymentInteractionError : EmoneyWorkflowOutput() {
    internal data class ErrorStartingTmnInteraction(
      val reason: Readiness.NotReady
    ) : PaymentInteractionError()
    internal data class ReaderBecameUnavailableForTmn(
      val reason: Readiness.NotReady
    ) : PaymentInteractionError()
  }
}
