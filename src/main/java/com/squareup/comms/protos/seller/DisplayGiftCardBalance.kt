/*
 * Models an instruction to show a gift card balance together with a card description string. Both
 * are optional fields that are null when absent. The card string is marked redacted, so toString
 * masks it and redact() clears it, while the balance is always shown. ADAPTER encodes the balance
 * as field 1 and the card string as field 2, skipping whichever is null, and keeps fields with
 * other tags as unknown bytes. The Builder, newBuilder and copy create instances, and CREATOR
 * passes the message through Android parcels via the adapter.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Instructs the seller app to display the given gift card balance.
 */
class DisplayGiftCardBalance(
  /**
   * The gift card balance.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val balance: Long? = null,
  /**
   * A string with the card information and the digits of the card that can be displayed.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  val card_and_unmasked_digits: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayGiftCardBalance, DisplayGiftCardBalance.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder() = Builder().also {
    it.balance = balance
    it.card_and_unmasked_digits = card_and_unmasked_digits
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayGiftCardBalance) return false
    // Null and non-null values differ here, so a message with balance 0 is not equal to one with
    // no balance.
    return unknownFields == other.unknownFields
        && balance == other.balance
        && card_and_unmasked_digits == other.card_and_unmasked_digits
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and null properties contribute 0 through Kotlin's
    // null-safe hashCode. A combined result of 0 looks uncached, so it is recomputed on every
    // call.
    var result = this.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + balance.hashCode()
      result = result * 37 + card_and_unmasked_digits.hashCode()

      this.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    if (balance != null) arrayList += "balance=$balance"
    // Only the presence of the card string is shown; its content is never printed.
    if (card_and_unmasked_digits != null) arrayList += "card_and_unmasked_digits=██"
    return arrayList.joinToString(prefix = "DisplayGiftCardBalance{", separator = ", ", postfix = "}")
  }

  fun copy(
    balance: Long? = this.balance,
    card_and_unmasked_digits: String? = this.card_and_unmasked_digits,
    unknownFields: ByteString = this.unknownFields
  ) = DisplayGiftCardBalance(balance, card_and_unmasked_digits, unknownFields)

  class Builder : Message.Builder<DisplayGiftCardBalance, Builder>() {
    // Both fields start null, so calling build() without any setters yields a message that encodes
    // to zero bytes.
    @JvmField var balance: Long? = null
    @JvmField var card_and_unmasked_digits: String? = null

    /**
     * The gift card balance.
     */
    fun balance(balance: Long?): Builder {
      this.balance = balance
      return this
    }

    /**
     * A string with the card information and the digits of the card that can be displayed.
     */
    fun card_and_unmasked_digits(card_and_unmasked_digits: String?): Builder {
      this.card_and_unmasked_digits = card_and_unmasked_digits
      return this
    }

    override fun build() = DisplayGiftCardBalance(balance, card_and_unmasked_digits, buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<DisplayGiftCardBalance> = object : ProtoAdapter<DisplayGiftCardBalance>(
      FieldEncoding.LENGTH_DELIMITED, DisplayGiftCardBalance::class
    ) {
      // A null field adds no bytes. INT64 is a plain varint, so a balance of 5 costs 2 bytes (key
      // plus value), while any negative balance costs 11 bytes (one key byte plus ten value
      // bytes).
      override fun encodedSize(value: DisplayGiftCardBalance): Int = 
        ProtoAdapter.INT64.encodedSizeWithTag(1, value.balance) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_and_unmasked_digits) +
            value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DisplayGiftCardBalance) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.balance)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_and_unmasked_digits)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayGiftCardBalance {
        var balance: Long? = null
        var card_and_unmasked_digits: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats on the wire, the later value overwrites the earlier one.
            1 -> balance = ProtoAdapter.INT64.decode(reader)
            2 -> card_and_unmasked_digits = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayGiftCardBalance(
                balance = balance,
                card_and_unmasked_digits = card_and_unmasked_digits,
                unknownFields = unknownFields
        )
      }

      // Clearing the redacted card string leaves the balance intact, so redacted output still
      // shows the amount.
      override fun redact(value: DisplayGiftCardBalance) = value.copy(
        card_and_unmasked_digits = null,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<DisplayGiftCardBalance> = AndroidMessage.newCreator(ADAPTER)
  }
}
