/*
 * Maps the wire numbers 0 to 5 onto receipt modes, with a lenient adapter lookup that yields null
 * for unknown numbers and a strict static lookup that throws.
 */
package com.squareup.comms.protos.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class ReceiptMode(
  override val value: Int
) : WireEnum {
  UNKNOWN(0),

  EMAIL(1),

  TEXT(2),

  PRINT(3),

  PRINT_AND_SIGN(4),

  NONE(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReceiptMode> = object : EnumAdapter<ReceiptMode>(
        ReceiptMode::class) {
      // Scans every constant's value instead of calling the strict fromValue, so a number like 9
      // gives null without an exception; both lookups must be updated together when a mode is
      // added.
      override fun fromValue(value: Int): ReceiptMode? = ReceiptMode.values().firstOrNull { it.value == value }
    }

    @JvmStatic
    fun fromValue(value: Int): ReceiptMode = when (value) {
      0 -> UNKNOWN
      1 -> EMAIL
      2 -> TEXT
      3 -> PRINT
      4 -> PRINT_AND_SIGN
      5 -> NONE
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
