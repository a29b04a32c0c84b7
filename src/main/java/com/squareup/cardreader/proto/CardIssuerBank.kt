/*
 * Lists card issuer banks as a proto2 enum whose constants carry their wire numbers, and ADAPTER
 * turns a decoded number into a constant through fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CardIssuerBank(override val value: Int) : WireEnum {
  BANK_UNKNOWN(0),
  BANK_AFTER_PAY(1),
  BANK_CASH_APP(2),
  BANK_SQUARE(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardIssuerBank> = object : EnumAdapter<CardIssuerBank>(
      CardIssuerBank::class,
      Syntax.PROTO_2,
      BANK_UNKNOWN
    ) {
      override fun fromValue(`value`: Int) = CardIssuerBank.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CardIssuerBank? = when (value) {
      0 -> BANK_UNKNOWN
      1 -> BANK_AFTER_PAY
      2 -> BANK_CASH_APP
      3 -> BANK_SQUARE
      else -> null
    }
  }
}
