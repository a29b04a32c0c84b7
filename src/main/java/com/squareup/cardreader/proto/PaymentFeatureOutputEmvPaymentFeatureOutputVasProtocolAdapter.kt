/*
 * Lets Wire's EnumAdapter read VasProtocol values: fromValue hands each decoded integer to
 * VasProtocol.fromValue, and the constructor passes the class, syntax and identity constant
 * straight through.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputEmvPaymentFeatureOutputVasProtocolAdapter(
  kc: KClass<VasProtocol>,
  syntax: Syntax,
  protocol: VasProtocol,
) : EnumAdapter<VasProtocol>(kc, syntax, protocol) {
  override fun fromValue(`value`: Int): VasProtocol? = VasProtocol.fromValue(value)
}
