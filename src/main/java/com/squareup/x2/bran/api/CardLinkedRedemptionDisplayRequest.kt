/*
 * Represents the card-linked redemption screen data as a Wire proto2 message with no declared
 * fields, so its entire content is whatever bytes arrive in unknownFields. ADAPTER.decode stores
 * every tag as unknown, encode writes those bytes back unchanged, and CREATOR parcels instances
 * through ADAPTER.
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
 * Screen data of the card-linked redemption display.
 */
class CardLinkedRedemptionDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardLinkedRedemptionDisplayRequest, CardLinkedRedemptionDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown-field bytes match, so two messages built
   * with no input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardLinkedRedemptionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash of the unknown bytes in super.hashCode, with 0 meaning not yet computed.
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
   * With no declared fields the list stays empty, so the output is always
   * CardLinkedRedemptionDisplayRequest{}, even when unknown bytes are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CardLinkedRedemptionDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CardLinkedRedemptionDisplayRequest = CardLinkedRedemptionDisplayRequest(unknownFields)

  class Builder : Message.Builder<CardLinkedRedemptionDisplayRequest, Builder>() {
    override fun build(): CardLinkedRedemptionDisplayRequest = CardLinkedRedemptionDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardLinkedRedemptionDisplayRequest> = object : ProtoAdapter<CardLinkedRedemptionDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CardLinkedRedemptionDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/card_linked_redemption_display.proto"
    ) {
      // The encoded size is just the unknown byte count, which is 0 for a default instance.
      override fun encodedSize(value: CardLinkedRedemptionDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardLinkedRedemptionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardLinkedRedemptionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read goes to readUnknownField, so all input bytes end up in unknownFields and
      // survive a later encode.
      override fun decode(reader: ProtoReader): CardLinkedRedemptionDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return CardLinkedRedemptionDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, leaving a message equal to a default instance.
      override fun redact(value: CardLinkedRedemptionDisplayRequest): CardLinkedRedemptionDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardLinkedRedemptionDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
