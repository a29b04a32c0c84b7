/*
 * Wraps the card-on-file email screen data in a Wire proto2 message that declares no fields, so an
 * instance holds only the bytes kept in unknownFields. Decoding routes every tag into those bytes,
 * both encode paths write them back as they are, and newBuilder, copy and the Builder pass them
 * through the constructor unchanged.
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
 * Screen data of the card-on-file email display.
 */
class CardOnFileEmailDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileEmailDisplayRequest, CardOnFileEmailDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal exactly when the unknown-field bytes are equal, so two default instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileEmailDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hash of the unknown bytes, computed once and kept in super.hashCode. A value of 0 means it has
   * not yet been computed.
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
   * The list is never filled, so the text is always CardOnFileEmailDisplayRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CardOnFileEmailDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileEmailDisplayRequest = CardOnFileEmailDisplayRequest(unknownFields)

  /**
   * The builder holds no fields of its own, so build() only supplies the collected unknown bytes.
   */
  class Builder : Message.Builder<CardOnFileEmailDisplayRequest, Builder>() {
    override fun build(): CardOnFileEmailDisplayRequest = CardOnFileEmailDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFileEmailDisplayRequest> = object : ProtoAdapter<CardOnFileEmailDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CardOnFileEmailDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/card_on_file_email_display.proto"
    ) {
      // No declared fields add to the size, so it is just the number of unknown bytes.
      override fun encodedSize(value: CardOnFileEmailDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardOnFileEmailDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardOnFileEmailDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag goes to readUnknownField, so whatever a sender includes is kept in unknownFields
      // and written back by encode.
      override fun decode(reader: ProtoReader): CardOnFileEmailDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileEmailDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, the redacted copy is equal to
      // CardOnFileEmailDisplayRequest().
      override fun redact(value: CardOnFileEmailDisplayRequest): CardOnFileEmailDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFileEmailDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
