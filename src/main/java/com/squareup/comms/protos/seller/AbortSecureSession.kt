/*
 * Defines a proto2 message with no declared fields, so its whole content is whatever unknown-field
 * bytes it carries. ADAPTER's decode stores every tag in those bytes and encode writes them back
 * unchanged. Equality, hashing, copy and the Builder work only on those bytes, and CREATOR parcels
 * the message through the same adapter.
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
class AbortSecureSession(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AbortSecureSession, AbortSecureSession.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when their unknown-field bytes match, so two freshly built, empty
   * ones are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AbortSecureSession) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash of unknownFields in the inherited hashCode field, where 0 means not yet
   * computed.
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
   * The list stays empty, so this always prints AbortSecureSession{}, whatever unknown bytes are
   * held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AbortSecureSession{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): AbortSecureSession = AbortSecureSession(unknownFields)

  class Builder : Message.Builder<AbortSecureSession, Builder>() {
    override fun build(): AbortSecureSession = AbortSecureSession(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AbortSecureSession> = object : ProtoAdapter<AbortSecureSession>(
      FieldEncoding.LENGTH_DELIMITED,
      AbortSecureSession::class,
      "type.googleapis.com/squareup.comms.AbortSecureSession",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // The size is just the unknown bytes: 0 for an empty message, which a parent then writes as
      // a zero-length field.
      override fun encodedSize(value: AbortSecureSession): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AbortSecureSession) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AbortSecureSession) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so nothing that is read gets dropped.
      override fun decode(reader: ProtoReader): AbortSecureSession {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AbortSecureSession(
          unknownFields = unknownFields
        )
      }

      // Redaction returns an empty message, discarding every carried byte.
      override fun redact(value: AbortSecureSession): AbortSecureSession = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AbortSecureSession> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
