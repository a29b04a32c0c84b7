/*
 * DipPreparingDisplayResponse is an empty proto2 message whose whole state is the unknown fields
 * it keeps from decoded input, so bytes from a peer that knows more fields pass through a decode
 * and re-encode unchanged. ADAPTER sizes, writes, reads and redacts those bytes, while Builder and
 * newBuilder copy them across. Equality and hashing rest only on them, and CREATOR moves the
 * message through Android Parcels using the adapter.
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

class DipPreparingDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DipPreparingDisplayResponse, DipPreparingDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DipPreparingDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the request type, the hash is not cached; it is just the unknown bytes' hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The same text for every instance, since unknown fields are not shown.
   */
  override fun toString(): String {
    return "DipPreparingDisplayResponse{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): DipPreparingDisplayResponse =
      DipPreparingDisplayResponse(unknownFields)

  class Builder : Message.Builder<DipPreparingDisplayResponse, Builder>() {
    override fun build(): DipPreparingDisplayResponse = DipPreparingDisplayResponse(
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DipPreparingDisplayResponse> = object :
        ProtoAdapter<DipPreparingDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DipPreparingDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.DipPreparingDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/dip_preparing_display.proto"
    ) {
      override fun encodedSize(value: DipPreparingDisplayResponse): Int {
        // An instance with no unknown fields encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DipPreparingDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // One block of unknown bytes has no order to reverse, so this matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DipPreparingDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DipPreparingDisplayResponse {
        // No tag is recognised, so each field read is kept as unknown and gathered into the
        // returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DipPreparingDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the message by dropping its unknown bytes.
      override fun redact(value: DipPreparingDisplayResponse): DipPreparingDisplayResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DipPreparingDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
