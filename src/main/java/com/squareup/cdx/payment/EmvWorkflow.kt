/*
 * Converts payment requests and reader messages into reader commands and workflow outcomes. Reader
 * readiness decides whether to abort while waiting for card removal. Requests become a
 * StartEmvPaymentInteraction with an amount, a timestamp and a transaction type. Standard payment
 * messages map to termination reasons, with GenericDecline as the fallback.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ReaderMessage.ReaderInput.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage.CallYourBank
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage.Declined
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage.None
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage.NotAccepted
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage.ProcessingError
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput.StandardPaymentMessage.TryAgain
import com.squareup.cardreader.createEmvPaymentInteraction
import com.squareup.cardreader.lcr.CrPaymentTransactionType
import com.squareup.cardreader.lcr.CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE
import com.squareup.cardreader.lcr.CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND
import com.squareup.cardreaders.PaymentReadiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.PaymentInteractionRequest.EmvPaymentInteraction.TransactionType.Payment
import com.squareup.cdx.payment.PaymentInteractionRequest.EmvPaymentInteraction.TransactionType.Refund

import shadow.timber.log.Timber

/**
 * Negative amount sent in place of an authorized amount for name-off-dip interactions.
 */
private const val NAME_OFF_DIP_AMOUNT: Long = -1L

/**
 * Returns true only when the reader is disconnected or tampered. Ready, mid-payment, stale dipped
 * card, firmware update and secure session states keep waiting. The when has no else branch, so a
 * new readiness subtype must be classified here before this compiles.
 */
internal fun PaymentReadiness.shouldAbortPaymentWhenWaitingForRemoval(): Boolean {
  return when (emvDipReady) {
    is Ready,
    NotReady.InPayment,
    NotReady.StaleDippedCard,
    is NotReady.FirmwareUpdateNotReady,
    is NotReady.SecureSessionNotReady -> false
    NotReady.NotConnected,
    NotReady.Tampered -> true
  }
}

/**
 * Accepts only EMV and name-off-dip requests; any other subtype throws IllegalStateException.
 */
internal fun PaymentInteractionRequest.toPaymentInteraction() : StartEmvPaymentInteraction {
  val currentTime: Long
  val amount: Long
  val transactionType: CrPaymentTransactionType

  when (this) {
    is PaymentInteractionRequest.EmvPaymentInteraction -> {
      currentTime = currentTimeMillis
      amount = amountAuthorized
      transactionType = when (this.transactionType) {
        Payment -> CR_PAYMENT_TRANSACTION_TYPE_PURCHASE
        Refund -> CR_PAYMENT_TRANSACTION_TYPE_REFUND
      }
    }
    is PaymentInteractionRequest.NameOffDipInteraction -> {
      // A name-off-dip request has no timestamp of its own, so it takes the clock at conversion
      // time.
      currentTime = System.currentTimeMillis()
      amount = NAME_OFF_DIP_AMOUNT
      transactionType = CR_PAYMENT_TRANSACTION_TYPE_PURCHASE
    }
    else -> throw IllegalStateException(
        "Can't handle $this here!"
    )
  }
  // Arguments go in amount, time, type order; for example, a name-off-dip yields (-1, now,
  // PURCHASE).
  return createEmvPaymentInteraction(amount, currentTime, transactionType)
}

/**
 * Only CallYourBank, NotAccepted and TryAgain keep a distinct reason. Declined, None,
 * ProcessingError and any unlisted message become GenericDecline, and unlisted messages are also
 * logged at debug level.
 */
internal fun StandardPaymentMessage.toTerminatedReason():
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason =
    when (this) {
      CallYourBank -> PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.CallBank
      NotAccepted -> PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NotAccepted
      TryAgain -> PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.TryAgain
      Declined,
      None,
      ProcessingError -> PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.GenericDecline
      else -> {
        Timber.d("Unmapped termination standard message: %s", this)
        PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.GenericDecline
      }
    }
