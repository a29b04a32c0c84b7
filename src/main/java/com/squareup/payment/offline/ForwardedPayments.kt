package com.squareup.payment.offline

import com.squareup.util.Optional
import io.reactivex.Single

/** Finds the forwarded payment whose unique key matches [transactionId], if any. */
fun Single<Collection<ForwardedPayment>>.maybeForwardedPaymentWithId(
  transactionId: String
): Single<Optional<ForwardedPayment>> = map { history: Collection<ForwardedPayment> ->
  Optional.ofNullable<ForwardedPayment>(history.firstOrNull { it.uniqueKey == transactionId })
}
