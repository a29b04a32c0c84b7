/*
 * DipErrorDisplayResponse is a protocol-buffer message with no declared fields, so its only
 * content is the unknown fields kept from whatever bytes it was decoded from. ADAPTER handles
 * sizing, encoding to forward and reverse writers, decoding and redaction. Builder and newBuilder
 * carry those unknown bytes between a message and a builder. CREATOR lets the message cross
 * Android Parcels through the same adapter.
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
import okio.ByteString

class DipErrorDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DipErrorDisplayResponse, DipErrorDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Because there are no declared fields, two instances are equal exactly when their retained
   * unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DipErrorDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are not printed, so every instance renders as the same string even when they
   * differ.
   */
  override fun toString(): String {
    return "DipErrorDisplayResponse{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): DipErrorDisplayResponse =
      DipErrorDisplayResponse(unknownFields)

  class Builder : Message.Builder<DipErrorDisplayResponse, Builder>() {
    override fun build(): DipErrorDisplayResponse = DipErrorDisplayResponse(
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DipErrorDisplayResponse> = object :
        ProtoAdapter<DipErrorDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DipErrorDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.DipErrorDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/dip_error_display.proto"
    ) {
      override fun encodedSize(value: DipErrorDisplayResponse): Int {
        // Only the retained unknown bytes count, so a message built with no unknown fields encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DipErrorDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With nothing but one block of unknown bytes there is no field order to reverse, so this
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DipErrorDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DipErrorDisplayResponse {
        // Every tag is treated as unknown, so each field is read and kept, and forEachTag returns
        // them collected as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DipErrorDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the unknown bytes, leaving an empty message.
      override fun redact(value: DipErrorDisplayResponse): DipErrorDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DipErrorDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
