/*
 * Lets Wire's EnumAdapter read OnPaymentCompleteResult values from the wire: fromValue hands each
 * decoded integer to OnPaymentCompleteResult.fromValue, and the constructor passes the class,
 * syntax and identity constant to the base adapter unchanged.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputEmvPaymentFeatureOutputOnPaymentCompleteResultAdapter(
  kc: KClass<OnPaymentCompleteResult>,
  syntax: Syntax,
  result: OnPaymentCompleteResult,
) : EnumAdapter<OnPaymentCompleteResult>(kc, syntax, result) {
  override fun fromValue(`value`: Int): OnPaymentCompleteResult? = OnPaymentCompleteResult.fromValue(value)
}
