/*
 * Maps each brand identifier constant to a fixed integer wire value from 0 to 7. It also supplies
 * a Wire adapter that encodes a constant as that value and decodes integers back through
 * fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TmnBrandId(override val value: Int) : WireEnum {
  TMN_BRAND_ID_COMMON(0),

  TMN_BRAND_ID_QUICPAY(1),

  TMN_BRAND_ID_ID(2),

  TMN_BRAND_ID_SUICA(3),

  TMN_BRAND_ID_RAKUTEN(4),

  TMN_BRAND_ID_WAON(5),

  TMN_BRAND_ID_NANACO(6),

  TMN_BRAND_ID_PITAPA(7);

  companion object {
    /**
     * The adapter passes decoded integers to fromValue, and TMN_BRAND_ID_COMMON, value 0, is the
     * identity constant given to it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnBrandId> = object : EnumAdapter<TmnBrandId>(
        TmnBrandId::class,
        Syntax.PROTO_2,
        TMN_BRAND_ID_COMMON
    ) {
      override fun fromValue(value: kotlin.Int) = TmnBrandId.fromValue(value)
    }

    /**
     * Returns null for any integer without a branch, for example 8 or -1, so each new constant
     * needs its own branch here.
     */
    @JvmStatic
    fun fromValue(value: Int): TmnBrandId? = when (value) {
      0 -> TMN_BRAND_ID_COMMON
      1 -> TMN_BRAND_ID_QUICPAY
      2 -> TMN_BRAND_ID_ID
      3 -> TMN_BRAND_ID_SUICA
      4 -> TMN_BRAND_ID_RAKUTEN
      5 -> TMN_BRAND_ID_WAON
      6 -> TMN_BRAND_ID_NANACO
      7 -> TMN_BRAND_ID_PITAPA
      else -> null
    }
  }
}
