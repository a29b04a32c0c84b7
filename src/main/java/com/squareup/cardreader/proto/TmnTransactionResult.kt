/*
 * Assigns result codes 0 through 19 to constants, from TMN_RESULT_SUCCESS at 0 to TMN_RESULT_OTHER
 * at 19, and exposes a proto2 Wire adapter for them. Encoding writes a constant's value field, and
 * decoding reads an integer and resolves it with fromValue. Both the constructor numbers and the
 * when branches define the mapping, so a new result needs the same number in both places.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * TMN Transaction result
 */
enum class TmnTransactionResult(override val value: Int) : WireEnum {
  TMN_RESULT_SUCCESS(0),

  TMN_RESULT_CARD_READ_ERROR(1),

  TMN_RESULT_DISABLED_CARD(2),

  TMN_RESULT_INVALID_BRAND_SELECTION(3),

  TMN_RESULT_CANCELLATION(4),

  TMN_RESULT_INSUFFICIENT_BALANCE(5),

  TMN_RESULT_WAITING_FOR_RETOUCH(6),

  TMN_RESULT_TMN_CENTER_ERROR(7),

  TMN_RESULT_POLLING_TIMEOUT(8),

  TMN_RESULT_IMPOSSIBLE_OPERATION(9),

  TMN_RESULT_MULTIPLE_CARDS_DETECTED(10),

  TMN_RESULT_EXCEED_THRESHOLD(11),

  TMN_RESULT_CENTER_OPERATION_FAILED(12),

  TMN_RESULT_INVALID_PARAMETER(13),

  TMN_RESULT_SUMMARY_ERROR(14),

  TMN_RESULT_DISABLED_TERMINAL(15),

  TMN_RESULT_ONLINE_PROCESSING_FAILURE(16),

  TMN_RESULT_MIRYO_RESOLUTION_FAILURE(17),

  TMN_RESULT_MIRYO_RESULT_FAILURE(18),

  TMN_RESULT_OTHER(19);

  companion object {
    /**
     * TMN_RESULT_SUCCESS, value 0, is the identity constant handed to the adapter, and the
     * anonymous subclass only forwards fromValue to the companion function.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnTransactionResult> = object : EnumAdapter<TmnTransactionResult>(
        TmnTransactionResult::class,
        Syntax.PROTO_2,
        TMN_RESULT_SUCCESS
    ) {
      override fun fromValue(value: kotlin.Int) = TmnTransactionResult.fromValue(value)
    }

    /**
     * Unlisted integers do not fall back to TMN_RESULT_OTHER: 19 yields TMN_RESULT_OTHER, but 20
     * or -1 yields null.
     */
    @JvmStatic
    fun fromValue(value: Int): TmnTransactionResult? = when (value) {
      0 -> TMN_RESULT_SUCCESS
      1 -> TMN_RESULT_CARD_READ_ERROR
      2 -> TMN_RESULT_DISABLED_CARD
      3 -> TMN_RESULT_INVALID_BRAND_SELECTION
      4 -> TMN_RESULT_CANCELLATION
      5 -> TMN_RESULT_INSUFFICIENT_BALANCE
      6 -> TMN_RESULT_WAITING_FOR_RETOUCH
      7 -> TMN_RESULT_TMN_CENTER_ERROR
      8 -> TMN_RESULT_POLLING_TIMEOUT
      9 -> TMN_RESULT_IMPOSSIBLE_OPERATION
      10 -> TMN_RESULT_MULTIPLE_CARDS_DETECTED
      11 -> TMN_RESULT_EXCEED_THRESHOLD
      12 -> TMN_RESULT_CENTER_OPERATION_FAILED
      13 -> TMN_RESULT_INVALID_PARAMETER
      14 -> TMN_RESULT_SUMMARY_ERROR
      15 -> TMN_RESULT_DISABLED_TERMINAL
      16 -> TMN_RESULT_ONLINE_PROCESSING_FAILURE
      17 -> TMN_RESULT_MIRYO_RESOLUTION_FAILURE
      18 -> TMN_RESULT_MIRYO_RESULT_FAILURE
      19 -> TMN_RESULT_OTHER
      else -> null
    }
  }
}
