package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady

/**
 * True for any NotReady state except NotReady.InPayment.
 */
internal object IsNotReady : (Readiness) -> Boolean {
  override fun invoke(readiness: Readiness): Boolean {
    // Not being ready only because a payment is in progress does not count.
    return readiness is NotReady && readiness !is NotReady.InPayment
  }
}
