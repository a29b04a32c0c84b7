/*
 * Protobuf message with no declared fields, so every byte it decodes is kept as unknown fields and
 * written back unchanged. Equality, hashing, copy and Builder all act on those bytes alone.
 */
package com.squareup.protos.unifiedeventing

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

/**
 * One error of a SendUnifiedEventingBatchResponse. No field is set or read in the code: they pass
 * as unknown fields.
 */
class Error(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Error, Error.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is the same whatever bytes the message holds.
   */
  override fun toString(): String = "Error{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Error = Error(unknownFields)

  class Builder : Message.Builder<Error, Builder>() {
    override fun build(): Error = Error(unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED,
      Error::class,
      "type.googleapis.com/squareup.unifiedeventing.Error",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/service.proto"
    ) {
      // The size is just the stored bytes, since there are no declared fields to add.
      override fun encodedSize(value: Error): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Error) {
        writer.writeBytes(value.unknownFields)
      }

      // With nothing else to write, the reverse path emits the same bytes as the forward one.
      override fun encode(writer: ReverseProtoWriter, value: Error) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Error {
        // Every tag goes to readUnknownField, so forEachTag returns the whole body as unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return Error(unknownFields = unknownFields)
      }

      // A redacted Error is empty and encodes to zero bytes.
      override fun redact(value: Error): Error = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Error> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
