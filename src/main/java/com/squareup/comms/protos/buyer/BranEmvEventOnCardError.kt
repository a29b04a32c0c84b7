/*
 * Defines a proto2 message with no declared fields, so an instance carries only the unrecognized
 * bytes it was decoded from or built with. The companion ADAPTER encodes an instance by writing
 * those bytes back and decodes by treating every tag as unknown. The same adapter backs the
 * Parcelable CREATOR, and copy, newBuilder and Builder just pass the bytes along.
 */
package com.squareup.comms.protos.buyer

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

class BranEmvEventOnCardError @JvmOverloads constructor(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnCardError, BranEmvEventOnCardError.Builder>(ADAPTER, unknownFields) {
  fun copy(unknownFields: ByteString = this.unknownFields): BranEmvEventOnCardError =
      BranEmvEventOnCardError(unknownFields = unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnCardError) return false
    // With no declared fields, equality rests entirely on the unknown bytes. Two default
    // instances, each holding ByteString.EMPTY, are therefore equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list stays empty, so this always prints BranEmvEventOnCardError{}, and unknown bytes are
   * never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(
        prefix = "BranEmvEventOnCardError{", separator = ", ", postfix = "}"
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnCardError> = object : ProtoAdapter<BranEmvEventOnCardError>(
        FieldEncoding.LENGTH_DELIMITED, BranEmvEventOnCardError::class, "type.googleapis.com/squareup.comms.BranEmvEventOnCardError",
            Syntax.PROTO_2, null, "buyer.proto"
    ) {
      override fun encodedSize(value: BranEmvEventOnCardError): Int {
        // The size is exactly the unknown byte count, which is 0 for a default instance.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranEmvEventOnCardError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnCardError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranEmvEventOnCardError {
        // Every tag read is kept as an unknown field, so the input bytes are carried forward for
        // re-encoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranEmvEventOnCardError(
            unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves an instance equal to a default BranEmvEventOnCardError().
      override fun redact(value: BranEmvEventOnCardError): BranEmvEventOnCardError = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnCardError> = AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<BranEmvEventOnCardError, Builder>() {
    override fun build(): BranEmvEventOnCardError = BranEmvEventOnCardError(
        unknownFields = buildUnknownFields()
    )
  }
}
