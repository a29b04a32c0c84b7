/*
 * Decides from the current value of a reader-readiness StateFlow whether an EMV reader can take
 * the payment. First-party payments accept dip or tap readiness, and other payments use the
 * stricter rule further down. The JvmName gives Java callers the class name
 * CreatePaymentParameterFactoryKt.
 */
@file:JvmName("CreatePaymentParameterFactoryKt")

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import kotlinx.coroutines.flow.StateFlow

fun emvReaderReady(
    isFirstPartyPayment: Boolean,
    cardreaderPayments: CardreaderPayments
): Boolean =
  when (isFirstPartyPayment) {
    true -> cardreaderPayments.readerReadinessStates.emvReaderReady()
    else -> cardreaderPayments.readerReadinessStates.emvReaderReadyTapToPayBeta()
  }

/**
 * Example: dip NotReady for any reason other than InPayment, with tap Ready, gives true.
 */
fun StateFlow<InteractionReadiness>.emvReaderReady(): Boolean {
  // a reader that is already in a payment counts as ready
  val isEmvDipReady =
    value.emvDipReady is Readiness.Ready || value.emvDipReady is Readiness.NotReady.InPayment

  val isEmvTapReady =
    value.emvTapReady is Readiness.Ready || value.emvTapReady is Readiness.NotReady.InPayment

  return isEmvDipReady || isEmvTapReady
}

/**
 * Example: dip not ready, tap Ready and swipe Ready gives false. With swipe in a NotReady state
 * other than InPayment, it gives true.
 */
fun StateFlow<InteractionReadiness>.emvReaderReadyTapToPayBeta(): Boolean {
  // without dip readiness, tap only counts while swipe is not ready
  return value.emvDipReady is Readiness.Ready ||
      value.emvDipReady is Readiness.NotReady.InPayment ||
      (value.swipeReady !is Readiness.Ready &&
          value.swipeReady !is Readiness.NotReady.InPayment &&
          (value.emvTapReady is Readiness.Ready ||
              value.emvTapReady is Readiness.NotReady.InPayment))
}
