/*
 * Maps four NDEF application kinds to proto2 numbers 0 through 3. A companion EnumAdapter converts
 * numbers to constants through fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

enum class NdefApplicationType(
  override val value: Int
) : WireEnum {
  NDEF_APPLICATION_TEAM_MANAGEMENT(0),

  NDEF_APPLICATION_LOYALTY(1),

  NDEF_APPLICATION_GIFT(2),

  NDEF_APPLICATION_UNKNOWN(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NdefApplicationType> = object : EnumAdapter<NdefApplicationType>(
      NdefApplicationType::class,
      PROTO_2,
      NDEF_APPLICATION_TEAM_MANAGEMENT
    ) {
      // Delegates to the companion lookup, so the adapter and Java callers share one mapping.
      override fun fromValue(value: Int): NdefApplicationType? = NdefApplicationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): NdefApplicationType? = when (value) {
      0 -> NDEF_APPLICATION_TEAM_MANAGEMENT
      1 -> NDEF_APPLICATION_LOYALTY
      2 -> NDEF_APPLICATION_GIFT
      3 -> NDEF_APPLICATION_UNKNOWN
      else -> null
    }
  }
}
