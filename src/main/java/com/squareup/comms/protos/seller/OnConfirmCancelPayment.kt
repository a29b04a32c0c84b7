/*
 * Represents a protobuf message with no declared fields, whose content is only the unknown fields
 * carried over from the wire. The ADAPTER passes those bytes through unchanged when decoding and
 * encoding. equals, hashCode and copy depend on them alone. Builder, newBuilder and CREATOR follow
 * the usual message pattern, and CREATOR rebuilds instances from an Android Parcel through
 * ADAPTER.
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

class OnConfirmCancelPayment(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnConfirmCancelPayment, OnConfirmCancelPayment.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the unknown fields along so that a rebuilt message still encodes to the same bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnConfirmCancelPayment) return false
    // Only the unknown-field bytes are compared, so any two default instances are equal.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the output is always "OnConfirmCancelPayment{}".
    return result.joinToString(prefix = "OnConfirmCancelPayment{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmCancelPayment =
      OnConfirmCancelPayment(unknownFields)

  class Builder : Message.Builder<OnConfirmCancelPayment, Builder>() {
    override fun build(): OnConfirmCancelPayment = OnConfirmCancelPayment(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnConfirmCancelPayment> = object :
        ProtoAdapter<OnConfirmCancelPayment>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnConfirmCancelPayment::class
    ) {
      override fun encodedSize(`value`: OnConfirmCancelPayment): Int {
        // An instance with no unknown fields encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnConfirmCancelPayment) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnConfirmCancelPayment {
        // No tags are known, so each one is read as an unknown field and kept for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OnConfirmCancelPayment(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves nothing, so the redacted value equals a default
      // instance.
      override fun redact(`value`: OnConfirmCancelPayment): OnConfirmCancelPayment = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnConfirmCancelPayment> = AndroidMessage.newCreator(ADAPTER)
  }
}
