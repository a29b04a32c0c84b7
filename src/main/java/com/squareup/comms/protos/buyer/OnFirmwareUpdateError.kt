/*
 * Stands for a protobuf message with no declared fields, carrying only the unknownFields
 * ByteString. The companion ADAPTER's decode puts every tag it meets into that ByteString, and
 * both encode overloads write it back byte for byte. newBuilder, copy and Builder.build pass it
 * from instance to instance, and CREATOR parcels via ADAPTER. As a result, equality, hashing and
 * the encoded size all depend on those bytes alone.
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

/**
 * Buyer-to-seller comms message (a Hodor call) with no fields that its callers read; unknown
 * fields are kept, so what a newer peer sends survives a decode and re-encode.
 */
class OnFirmwareUpdateError(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnFirmwareUpdateError, OnFirmwareUpdateError.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying the unknown bytes into the builder is what makes newBuilder().build() equal to the
   * original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnFirmwareUpdateError) return false
    // With no declared fields, equal unknown bytes are both necessary and sufficient for equality.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The cache in the base class treats 0 as unset, so a true hash of 0 is recomputed on every
      // call.
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always OnFirmwareUpdateError{}, since no field is ever appended to the list.
    return result.joinToString(prefix = "OnFirmwareUpdateError{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): OnFirmwareUpdateError = OnFirmwareUpdateError(unknownFields)

  class Builder : Message.Builder<OnFirmwareUpdateError, Builder>() {
    override fun build(): OnFirmwareUpdateError = OnFirmwareUpdateError(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnFirmwareUpdateError> = object : ProtoAdapter<OnFirmwareUpdateError>(
      FieldEncoding.LENGTH_DELIMITED,
      OnFirmwareUpdateError::class,
      "type.googleapis.com/squareup.comms.OnFirmwareUpdateError",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: OnFirmwareUpdateError): Int {
        // A message carrying 4 unknown bytes reports 4; an empty one reports 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnFirmwareUpdateError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnFirmwareUpdateError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnFirmwareUpdateError {
        // Every tag goes to the else branch and is kept; the ByteString is returned when
        // forEachTag reaches the end of the message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OnFirmwareUpdateError(
          unknownFields = unknownFields
        )
      }

      // After redaction the unknown bytes are empty, so the result equals OnFirmwareUpdateError().
      override fun redact(value: OnFirmwareUpdateError): OnFirmwareUpdateError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnFirmwareUpdateError> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
