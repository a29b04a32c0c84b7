/*
 * Lists message codes 0 through 22 as a Wire enum, naming waiting, processing, completion, error
 * and MIRYO result states. The companion ties the two directions together: the adapter encodes a
 * constant as its value field and, when decoding, hands the integer to fromValue. The constructor
 * values and the when branches must therefore agree, or a code would encode but fail to decode
 * back to the same constant.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TmnMessage(override val value: Int) : WireEnum {
  TMN_MSG_UNKNOWN_ERROR(0),

  TMN_MSG_WAITING(1),

  TMN_MSG_PROCESSING_TRANSACTION(2),

  TMN_MSG_COMPLETE_NORMAL_SETTLE(3),

  TMN_MSG_INSUFFICIENT_BALANCE(4),

  TMN_MSG_SEVERAL_SUICA_CARD(5),

  TMN_MSG_RETAP_WAITING(6),

  TMN_MSG_ONLINE_PROCESSING(7),

  TMN_MSG_COMPLETE_NORMAL_CHECK_BAL(8),

  TMN_MSG_READ_ERROR(9),

  TMN_MSG_WRITE_ERROR(10),

  TMN_MSG_INVALID_CARD(11),

  TMN_MSG_CANCEL(12),

  TMN_MSG_DIFFERENT_CARD(13),

  TMN_MSG_COMMON_ERROR(14),

  TMN_MSG_EXCEEDED_LIMIT_AMOUNT(15),

  TMN_MSG_EXPIRED_CARD(16),

  TMN_MSG_LOCKED_MOBILE_SERVICE(17),

  TMN_MSG_WRONG_CARD_ERROR(18),

  TMN_MSG_POLLING_TIMEOUT(19),

  TMN_MSG_MIRYO_RESULT_SUCCESS(20),

  TMN_MSG_MIRYO_RESULT_FAILURE(21),

  TMN_MSG_MIRYO_RESULT_UNKNOWN(22);

  companion object {
    /**
     * Built for proto2 syntax with TMN_MSG_UNKNOWN_ERROR, value 0, as the identity constant, and
     * decoding goes through the override below.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnMessage> = object : EnumAdapter<TmnMessage>(
        TmnMessage::class,
        Syntax.PROTO_2,
        TMN_MSG_UNKNOWN_ERROR
    ) {
      override fun fromValue(value: kotlin.Int) = TmnMessage.fromValue(value)
    }

    /**
     * Looks the integer up case by case rather than scanning entries. 22 gives
     * TMN_MSG_MIRYO_RESULT_UNKNOWN, while 23 or any negative value gives null.
     */
    @JvmStatic
    fun fromValue(value: Int): TmnMessage? = when (value) {
      0 -> TMN_MSG_UNKNOWN_ERROR
      1 -> TMN_MSG_WAITING
      2 -> TMN_MSG_PROCESSING_TRANSACTION
      3 -> TMN_MSG_COMPLETE_NORMAL_SETTLE
      4 -> TMN_MSG_INSUFFICIENT_BALANCE
      5 -> TMN_MSG_SEVERAL_SUICA_CARD
      6 -> TMN_MSG_RETAP_WAITING
      7 -> TMN_MSG_ONLINE_PROCESSING
      8 -> TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
      9 -> TMN_MSG_READ_ERROR
      10 -> TMN_MSG_WRITE_ERROR
      11 -> TMN_MSG_INVALID_CARD
      12 -> TMN_MSG_CANCEL
      13 -> TMN_MSG_DIFFERENT_CARD
      14 -> TMN_MSG_COMMON_ERROR
      15 -> TMN_MSG_EXCEEDED_LIMIT_AMOUNT
      16 -> TMN_MSG_EXPIRED_CARD
      17 -> TMN_MSG_LOCKED_MOBILE_SERVICE
      18 -> TMN_MSG_WRONG_CARD_ERROR
      19 -> TMN_MSG_POLLING_TIMEOUT
      20 -> TMN_MSG_MIRYO_RESULT_SUCCESS
      21 -> TMN_MSG_MIRYO_RESULT_FAILURE
      22 -> TMN_MSG_MIRYO_RESULT_UNKNOWN
      else -> null
    }
  }
}
