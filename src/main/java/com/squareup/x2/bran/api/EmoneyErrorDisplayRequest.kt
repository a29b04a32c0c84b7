/*
 * Defines a proto2 message with no declared fields; its content is solely the unknownFields bytes.
 * EmoneyErrorDisplay in this package names this class as its request type. ADAPTER decodes into
 * and encodes out of those bytes, and all other members derive their results from them.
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
 * Screen data of the e-money error display.
 */
class EmoneyErrorDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmoneyErrorDisplayRequest, EmoneyErrorDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the class check and the unknown bytes decide equality, as there are no fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmoneyErrorDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Output is fixed at EmoneyErrorDisplayRequest{} because no entries are ever added to this
    // list.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EmoneyErrorDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): EmoneyErrorDisplayRequest = EmoneyErrorDisplayRequest(unknownFields)

  /**
   * Its build() passes the collected unknown fields to the constructor and nothing else.
   */
  class Builder : Message.Builder<EmoneyErrorDisplayRequest, Builder>() {
    override fun build(): EmoneyErrorDisplayRequest = EmoneyErrorDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL identifies this message when wrapped in a google.protobuf.Any; the null
     * argument is the adapter's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmoneyErrorDisplayRequest> = object : ProtoAdapter<EmoneyErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      EmoneyErrorDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.EmoneyErrorDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/emoney_error_display.proto"
    ) {
      override fun encodedSize(value: EmoneyErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmoneyErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Matches the forward encode byte for byte, since the whole message is one run of unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: EmoneyErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmoneyErrorDisplayRequest {
        // Every tag, whatever its number, is stored raw, so decoding never rejects a field for
        // being unexpected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return EmoneyErrorDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Returns a copy with empty unknown bytes, equal to EmoneyErrorDisplayRequest().
      override fun redact(value: EmoneyErrorDisplayRequest): EmoneyErrorDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmoneyErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
