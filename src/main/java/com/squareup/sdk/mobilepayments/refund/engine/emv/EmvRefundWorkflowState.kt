/*
 * Models every state an EMV refund can be in as a closed sealed hierarchy, so a `when` over it
 * must handle each case. The states under InRefund each carry the active EmvPaymentInteraction.
 * Initializing and WaitingForReader carry no interaction, and WaitingForReader records why it is
 * waiting through a nested reason type.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.container.Loggable
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason

internal sealed class EmvRefundWorkflowState : Loggable {

  /**
   * Logs only the runtime subclass name, such as "PinEntry", so field values like the card
   * description, accounts or destinationId never reach the log string.
   */
  override fun toLogString() = javaClass.simpleName

  sealed class InRefund : EmvRefundWorkflowState() {
    /**
     * Every InRefund state must supply the interaction, so code holding any InRefund can reach it
     * without matching on the concrete subclass.
     */
    abstract val emvPaymentInteraction: EmvPaymentInteraction

    data class WaitingForDipOrTap(override val emvPaymentInteraction: EmvPaymentInteraction) :
      InRefund()

    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val pinRequired: Boolean,
      val emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest,
    ) : InRefund()

    data class AccountSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val accounts: List<PaymentAccountType>,
    ) : InRefund()

    data class AuthorizingWithChipCard(override val emvPaymentInteraction: EmvPaymentInteraction) :
      InRefund()

    data class ApplicationSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val applications: List<EmvApplication>,
    ) : InRefund()

    data class PinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
    ) : InRefund()

    data class Finishing(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val destinationId: String,
    ) : InRefund()

    /**
     * The reader error is typed as a retryable reason, so only retryable reader errors can be held
     * in this state.
     */
    data class WaitingForCardAction(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val readerError: RefundRetryableErrorReason.RetryableReaderErrorReason,
    ) : InRefund()
  }

  data object Initializing : EmvRefundWorkflowState()

  data class WaitingForReader(val reason: WaitingForReaderReason) : EmvRefundWorkflowState() {
    sealed class WaitingForReaderReason {
      data class ReaderNotReady(val notReady: Readiness.NotReady) : WaitingForReaderReason()
      /**
       * Unlike the other two reasons, NfcTimedOut is a data-less singleton, so every instance of
       * it is equal.
       */
      data object NfcTimedOut : WaitingForReaderReason()
      data class StaleDipFromPreviousRefund(val previousRefundParameters: RefundParameters) :
        WaitingForReaderReason()
    }
  }
}
