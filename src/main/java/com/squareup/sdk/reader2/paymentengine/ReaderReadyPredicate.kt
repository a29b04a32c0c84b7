/*
 * Rx predicate that passes readiness snapshots in which EMV dip or EMV tap is ready; swipe is
 * ignored.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreaders.PaymentReadiness
import com.squareup.cardreaders.Readiness.Ready
import io.reactivex.functions.Predicate

internal object ReaderReadyPredicate : Predicate<PaymentReadiness> {
  override fun test(it: PaymentReadiness): Boolean =
    it.emvDipReady is Ready || it.emvTapReady is Ready
}
