/*
 * Defines a proto2 message with no declared fields whose only content is the unknown-field bytes
 * preserved through ADAPTER. Decode stores each incoming tag in those bytes, and both encode
 * methods write them back as they are. equals, hashCode, copy and the Builder look at nothing
 * else, and CREATOR parcels the message through ADAPTER.
 */
package com.squareup.comms.protos.seller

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
 * Seller-to-buyer comms message (a Bran call) with no fields that its callers read; unknown
 * fields are kept, so what a newer peer sends survives a decode and re-encode.
 */
class AckTmnWriteNotify(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AckTmnWriteNotify, AckTmnWriteNotify.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal exactly when the unknown-field bytes are equal; two empty messages compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AckTmnWriteNotify) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * 0 in the inherited cache means not yet computed, so the hash of unknownFields is computed once
   * and then reused.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints AckTmnWriteNotify{}; unknown bytes are never listed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AckTmnWriteNotify{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): AckTmnWriteNotify = AckTmnWriteNotify(unknownFields)

  class Builder : Message.Builder<AckTmnWriteNotify, Builder>() {
    override fun build(): AckTmnWriteNotify = AckTmnWriteNotify(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AckTmnWriteNotify> = object : ProtoAdapter<AckTmnWriteNotify>(
      FieldEncoding.LENGTH_DELIMITED,
      AckTmnWriteNotify::class,
      "type.googleapis.com/squareup.comms.AckTmnWriteNotify",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // Equal to the unknown byte count, so an empty message encodes to zero bytes.
      override fun encodedSize(value: AckTmnWriteNotify): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AckTmnWriteNotify) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AckTmnWriteNotify) {
        writer.writeBytes(value.unknownFields)
      }

      // There are no known tags, so each field read is kept as unknown data.
      override fun decode(reader: ProtoReader): AckTmnWriteNotify {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AckTmnWriteNotify(
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes, leaving an empty message.
      override fun redact(value: AckTmnWriteNotify): AckTmnWriteNotify = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AckTmnWriteNotify> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
