package com.squareup.cardreaders

import com.squareup.cardreader.CardReader
import com.squareup.cardreader.PaymentFeatureOutput

import io.reactivex.Observable

/**
 * Payment feature output of a card reader, together with that reader.
 */
class Messages(
  val messages: Observable<PaymentFeatureOutput>,
  val cardreader: CardReader,
) {
  /**
   * Any two Messages instances are equal regardless of their stream or reader, and all share one
   * hash code.
   */
  override fun equals(other: Any?): Boolean {
    return javaClass == other?.javaClass
  }

  override fun hashCode(): Int {
    return javaClass.hashCode()
  }
}
