/*
 * Holds a keyed card tender as a required 64-bit amount and a required gift-card flag, and
 * converts it to and from protobuf bytes and Android parcels. Builder collects the two values in
 * nullable fields, and both Builder.build and ADAPTER.decode refuse to create a message while
 * either value is missing. ADAPTER writes field 1 as an int64 varint and field 2 as a bool, then
 * appends any unknown bytes kept from decoding. CREATOR reuses ADAPTER for parcelling.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class TenderKeyedCard(
  @field:JvmField
  @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED)
  public val amount: Long,
  @field:JvmField
  @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
  public val isGiftCard: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderKeyedCard, TenderKeyedCard.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over so that a rebuilt message still re-encodes fields this schema
   * does not know.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.isGiftCard = isGiftCard
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * A decoded message with extra unknown bytes never equals one built locally with the same amount
   * and flag.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TenderKeyedCard) return false
    return unknownFields == other.unknownFields
        && amount == other.amount
        && isGiftCard == other.isGiftCard
  }

  /**
   * Uses the same zero-means-uncomputed cache as the other messages; the flag contributes
   * Boolean.hashCode, which is 1231 for true and 1237 for false.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + isGiftCard.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """isGiftCard=$isGiftCard"""
    return result.joinToString(prefix = "TenderKeyedCard{", separator = ", ", postfix = "}")
  }

  public fun copy(
    amount: Long = this.amount,
    isGiftCard: Boolean = this.isGiftCard,
    unknownFields: ByteString = this.unknownFields
  ): TenderKeyedCard = TenderKeyedCard(amount, isGiftCard, unknownFields)

  public class Builder : Message.Builder<TenderKeyedCard, Builder>() {
    @JvmField
    public var amount: Long? = null

    // Nullable so that an unset flag can be told apart from false.
    @JvmField
    public var isGiftCard: Boolean? = null

    public fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    public fun isGiftCard(isGiftCard: Boolean): Builder {
      this.isGiftCard = isGiftCard
      return this
    }

    // An amount of zero and an isGiftCard of false are valid values; only null makes
    // missingRequiredFields throw.
    public override fun build(): TenderKeyedCard {
      val amount = amount ?: throw missingRequiredFields(amount, "amount")
      val isGiftCard = isGiftCard ?: throw missingRequiredFields(isGiftCard,
          "isGiftCard")
      return TenderKeyedCard(
        amount = amount,
        isGiftCard = isGiftCard,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TenderKeyedCard> = object : ProtoAdapter<TenderKeyedCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      TenderKeyedCard::class
    ) {
      // A bool field costs one key byte and one value byte, so amount 500 with isGiftCard true
      // totals five bytes plus the unknown bytes.
      public override fun encodedSize(value: TenderKeyedCard): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isGiftCard)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TenderKeyedCard) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isGiftCard)
        writer.writeBytes(value.unknownFields)
      }

      // A message that carries only tag 1 fails here because isGiftCard stays null; extra tags end
      // up in the returned unknown bytes.
      public override fun decode(reader: ProtoReader): TenderKeyedCard {
        var amount: Long? = null
        var isGiftCard: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> isGiftCard = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TenderKeyedCard(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          isGiftCard = isGiftCard ?: throw missingRequiredFields(isGiftCard,
              "isGiftCard"),
          unknownFields = unknownFields
        )
      }

      // Keeps the amount and the flag and drops only the unknown bytes.
      public override fun redact(value: TenderKeyedCard): TenderKeyedCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TenderKeyedCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
