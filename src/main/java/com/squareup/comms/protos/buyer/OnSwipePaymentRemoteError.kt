/*
 * Defines a protobuf message with no declared fields, carried as an Android Parcelable through the
 * Wire runtime. Every byte it reads is kept in unknownFields, so equality, hashing, copying,
 * building and encoding all act on that one ByteString. ADAPTER does the wire-format work, and
 * CREATOR reuses it for parcels.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class OnSwipePaymentRemoteError(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSwipePaymentRemoteError, OnSwipePaymentRemoteError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSwipePaymentRemoteError) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "OnSwipePaymentRemoteError{}"

  fun copy(unknownFields: ByteString = this.unknownFields) = OnSwipePaymentRemoteError(unknownFields)

  class Builder : Message.Builder<OnSwipePaymentRemoteError, Builder>() {
    override fun build(): OnSwipePaymentRemoteError = OnSwipePaymentRemoteError(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnSwipePaymentRemoteError> = object : ProtoAdapter<OnSwipePaymentRemoteError>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnSwipePaymentRemoteError::class
    ) {
      // With no fields, the size is just the retained unknown bytes, so a freshly built instance
      // encodes to zero bytes.
      override fun encodedSize(value: OnSwipePaymentRemoteError): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, value: OnSwipePaymentRemoteError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSwipePaymentRemoteError {
        // Every tag read before the end marker -1 falls to readUnknownField, so nothing is dropped
        // and a round trip writes the same fields back out.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnSwipePaymentRemoteError(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction drops the unknown bytes, which leaves an instance equal to a default one.
      override fun redact(value: OnSwipePaymentRemoteError): OnSwipePaymentRemoteError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnSwipePaymentRemoteError> = AndroidMessage.newCreator(ADAPTER)
  }
}
