/*
 * Lets Wire's EnumAdapter read PaymentResult values: fromValue hands each decoded integer to
 * PaymentResult.fromValue, while the constructor passes class, syntax and identity constant
 * straight through.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.PaymentResult
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputPaymentResultAdapter(
  kc: KClass<PaymentResult>,
  syntax: Syntax,
  result: PaymentResult,
) : EnumAdapter<PaymentResult>(kc, syntax, result) {
  override fun fromValue(`value`: Int): PaymentResult? = PaymentResult.fromValue(value)
}
