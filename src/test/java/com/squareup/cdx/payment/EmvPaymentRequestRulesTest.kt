package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Rules an EMV card payment rests on in CardreaderEmvPaymentWorkflow: which message starts the
 * payment on the reader, and which reason a terminated payment is reported with.
 */
class EmvPaymentRequestRulesTest {
  private fun features(speDrivenVolume: Boolean) = Proxy.newProxyInstance(
    javaClass.classLoader, arrayOf(CardreaderFeatures::class.java)
  ) { proxy, method, args ->
    when (method.name) {
      "getSupportsSpeDrivenPaymentVolume" -> speDrivenVolume
      "equals" -> proxy === args[0]
      "hashCode" -> 0
      "toString" -> "features"
      else -> false
    }
  } as CardreaderFeatures

  private val cardreaders = Proxy.newProxyInstance(
    javaClass.classLoader, arrayOf(Cardreaders::class.java)
  ) { _, method, _ ->
    when (method.name) {
      "getPaymentVolumePercent" -> 40
      else -> throw UnsupportedOperationException(method.name)
    }
  } as Cardreaders

  @Test fun requestsBecomeTheReaderMessageThatStartsThePayment() {
    // A refund runs as a REFUND transaction; the reader only gets the volume when it drives it.
    assertEquals(
      PaymentFeatureMessage.StartEmvPaymentInteraction(1_500L, PaymentTransactionType.REFUND, 7L, null),
      PaymentInteraction(TransactionType.Refund, 7L, 1_500L)
        .toEmvPaymentInteraction(cardreaders, features(speDrivenVolume = false))
    )
    // An offline (store-and-forward) payment starts the reader's store-and-forward interaction.
    assertEquals(
      PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(
        2_000L, PaymentTransactionType.PURCHASE, 9L, 40
      ),
      PaymentInteraction(TransactionType.Payment, 9L, 2_000L, isStoreAndForwardPayment = true)
        .toEmvPaymentInteraction(cardreaders, features(speDrivenVolume = true))
    )
  }

  @Test fun terminatedPaymentsReportTheReasonTheBuyerActsOn() {
    assertEquals(TerminatedReason.CallBank, StandardPaymentMessage.CallYourBank.toTerminatedReason())
    assertEquals(TerminatedReason.TryAgain, StandardPaymentMessage.TryAgain.toTerminatedReason())
    assertEquals(
      TerminatedReason.InsertSwipeOrTryAnotherCard,
      StandardPaymentMessage.InsertSwipeOrTryAnotherCard.toTerminatedReason()
    )
    // A plain decline, a processing error and a message with no mapping are all generic declines.
    assertEquals(TerminatedReason.GenericDecline, StandardPaymentMessage.Declined.toTerminatedReason())
    assertEquals(TerminatedReason.GenericDecline, StandardPaymentMessage.ProcessingError.toTerminatedReason())
    assertEquals(TerminatedReason.GenericDecline, StandardPaymentMessage.IncorrectPin.toTerminatedReason())
  }
}
