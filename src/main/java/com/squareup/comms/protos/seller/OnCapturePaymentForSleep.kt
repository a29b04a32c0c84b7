/*
 * Models a protobuf message that declares no fields, so its only payload is the unrecognised tags
 * kept in unknownFields. ADAPTER copies those bytes through on both encode and decode. Equality,
 * hashing and copy all depend on them alone. Builder, newBuilder and CREATOR follow the usual
 * message pattern, and CREATOR relies on ADAPTER to rebuild instances from an Android Parcel.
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

class OnCapturePaymentForSleep(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCapturePaymentForSleep, OnCapturePaymentForSleep.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCapturePaymentForSleep) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, with 0 meaning "not yet computed", so
    // it is derived from unknownFields at most once unless the hash itself is 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // No entries are ever added, so the output is always "OnCapturePaymentForSleep{}".
    return result.joinToString(prefix = "OnCapturePaymentForSleep{", separator = ", ",
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnCapturePaymentForSleep =
      OnCapturePaymentForSleep(unknownFields)

  class Builder : Message.Builder<OnCapturePaymentForSleep, Builder>() {
    override fun build(): OnCapturePaymentForSleep = OnCapturePaymentForSleep(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCapturePaymentForSleep> = object :
        ProtoAdapter<OnCapturePaymentForSleep>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnCapturePaymentForSleep::class
    ) {
      override fun encodedSize(`value`: OnCapturePaymentForSleep): Int {
        // The encoded length equals the unknown-field bytes, which are written back exactly as
        // received.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnCapturePaymentForSleep) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCapturePaymentForSleep {
        // Every tag falls to the else branch, so every field of a longer schema is kept rather
        // than lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OnCapturePaymentForSleep(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields produces the default, empty message.
      override fun redact(`value`: OnCapturePaymentForSleep): OnCapturePaymentForSleep = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCapturePaymentForSleep> = AndroidMessage.newCreator(ADAPTER)
  }
}
