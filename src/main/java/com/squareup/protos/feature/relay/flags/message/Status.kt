package com.squareup.protos.feature.relay.flags.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Outcome of a flags call, and of each flag in it; fromValue returns null for a number it does not
 * know.
 */
enum class Status(
  override val value: Int
) : WireEnum {
  SUCCESS(1),
  NOT_FOUND(2),
  WRONG_TYPE(3),
  MISSING_USER_TOKEN(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object :
        EnumAdapter<Status>(Status::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): Status? = Status.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Status? = when (value) {
      1 -> SUCCESS
      2 -> NOT_FOUND
      3 -> WRONG_TYPE
      4 -> MISSING_USER_TOKEN
      else -> null
    }
  }
}
