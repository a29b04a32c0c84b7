/*
 * Defines request kinds with wire values 0 through 6 and a proto2 Wire adapter whose decoding
 * delegates to fromValue. The numbers in the constructor calls and in fromValue must stay matched.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TmnRequestType(override val value: Int) : WireEnum {
  TMN_REQUEST_TRANSACTION(0),

  TMN_REQUEST_CHECK_BALANCE(1),

  TMN_REQUEST_CANCELLATION(2),

  TMN_REQUEST_CHECK_HISTORY(3),

  TMN_REQUEST_ONLINE_TEST(4),

  TMN_REQUEST_CHECK_RESULT(5),

  TMN_REQUEST_VOID_UNKNOWN(6);

  companion object {
    /**
     * TMN_REQUEST_TRANSACTION, value 0, is passed as the adapter's identity constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnRequestType> = object : EnumAdapter<TmnRequestType>(
        TmnRequestType::class,
        Syntax.PROTO_2,
        TMN_REQUEST_TRANSACTION
    ) {
      override fun fromValue(value: kotlin.Int) = TmnRequestType.fromValue(value)
    }

    /**
     * Gives null for anything outside 0 to 6, for example 7.
     */
    @JvmStatic
    fun fromValue(value: Int): TmnRequestType? = when (value) {
      0 -> TMN_REQUEST_TRANSACTION
      1 -> TMN_REQUEST_CHECK_BALANCE
      2 -> TMN_REQUEST_CANCELLATION
      3 -> TMN_REQUEST_CHECK_HISTORY
      4 -> TMN_REQUEST_ONLINE_TEST
      5 -> TMN_REQUEST_CHECK_RESULT
      6 -> TMN_REQUEST_VOID_UNKNOWN
      else -> null
    }
  }
}
