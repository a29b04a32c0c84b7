/*
 * Lists card reader types as a proto2 enum, each constant holding its wire number, with R4 (0)
 * given to ADAPTER as its identity value.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CardreaderType(override val value: Int) : WireEnum {
  R4(0),
  R6(1),
  R12(2),
  R12C(3),
  R12D(4),
  X2(5),
  T2(6),
  T2B(7),
  X2B(8),
  ECR(9),
  UNKNOWN_OR_NOT_SUPPORTED(10),
  T3A(11),
  R41(12),
  R42(13);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardreaderType> = object : EnumAdapter<CardreaderType>(
      CardreaderType::class,
      Syntax.PROTO_2,
      R4
    ) {
      override fun fromValue(`value`: Int) = CardreaderType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CardreaderType? = when (value) {
      0 -> R4
      1 -> R6
      2 -> R12
      3 -> R12C
      4 -> R12D
      5 -> X2
      6 -> T2
      7 -> T2B
      8 -> X2B
      9 -> ECR
      10 -> UNKNOWN_OR_NOT_SUPPORTED
      11 -> T3A
      12 -> R41
      13 -> R42
      else -> null
    }
  }
}
