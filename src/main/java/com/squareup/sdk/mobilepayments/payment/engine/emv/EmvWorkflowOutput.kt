package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

/**
 * Output types from the EMV workflow, either events or results.
 */
internal sealed class EmvWorkflowOutput {

  /** The domain of events emitted as this workflow states change and readers return information */
  sealed class Event : EmvWorkflowOutput() {
    /**
     * Indicates that there were no readers available to process the payment.
     */
    data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()

    /**
     * Indicates that this payment has just started authorizing with the server.
     */
    data class AuthorizingWithServer(val card: CardDescription) : Event()

    /**
     * We're currently processing the payment against the backend.
     */
    data class Processing(
      val inputMethod: InputMethod,
      val isCancelable: Boolean,
    ) : Event()

    /**
     * We're currently collecting the pin.
     */
    data class CollectingPin(
      val inputMethod: InputMethod,
      val isCancelable: Boolean,
    ) : Event()

    /**
     * Event indicating that the NFC interaction has timed out.
     */
    data class NfcTimeout(val offlineMode: Boolean) : Event()

    /**
     * Indicates the EMV payment is no longer cancelable.
     */
    data object PaymentNoLongerCancelable : Event()

    /**
     * Indicates that something failed in the middle of a payment and that the Payment can be retried.
     */
    data class RetryableError(val reason: RetryableErrorReason) : Event()
  }

  /**
   * The domain of results returned once the EMV workflow has finished.
   */
  sealed class Result : EmvWorkflowOutput()  {
    /**
     * Every result may carry the server-side payment, so callers can read it without matching on
     * the subtype; only EmvPaymentSuccess makes it non-null.
     */
    abstract val connectPayment: Payment?

    /**
     * The payment was canceled in the EMV workflow.
     */
    data class Canceled(
      val reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
      val errors: List<Error> = emptyList(),
      override val connectPayment: Payment? = null,
      val offlineMode: Boolean,
    ) : Result()

    /**
     * The payment finished offline, carrying the EMV payload.
     */
    data class OfflineEmvResult(
      val payload: PaymentEngineOutput.Result.PaymentPayload.EmvPayload,
    ) : Result() {
      // Typed as Nothing? so the compiler knows an offline result never has a server payment; the
      // EMV payload is the only record of it.
      override val connectPayment: Nothing? = null
    }

    /**
     * The EMV payment succeeded.
     */
    data class EmvPaymentSuccess(
      val payment: com.squareup.sdk.mobilepayments.payment.Payment,
      override val connectPayment: Payment,
      val readerType: CardreaderType?,
      val readerRequestsSignature: Boolean,
      val issuerRequestsSignature: Boolean,
    ) : Result()

    /**
     * The EMV payment failed; the failed payment, if any, is exposed as [connectPayment].
     */
    data class EmvPaymentFailure(
      val failure: CreatePaymentResult.PaymentFailure,
    ) : Result() {
      /**
       * Taken from the failure instead of passed in, so it always matches the failed payment
       * inside it; it is null when no payment was created.
       */
      override val connectPayment: Payment? = failure.failedPayment
    }

    /**
     * A fatal error has occurred in the EMV workflow.
     */
    data class FatalError(
      val reason: FatalErrorReason,
      val errors: List<Error> = emptyList(),
      override val connectPayment: Payment? = null,
      val offlineMode: Boolean,
    ) : Result()

    /**
     * A card was swiped in the EMV workflow.
     */
    data class CardSwiped(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: CreatePaymentParameters.FallbackType,
    ) : Result() {
      /**
       * A swipe ends this workflow before any payment is created; the swipe and its fallback type
       * are handed on so the payment can be made from the swipe.
       */
      override val connectPayment: Nothing? = null
    }

    /**
     * A Value Added Services response was returned by the reader in the EMV workflow.
     */
    data class VasResponseOutput(
      val readerVasResponse: ReaderVasResponse,
    ) : Result() {
      /**
       * A Value Added Services response comes without a payment, so there is never a server
       * payment to expose.
       */
      override val connectPayment: Nothing? = null
    }
  }
}
