/*
 * Maps the wire numbers 0 to 2 onto post-transaction actions. ADAPTER decodes leniently by
 * catching the exception from the strict companion fromValue, so an unrecognized number becomes
 * null instead of failing the decode.
 */
package com.squareup.comms.protos.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class PostTransactionAction(
  override val value: Int
) : WireEnum {
  NEW_SALE(0),

  SAVE_CARD(1),

  SAVE_CUSTOMER(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PostTransactionAction> = object : EnumAdapter<PostTransactionAction>(
        PostTransactionAction::class
    ) {
      // Delegates to the strict companion lookup and maps unknown numbers to null.
      override fun fromValue(value: Int): PostTransactionAction? = try {
        PostTransactionAction.fromValue(value)
      } catch (e: IllegalArgumentException) {
        null
      }
    }

    /**
     * Strict lookup: any number outside 0..2, such as 3 or -1, throws IllegalArgumentException,
     * which ADAPTER relies on to detect unknown values.
     */
    @JvmStatic
    fun fromValue(value: Int): PostTransactionAction = when (value) {
      0 -> NEW_SALE
      1 -> SAVE_CARD
      2 -> SAVE_CUSTOMER
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
