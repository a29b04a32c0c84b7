/*
 * Rx predicate that passes a readiness snapshot only when the supplied check reports all four
 * channels, dip, tap, swipe and TMN tap, as not ready.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreaders.PaymentReadiness
import com.squareup.cardreaders.Readiness
import io.reactivex.functions.Predicate

internal class NotReadyPredicate<T>(
    private val isNotReady: (Readiness) -> Boolean
) : Predicate<PaymentReadiness> {
  override fun test(it: PaymentReadiness): Boolean =
    with(it) {
      isNotReady(emvDipReady)
          && isNotReady(emvTapReady)
          && isNotReady(swipeReady)
          && isNotReady(tmnTapReady)
    }
}
