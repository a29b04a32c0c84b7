package com.squareup.protos.feature.relay.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The type of a flag's value; a JSON value travels in a string field. fromValue returns null for a
 * number it does not know.
 */
enum class DataType(
  override val value: Int
) : WireEnum {
  NOT_SPECIFIED(0),
  BOOLEAN(1),
  INTEGER(2),
  STRING(3),
  DOUBLE(4),
  JSON(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataType> = object :
        EnumAdapter<DataType>(DataType::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): DataType? = DataType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DataType? = when (value) {
      0 -> NOT_SPECIFIED
      1 -> BOOLEAN
      2 -> INTEGER
      3 -> STRING
      4 -> DOUBLE
      5 -> JSON
      else -> null
    }
  }
}
