/*
 * Lets Wire's EnumAdapter read VasLoyaltyResult values from the wire: fromValue hands each decoded
 * integer to VasLoyaltyResult.fromValue, and the constructor passes class, syntax and identity
 * constant straight through.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputEmvPaymentFeatureOutputVasLoyaltyResultAdapter(
  kc: KClass<VasLoyaltyResult>,
  syntax: Syntax,
  result: VasLoyaltyResult,
) : EnumAdapter<VasLoyaltyResult>(kc, syntax, result) {
  override fun fromValue(`value`: Int): VasLoyaltyResult? = VasLoyaltyResult.fromValue(value)
}
