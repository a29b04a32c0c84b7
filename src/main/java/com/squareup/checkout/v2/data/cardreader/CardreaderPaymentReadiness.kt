/*
 * Publishes through a Mortar-scoped RxJava stream whether a payment started now may proceed:
 * either NoObjections, or StaleDippedCard as a blocker.
 */
package com.squareup.checkout.v2.data.cardreader

import com.squareup.checkout.v2.data.cardreader.model.CardreaderPaymentBlocker
import io.reactivex.Observable
import shadow.mortar.Scoped

interface CardreaderPaymentReadiness : Scoped {
  val paymentBlockers: Observable<CardreaderPaymentBlocker>
}
