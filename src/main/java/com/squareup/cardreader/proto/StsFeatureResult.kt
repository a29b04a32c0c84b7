/*
 * Lists STS feature status codes as a proto2 Wire enum with wire numbers 0 through 12, using
 * SUCCESS as the adapter's identity constant. ADAPTER decodes through fromValue, which maps
 * numbers to constants.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StsFeatureResult(
  override val value: Int
) : WireEnum {
  SUCCESS(0),
  INVALID_PARAMETER(1),
  NOT_INITIALIZED(2),
  ALREADY_INITIALIZED(3),
  NOT_TERMINATED(4),
  ALREADY_TERMINATED(5),
  SESSION_ERROR(6),
  CALL_UNEXPECTED(7),
  AUTH_ERROR(8),
  PROTOCOL_ERROR(9),
  GENERIC_ERROR(10),
  NO_READER(11),
  SESSION_EXPIRED(12);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StsFeatureResult> = object : EnumAdapter<StsFeatureResult>(
        StsFeatureResult::class, Syntax.PROTO_2, SUCCESS
    ) {
      override fun fromValue(value: Int): StsFeatureResult? = StsFeatureResult.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StsFeatureResult? = when (value) {
      0 -> SUCCESS
      1 -> INVALID_PARAMETER
      2 -> NOT_INITIALIZED
      3 -> ALREADY_INITIALIZED
      4 -> NOT_TERMINATED
      5 -> ALREADY_TERMINATED
      6 -> SESSION_ERROR
      7 -> CALL_UNEXPECTED
      8 -> AUTH_ERROR
      9 -> PROTOCOL_ERROR
      10 -> GENERIC_ERROR
      11 -> NO_READER
      12 -> SESSION_EXPIRED
      else -> null
    }
  }
}
