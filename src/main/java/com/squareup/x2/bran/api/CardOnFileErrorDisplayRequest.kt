/*
 * Defines a Wire protobuf message (proto2) that carries one optional string in field tag 1 and
 * keeps any other fields it reads as raw unknown bytes. The companion ADAPTER handles sizing,
 * forward and reverse encoding, decoding and redaction. CREATOR parcels instances on Android
 * through that same adapter. Builder, newBuilder and copy each produce new instances. Equality and
 * hashing compare the unknown bytes as well as the string.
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
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class CardOnFileErrorDisplayRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public val message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileErrorDisplayRequest, CardOnFileErrorDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    // Unknown fields are carried into the builder so that build() reproduces them unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileErrorDisplayRequest) return false
    // Two messages with the same text but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // hash works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (message?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The text is passed through sanitize before printing; with a null message the output is just
    // "CardOnFileErrorDisplayRequest{}".
    if (message != null) result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CardOnFileErrorDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(message: String? = this.message, unknownFields: ByteString = this.unknownFields):
      CardOnFileErrorDisplayRequest = CardOnFileErrorDisplayRequest(message, unknownFields)

  class Builder : Message.Builder<CardOnFileErrorDisplayRequest, Builder>() {
    @JvmField
    public var message: String? = null

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    override fun build(): CardOnFileErrorDisplayRequest {
      return CardOnFileErrorDisplayRequest(message, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardOnFileErrorDisplayRequest> = object :
        ProtoAdapter<CardOnFileErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFileErrorDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileErrorDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_on_file_error_display.proto"
    ) {
      override fun encodedSize(value: CardOnFileErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        // A null message adds 0 bytes, so an empty message's size is only its unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CardOnFileErrorDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CardOnFileErrorDisplayRequest) {
        // ReverseProtoWriter fills its output from back to front, so writing unknown fields first
        // places them after field 1, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CardOnFileErrorDisplayRequest {
        var message: String? = null
        // Every tag other than 1 is kept in unknownFields; if tag 1 appears more than once, the
        // last value read is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileErrorDisplayRequest(
          message = message,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown fields and keeps the message text as it is.
      override fun redact(value: CardOnFileErrorDisplayRequest): CardOnFileErrorDisplayRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CardOnFileErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
