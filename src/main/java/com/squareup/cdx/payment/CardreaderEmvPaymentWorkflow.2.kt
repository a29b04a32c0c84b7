package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.supportsSwipes
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import logcat.LogPriority
import logcat.logcat

/**
 * Only connected smart readers are searched, so a reader that is disconnected or not smart gives
 * null even when its identifier matches.
 */
fun Cardreaders.CardreadersState.findReader(identifier: CardreaderIdentifier): Cardreader.Connected.ConnectedSmart? {
  return allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
      .firstOrNull { reader -> reader.identifier == identifier }
}

internal fun Cardreader.emvReadiness(): Readiness {
  return when (this) {
    is Cardreader.Connected.ConnectedSmart -> interactionReadiness.run {
      // Dip readiness is preferred; when dip is not Ready the tap state is returned whatever it
      // is, so a reader that can only tap still reports its tap state.
      if (emvDipReady is Readiness.Ready) emvDipReady else emvTapReady
    }
    else -> Readiness.NotReady.NotConnected
  }
}

internal fun EmvPaymentInteractionRequest.toEmvPaymentInteraction(
  paymentCardreaders: Cardreaders,
  readerFeatures: CardreaderFeatures
): PaymentFeatureMessage {
  return when (this) {
    is EmvPaymentInteractionRequest.PaymentInteraction -> {
      val paymentType = when (transactionType) {
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment ->
          PaymentFeatureMessage.PaymentTransactionType.PURCHASE
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund ->
          PaymentFeatureMessage.PaymentTransactionType.REFUND
      }
      if (isStoreAndForwardPayment) {
        PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(
            amountAuthorized,
            paymentType,
            currentTimeMillis,
            paymentCardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
        )
      } else {
        PaymentFeatureMessage.StartEmvPaymentInteraction(
            amountAuthorized,
            paymentType,
            currentTimeMillis,
            paymentCardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
        )
      }
    }
    is EmvPaymentInteractionRequest.VasPaymentInteraction -> {
      PaymentFeatureMessage.StartVasPaymentInteraction(
          merchantLoyaltyId,
          passUrl,
          amountAuthorized,
          currentTimeMillis,
          paymentCardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
      )
    }
    is EmvPaymentInteractionRequest.NameOffDipInteraction -> {
      // This takes the current clock itself, unlike the branches above, which use the request's
      // currentTimeMillis.
      PaymentFeatureMessage.GetCardInfo(System.currentTimeMillis())
    }
  }
}

internal fun Cardreaders.CardreadersState.hasSwipeReader(): Boolean {
  // True when at least one reader supports swipes; an empty reader list gives false.
  return allCardreaders.any { reader -> reader.supportsSwipes() }
}

internal fun StandardPaymentMessage.toTerminatedReason(): TerminatedReason {
  return when (this) {
    // No message, a decline and a processing error all map to the same generic decline.
    StandardPaymentMessage.None,
    StandardPaymentMessage.Declined,
    StandardPaymentMessage.ProcessingError -> TerminatedReason.GenericDecline
    StandardPaymentMessage.CallYourBank -> TerminatedReason.CallBank
    StandardPaymentMessage.NotAccepted -> TerminatedReason.NotAccepted
    StandardPaymentMessage.TryAgain -> TerminatedReason.TryAgain
    StandardPaymentMessage.LoyaltyPassManuallySelected -> TerminatedReason.LoyaltyPassManuallySelected
    StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> TerminatedReason.InsertSwipeOrTryAnotherCard
    else -> {
      logcat(LogPriority.INFO) {
        "Unmapped termination standard message: $this"
      }
      TerminatedReason.GenericDecline
    }
  }
}
