/*
 * A protobuf message with no declared fields whose whole content is the unknownFields bytes. The
 * adapter passes these bytes straight through: decode gathers every tag into them, encode writes
 * them back as they are, and encodedSize reports their length. Builder and copy carry the same
 * bytes, so two instances are equal exactly when their unknownFields match.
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

class EmvRetryAuthorize(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvRetryAuthorize, EmvRetryAuthorize.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvRetryAuthorize) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash comes only from unknownFields and is not cached, because the message has no other
   * state.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The output is fixed, so instances that differ only in unknownFields print the same.
   */
  override fun toString(): String = "EmvRetryAuthorize{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EmvRetryAuthorize =
      EmvRetryAuthorize(unknownFields)

  class Builder : Message.Builder<EmvRetryAuthorize, Builder>() {
    override fun build(): EmvRetryAuthorize = EmvRetryAuthorize(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmvRetryAuthorize> = object :
        ProtoAdapter<EmvRetryAuthorize>(
      FieldEncoding.LENGTH_DELIMITED,
      EmvRetryAuthorize::class
    ) {
      override fun encodedSize(value: EmvRetryAuthorize): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmvRetryAuthorize) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmvRetryAuthorize {
        // Every tag is routed to readUnknownField, so any field a sender adds is kept as bytes
        // instead of being rejected.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EmvRetryAuthorize(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves nothing, so a redacted instance equals a freshly built empty
      // one.
      override fun redact(value: EmvRetryAuthorize): EmvRetryAuthorize =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmvRetryAuthorize> = AndroidMessage.newCreator(ADAPTER)
  }
}
