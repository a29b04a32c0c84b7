/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields arrive on the wire. Decoding files every tag into unknownFields, and encoding writes
 * those bytes back unchanged. Equality and hashing look only at those bytes. Builder, copy and
 * ADAPTER follow the usual message pattern, and CREATOR reuses ADAPTER for Android Parcel
 * transport.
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

class OnCapturePaymentForPasscodeLock(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCapturePaymentForPasscodeLock, OnCapturePaymentForPasscodeLock.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCapturePaymentForPasscodeLock) return false
    // Two instances built with no unknown fields compare equal, since nothing else is compared.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list is never filled, so the result is always "OnCapturePaymentForPasscodeLock{}",
   * whatever unknown fields the instance holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OnCapturePaymentForPasscodeLock{", separator = ", ",
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnCapturePaymentForPasscodeLock =
      OnCapturePaymentForPasscodeLock(unknownFields)

  class Builder : Message.Builder<OnCapturePaymentForPasscodeLock, Builder>() {
    override fun build(): OnCapturePaymentForPasscodeLock = OnCapturePaymentForPasscodeLock(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCapturePaymentForPasscodeLock> = object :
        ProtoAdapter<OnCapturePaymentForPasscodeLock>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnCapturePaymentForPasscodeLock::class
    ) {
      override fun encodedSize(`value`: OnCapturePaymentForPasscodeLock): Int {
        // The size is just the raw unknown-field byte count, so an empty instance encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnCapturePaymentForPasscodeLock) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCapturePaymentForPasscodeLock {
        // With no known tags, every tag goes to readUnknownField and ends up in the returned
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OnCapturePaymentForPasscodeLock(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, because unknown fields are its only content.
      override fun redact(`value`: OnCapturePaymentForPasscodeLock): OnCapturePaymentForPasscodeLock
          = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCapturePaymentForPasscodeLock> = AndroidMessage.newCreator(ADAPTER)
  }
}
