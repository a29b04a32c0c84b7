package com.squareup.cdx.payment

import io.reactivex.Observable

/**
 * Data the workflow needs.
 *
 * @param readerReadiness Emits the current reader readiness.
 */
data class PaymentInput(
  val readerReadiness: Observable<ReaderPaymentReadinessState>
)
