/*
 * Maps the wire numbers 0 to 6 onto tender types. The adapter wraps the strict static lookup and
 * turns its IllegalArgumentException into null, so an unrecognized number decodes to no value
 * instead of aborting.
 */
package com.squareup.comms.protos.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class TenderType(
  override val value: Int
) : WireEnum {
  SPLIT(0),

  OTHER(1),

  INVOICE(2),

  CARD_ON_FILE(3),

  CARD_NOT_PRESENT(4),

  GIFT_CARD(5),

  CASH(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TenderType> = object : EnumAdapter<TenderType>(TenderType::class) {
      // Returning null here rather than rethrowing lets Wire handle the unknown number without
      // this adapter failing.
      override fun fromValue(value: Int): TenderType? = try {
        TenderType.fromValue(value)
      } catch (e: IllegalArgumentException) {
        null
      }
    }

    /**
     * Number 7 or any other value outside 0..6 throws, so this lookup only suits callers that
     * accept that exception.
     */
    @JvmStatic
    fun fromValue(value: Int): TenderType = when (value) {
      0 -> SPLIT
      1 -> OTHER
      2 -> INVOICE
      3 -> CARD_ON_FILE
      4 -> CARD_NOT_PRESENT
      5 -> GIFT_CARD
      6 -> CASH
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
