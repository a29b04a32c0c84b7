/*
 * Maps the proto2 payment account type numbers 0 to 3 to enum constants, and ADAPTER handles their
 * wire encoding through the lookup in fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PaymentAccountType(
  override val value: Int
) : WireEnum {
  PAYMENT_ACCOUNT_TYPE_DEFAULT(0),

  PAYMENT_ACCOUNT_TYPE_SAVINGS(1),

  PAYMENT_ACCOUNT_TYPE_DEBIT(2),

  PAYMENT_ACCOUNT_TYPE_CREDIT(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentAccountType> = object : EnumAdapter<PaymentAccountType>(
      PaymentAccountType::class, 
      Syntax.PROTO_2, 
      PAYMENT_ACCOUNT_TYPE_DEFAULT
    ) {
      override fun fromValue(value: Int) = PaymentAccountType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): PaymentAccountType? = when (value) {
      0 -> PAYMENT_ACCOUNT_TYPE_DEFAULT
      1 -> PAYMENT_ACCOUNT_TYPE_SAVINGS
      2 -> PAYMENT_ACCOUNT_TYPE_DEBIT
      3 -> PAYMENT_ACCOUNT_TYPE_CREDIT
      else -> null
    }
  }
}
