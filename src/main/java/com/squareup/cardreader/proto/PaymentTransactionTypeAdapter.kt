/*
 * Decodes PaymentFeatureMessage.PaymentTransactionType numbers for Wire by handing each one to
 * that type's own fromValue. The type, syntax and default value go straight to EnumAdapter, and a
 * null result marks a number that has no constant.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PaymentTransactionTypeAdapter(
  `type`: KClass<PaymentFeatureMessage.PaymentTransactionType>, syntax: Syntax, 
  defaultValue: PaymentFeatureMessage.PaymentTransactionType?) : EnumAdapter<PaymentFeatureMessage.PaymentTransactionType>(`type`, syntax, defaultValue) {
  override fun fromValue(value: Int): PaymentFeatureMessage.PaymentTransactionType? {
    return PaymentFeatureMessage.PaymentTransactionType.fromValue(value)
  }
}
