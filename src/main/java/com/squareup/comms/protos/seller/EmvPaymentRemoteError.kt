/*
 * A protobuf message that declares no fields, so its only content is unknownFields, the raw bytes
 * of whatever tags were met while decoding. decode collects every tag as unknown, and encode
 * writes those bytes back unchanged. encodedSize is just their length, so the bytes survive a
 * round trip exactly. equals and hashCode compare only these bytes, and redact clears them,
 * leaving an empty message.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class EmvPaymentRemoteError(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvPaymentRemoteError, EmvPaymentRemoteError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvPaymentRemoteError) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Unlike the cached hash in messages with fields, this hash is recomputed from unknownFields on
   * each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The unknownFields are not printed, so two unequal instances can give the same string.
   */
  override fun toString(): String = "EmvPaymentRemoteError{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EmvPaymentRemoteError =
      EmvPaymentRemoteError(unknownFields)

  class Builder : Message.Builder<EmvPaymentRemoteError, Builder>() {
    override fun build(): EmvPaymentRemoteError = EmvPaymentRemoteError(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmvPaymentRemoteError> = object :
        ProtoAdapter<EmvPaymentRemoteError>(
      FieldEncoding.LENGTH_DELIMITED,
      EmvPaymentRemoteError::class
    ) {
      override fun encodedSize(value: EmvPaymentRemoteError): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmvPaymentRemoteError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmvPaymentRemoteError {
        // With no declared tags, readUnknownField consumes every tag, and input with no tags
        // produces a message with no unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EmvPaymentRemoteError(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: EmvPaymentRemoteError): EmvPaymentRemoteError =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmvPaymentRemoteError> = AndroidMessage.newCreator(ADAPTER)
  }
}
