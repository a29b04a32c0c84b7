/*
 * Maps the two buyer entry methods to their protobuf integers, DIP to 0 and TAP to 1. fromValue
 * turns an integer back into a constant and returns null for any other number, and ADAPTER relies
 * on fromValue when decoding.
 */
package com.squareup.comms.protos.buyer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

/**
 * The way the buyer presented their payment instrument.
 */
enum class EntryMethod(
  override val value: Int
) : WireEnum {
  DIP(0),
  TAP(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<com.squareup.comms.protos.buyer.EntryMethod> = object : EnumAdapter<com.squareup.comms.protos.buyer.EntryMethod>(
      com.squareup.comms.protos.buyer.EntryMethod::class
    ) {
      override fun fromValue(value: Int): com.squareup.comms.protos.buyer.EntryMethod? = com.squareup.comms.protos.buyer.EntryMethod.fromValue(
        value
      )
    }
    @JvmStatic
    fun fromValue(value: Int): com.squareup.comms.protos.buyer.EntryMethod? = when (value) {
      0 -> DIP
      1 -> TAP
      else -> null
    }
  }
}
