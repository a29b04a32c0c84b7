/*
 * Models the card on file authorization screen data as a Wire proto2 message with no declared
 * fields, whose whole state is the unknownFields bytes. ADAPTER turns any incoming tags into those
 * bytes and writes them back out unchanged. CREATOR moves instances across a Parcel by encoding
 * and decoding through ADAPTER.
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
 * Screen data of the card on file authorization display.
 */
class CardOnFileAuthDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileAuthDisplayRequest, CardOnFileAuthDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * newBuilder carries over the unknown bytes, so build() on it returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the unknown bytes are compared, since they are the sole state.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileAuthDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes from the unknown bytes alone and is cached in super.hashCode once it is
   * nonzero.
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
   * No fields are ever appended, so this yields CardOnFileAuthDisplayRequest{} for every instance.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CardOnFileAuthDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileAuthDisplayRequest = CardOnFileAuthDisplayRequest(unknownFields)

  class Builder : Message.Builder<CardOnFileAuthDisplayRequest, Builder>() {
    override fun build(): CardOnFileAuthDisplayRequest = CardOnFileAuthDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFileAuthDisplayRequest> = object : ProtoAdapter<CardOnFileAuthDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CardOnFileAuthDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileAuthDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/card_on_file_auth_display.proto"
    ) {
      // The size equals the unknown byte count, because no declared field contributes.
      override fun encodedSize(value: CardOnFileAuthDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardOnFileAuthDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardOnFileAuthDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // All tags fall to the else branch, so any field number is preserved as raw bytes for
      // re-encoding.
      override fun decode(reader: ProtoReader): CardOnFileAuthDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileAuthDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Redacting empties unknownFields, the only state, so the result matches a default instance.
      override fun redact(value: CardOnFileAuthDisplayRequest): CardOnFileAuthDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFileAuthDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
