/*
 * Lets Wire's EnumAdapter read StandardPaymentMessage values from the wire: fromValue hands each
 * decoded integer to StandardPaymentMessage.fromValue, and the constructor passes the class,
 * syntax and identity constant to the base adapter unchanged.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputEmvPaymentFeatureOutputStandardPaymentMessageAdapter(
  kc: KClass<StandardPaymentMessage>,
  syntax: Syntax,
  message: StandardPaymentMessage,
) : EnumAdapter<StandardPaymentMessage>(kc, syntax, message) {
  override fun fromValue(`value`: Int): StandardPaymentMessage? = StandardPaymentMessage.fromValue(value)
}
