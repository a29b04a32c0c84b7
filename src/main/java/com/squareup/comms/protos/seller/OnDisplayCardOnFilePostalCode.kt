/*
 * Wire protobuf message with no declared fields. Its whole content is whatever unrecognized fields
 * it was decoded with, which it keeps and writes back out unchanged. The ADAPTER, CREATOR, Builder
 * and copy all move only that unknown-field ByteString, so two instances are equal exactly when
 * those bytes match. An instance built with defaults encodes to zero bytes.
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

class OnDisplayCardOnFilePostalCode(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnDisplayCardOnFilePostalCode,
    OnDisplayCardOnFilePostalCode.Builder>(ADAPTER, unknownFields) {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnDisplayCardOnFilePostalCode> = object :
        ProtoAdapter<OnDisplayCardOnFilePostalCode>(
        FieldEncoding.LENGTH_DELIMITED,
        OnDisplayCardOnFilePostalCode::class
    ) {
      // The encoded size is just the kept unknown bytes, which is 0 for a default instance.
      override fun encodedSize(value: OnDisplayCardOnFilePostalCode): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(
        writer: ProtoWriter,
        value: OnDisplayCardOnFilePostalCode
      ) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnDisplayCardOnFilePostalCode {
        val token = reader.beginMessage()
        while (true) {
          // No tag is known to this message, so each one goes into the unknown-field buffer until
          // nextTag signals the end with -1.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnDisplayCardOnFilePostalCode(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Emptying the unknown fields leaves nothing, so every redacted instance encodes to zero
      // bytes.
      override fun redact(value: OnDisplayCardOnFilePostalCode): OnDisplayCardOnFilePostalCode =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnDisplayCardOnFilePostalCode> =
        AndroidMessage.newCreator(ADAPTER)
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Only the unknown fields need carrying over for build() to reproduce an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnDisplayCardOnFilePostalCode) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Unlike messages with fields, the hash is not cached: it is recomputed from the unknown bytes
   * on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no fields the list stays empty, so the output is always
    // OnDisplayCardOnFilePostalCode{}.
    return result.joinToString(prefix = "OnDisplayCardOnFilePostalCode{", separator = ", ",
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnDisplayCardOnFilePostalCode =
      OnDisplayCardOnFilePostalCode(unknownFields)

  class Builder : Message.Builder<OnDisplayCardOnFilePostalCode, Builder>() {
    override fun build(): OnDisplayCardOnFilePostalCode = OnDisplayCardOnFilePostalCode(
        unknownFields = buildUnknownFields()
    )
  }
}
