/*
 * Carries the card-linked redemption view event as a Wire proto2 message that declares no fields,
 * so all of its content lives in unknownFields. Decoding keeps every tag as unknown bytes and
 * encoding writes them back out. The Builder, copy and CREATOR all pass those bytes through the
 * constructor.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * View event of the card-linked redemption display.
 */
class CardLinkedRedemptionDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardLinkedRedemptionDisplayResponse, CardLinkedRedemptionDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives only the unknown bytes, which are the whole state of this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends solely on unknownFields, so any two instances decoded from the same bytes
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardLinkedRedemptionDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is derived from the unknown bytes alone and is stored in super.hashCode after the
   * first nonzero result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always prints CardLinkedRedemptionDisplayResponse{}, since there are no declared fields to
   * list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CardLinkedRedemptionDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CardLinkedRedemptionDisplayResponse = CardLinkedRedemptionDisplayResponse(unknownFields)

  class Builder : Message.Builder<CardLinkedRedemptionDisplayResponse, Builder>() {
    override fun build(): CardLinkedRedemptionDisplayResponse = CardLinkedRedemptionDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardLinkedRedemptionDisplayResponse> = object : ProtoAdapter<CardLinkedRedemptionDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CardLinkedRedemptionDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/card_linked_redemption_display.proto"
    ) {
      override fun encodedSize(value: CardLinkedRedemptionDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardLinkedRedemptionDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // The forward and reverse writers do the same single step here, because there are no tagged
      // fields to order around the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CardLinkedRedemptionDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // The when has only an else branch, so every tag, whatever its number, is read with
      // readUnknownField and collected into the returned bytes.
      override fun decode(reader: ProtoReader): CardLinkedRedemptionDisplayResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return CardLinkedRedemptionDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves nothing behind, so the redacted copy equals
      // CardLinkedRedemptionDisplayResponse().
      override fun redact(value: CardLinkedRedemptionDisplayResponse): CardLinkedRedemptionDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardLinkedRedemptionDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
