/*
 * Narrows an optional buyer stream to one buyer subtype, and yields empty when the buyer is absent
 * or of another type.
 */
@file:JvmName("PushPaymentBuyerLinkHelperKt")

package com.squareup.qrpushpayments.state

import io.reactivex.Observable

import java.util.Optional

inline fun <reified T : PushPaymentBuyer> Observable<Optional<PushPaymentBuyer>>.mapTo(): Observable<Optional<T>> {
  return this.map {
    Optional.ofNullable(it.orElse(null) as? T)
  }
}
