/*
 * Merges the payment readiness of several card readers into one combined value for each payment
 * method. combineReadiness folds each of the four readiness fields separately over the readers,
 * counting readers that are not connected as NotConnected, and keeps the reader list alongside the
 * result.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.PaymentReadiness
import com.squareup.cardreaders.Readiness

fun combineReadiness(readers: Collection<Cardreader>): ReaderPaymentReadinessState {
  return ReaderPaymentReadinessState(
      combinedPaymentReadinessState = PaymentReadiness(
          emvDipReady = readers.foldReadiness(PaymentReadiness::emvDipReady),
          emvTapReady = readers.foldReadiness(PaymentReadiness::emvTapReady),
          swipeReady = readers.foldReadiness(PaymentReadiness::swipeReady),
          tmnTapReady = readers.foldReadiness(PaymentReadiness::tmnTapReady),
      ),
      readers = readers
  )

}

// Keeps the first Ready readiness across readers, otherwise the last one seen.
private fun Collection<Cardreader>.foldReadiness(
  operation: (PaymentReadiness) -> Readiness,
): Readiness {
  // Example: a disconnected reader, a reader whose dip is Ready and a reader whose dip is NotReady
  // map to NotConnected, Ready and NotReady, and the fold keeps Ready. An empty collection yields
  // NotConnected.
  return map {
    when (it) {
      is Cardreader.Connected -> operation(it.paymentReadiness)
      else -> Readiness.NotReady.NotConnected
    }
  }.fold(Readiness.NotReady.NotConnected as Readiness) { accumulator: Readiness, readiness: Readiness ->
    when (accumulator) {
      is Readiness.Ready -> accumulator
      else -> readiness
    }
  }
}
