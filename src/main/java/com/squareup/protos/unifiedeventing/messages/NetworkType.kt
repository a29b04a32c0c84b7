/*
 * Lists the network kinds a Network message can report, each bound to its proto number, with
 * UNKNOWN_NETWORK (0) as the proto3 default that the EnumAdapter falls back to.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class NetworkType(
  override val `value`: Int
) : WireEnum {
  UNKNOWN_NETWORK(0),

  BLUETOOTH(1),

  WIFI(2),

  CELLULAR(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkType> = object : EnumAdapter<NetworkType>(
      NetworkType::class, 
      Syntax.PROTO_3, 
      UNKNOWN_NETWORK
    ) {
      public override fun fromValue(`value`: Int): NetworkType? = NetworkType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): NetworkType? = when (value) {
      0 -> UNKNOWN_NETWORK
      1 -> BLUETOOTH
      2 -> WIFI
      3 -> CELLULAR
      else -> null
    }
  }
}
