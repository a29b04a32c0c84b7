/*
 * Holds an optional byte string value and converts it between object form, protobuf bytes and
 * Android Parcel through the companion ADAPTER. The bytes are held as an okio ByteString, so they
 * compare, hash and encode by content rather than identity. Tags other than 1 survive as
 * unknownFields.
 */
package com.squareup.protos.multipass.service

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
 * A one-time key: its raw bytes, sent on as URL-safe base64.
 */
class OneTimeKey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val value: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OneTimeKey, OneTimeKey.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OneTimeKey) return false
    if (unknownFields != other.unknownFields) return false
    // ByteString equality compares content, so two keys built from separate but identical byte
    // arrays are equal.
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The cached hash mixes the content hash of the bytes into 37u + v; a null value adds 0.
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value appears through ByteString.toString, so the key bytes show up in any text built
    // from this string.
    if (value != null) result += """value=$value"""
    return result.joinToString(prefix = "OneTimeKey{", separator = ", ", postfix = "}")
  }

  fun copy(
    value: ByteString? = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): OneTimeKey = OneTimeKey(value, unknownFields)

  class Builder : Message.Builder<OneTimeKey, Builder>() {
    @JvmField
    var value: ByteString? = null

    fun value(value: ByteString?) = apply {
      this.value = value
    }

    override fun build(): OneTimeKey = OneTimeKey(value, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OneTimeKey> = object : ProtoAdapter<OneTimeKey>(
      FieldEncoding.LENGTH_DELIMITED,
      OneTimeKey::class,
      "type.googleapis.com/squareup.multipass.service.OneTimeKey",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      override fun encodedSize(value: OneTimeKey): Int {
        var size = value.unknownFields.size
        // A null value costs nothing. A present but empty value still writes a tag and a zero
        // length prefix, which is 2 bytes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OneTimeKey) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing puts unknownFields in first so they follow the value in the final byte
      // order.
      override fun encode(writer: ReverseProtoWriter, value: OneTimeKey) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value)
      }

      override fun decode(reader: ProtoReader): OneTimeKey {
        var value: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The decoded bytes are the field's payload only; a repeated tag 1 keeps the last
            // payload.
            1 -> value = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OneTimeKey(value, unknownFields)
      }

      // The key bytes are kept through redaction; only unknown fields are cleared.
      override fun redact(value: OneTimeKey): OneTimeKey = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OneTimeKey> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
