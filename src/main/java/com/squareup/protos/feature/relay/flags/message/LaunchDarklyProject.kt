/*
 * Maps each constant to a fixed protobuf number, and the companion adapter turns numbers read from
 * the wire back into constants for proto2 decoding, with NOT_SUPPLIED as its identity value.
 */
package com.squareup.protos.feature.relay.flags.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LaunchDarklyProject(
  override val value: Int
) : WireEnum {
  NOT_SUPPLIED(0),
  PIE(1),
  CAPITAL(2),
  SQUARE_CONSOLE(3),
  TIDAL(4),
  SHOP(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LaunchDarklyProject> = object :
        EnumAdapter<LaunchDarklyProject>(LaunchDarklyProject::class,
        Syntax.PROTO_2, NOT_SUPPLIED) {
      override fun fromValue(value: Int): LaunchDarklyProject? = LaunchDarklyProject.fromValue(value)
    }

    /**
     * Numbers outside 0..5, such as 6 or -1, return null, which Wire's EnumAdapter reports as
     * EnumConstantNotFoundException during decode.
     */
    @JvmStatic
    fun fromValue(value: Int): LaunchDarklyProject? = when (value) {
      0 -> NOT_SUPPLIED
      1 -> PIE
      2 -> CAPITAL
      3 -> SQUARE_CONSOLE
      4 -> TIDAL
      5 -> SHOP
      else -> null
    }
  }
}
