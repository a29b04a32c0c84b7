/*
 * DisplayHud is a Wire proto2 message that declares no fields, so all it holds is the
 * unknownFields byte string. The adapter's decode sends every tag to readUnknownField, and both
 * encode paths write those bytes back unchanged. newBuilder and build carry the bytes across as
 * well, so decoding and then re-encoding reproduces the fields as read. Equality and the cached
 * hash depend on those bytes alone, and redact empties them.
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
 * Seller-to-buyer comms message with no fields that its callers read; unknown fields are kept.
 */
class DisplayHud(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayHud, DisplayHud.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayHud) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value kept by the Message base class, where 0 means not yet computed,
    // so a hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so the text is always DisplayHud{} and unknown fields are never
    // shown.
    return result.joinToString(prefix = "DisplayHud{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): DisplayHud = DisplayHud(unknownFields)

  class Builder : Message.Builder<DisplayHud, Builder>() {
    override fun build(): DisplayHud = DisplayHud(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayHud> = object : ProtoAdapter<DisplayHud>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplayHud::class,
      "type.googleapis.com/squareup.comms.DisplayHud",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // With no declared fields, the size is just the byte count of the kept unknown fields.
      override fun encodedSize(value: DisplayHud): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplayHud) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DisplayHud) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayHud {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayHud(
          unknownFields = unknownFields
        )
      }

      // Unknown fields are the only content, so redaction always yields an empty message.
      override fun redact(value: DisplayHud): DisplayHud = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayHud> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
