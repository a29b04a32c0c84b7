/*
 * Defines an empty protobuf message with no declared fields that carries only unknown fields, so
 * bytes it does not recognise survive a decode and re-encode. The companion ADAPTER handles
 * encoding and decoding, Builder and newBuilder copy the unknown bytes between instances, and
 * CREATOR reuses ADAPTER for Android parceling.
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

class FrontOfTransactionLoadingRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionLoadingRequest, FrontOfTransactionLoadingRequest.Builder>(
    ADAPTER, unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on unknownFields, so two instances decoded from different bytes are
   * unequal even though neither has declared fields; hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionLoadingRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "FrontOfTransactionLoadingRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields):
      FrontOfTransactionLoadingRequest = FrontOfTransactionLoadingRequest(unknownFields)

  class Builder : Message.Builder<FrontOfTransactionLoadingRequest, Builder>() {
    override fun build(): FrontOfTransactionLoadingRequest =
        FrontOfTransactionLoadingRequest(buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField val ADAPTER: ProtoAdapter<FrontOfTransactionLoadingRequest> =
        object : ProtoAdapter<FrontOfTransactionLoadingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FrontOfTransactionLoadingRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionLoadingRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // Size is just the retained unknown bytes: decoding the two bytes 0x08 0x05 (field 1, varint
      // 5) keeps both, so this returns 2, and an empty instance returns 0.
      override fun encodedSize(`value`: FrontOfTransactionLoadingRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FrontOfTransactionLoadingRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FrontOfTransactionLoadingRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is treated as unknown and its raw bytes are accumulated, since the message
      // defines no fields of its own.
      override fun decode(reader: ProtoReader): FrontOfTransactionLoadingRequest {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return FrontOfTransactionLoadingRequest(
          unknownFields
        )
      }

      // Redaction drops the unknown bytes, leaving an empty message.
      override fun redact(`value`: FrontOfTransactionLoadingRequest): FrontOfTransactionLoadingRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionLoadingRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
