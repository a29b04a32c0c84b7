/*
 * Wire message for the pick-payment-option display with no declared fields, so decoding keeps
 * every field it meets as unknown-field bytes and encoding writes those bytes back as they were.
 * The companion ADAPTER does the protobuf work, and CREATOR builds on it for Android parcels.
 * newBuilder, Builder and copy hand the same bytes from one instance to the next.
 */
package com.squareup.x2.bran.api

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
 * Screen data of the pick-payment-option display.
 */
class PickPaymentOptionDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickPaymentOptionDisplayRequest, PickPaymentOptionDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown fields into the builder lets build() return a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the unknown-field bytes can differ between instances, so they alone decide equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickPaymentOptionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks an uncomputed cache, so the hash is derived from the unknown-field bytes and
    // stored in the base class.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is always empty, so this prints PickPaymentOptionDisplayRequest{} whatever bytes
    // are held.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PickPaymentOptionDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PickPaymentOptionDisplayRequest = PickPaymentOptionDisplayRequest(unknownFields)

  class Builder : Message.Builder<PickPaymentOptionDisplayRequest, Builder>() {
    override fun build(): PickPaymentOptionDisplayRequest = PickPaymentOptionDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Must stay above CREATOR, since companion properties initialize in order and CREATOR is built
     * from this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickPaymentOptionDisplayRequest> = object : ProtoAdapter<PickPaymentOptionDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PickPaymentOptionDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickPaymentOptionDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/pick_payment_option_display.proto"
    ) {
      // Equals the unknown-field byte count, e.g. 12 bytes give 12, matching what each encode
      // method writes.
      override fun encodedSize(value: PickPaymentOptionDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickPaymentOptionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PickPaymentOptionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickPaymentOptionDisplayRequest {
        // No tag is recognized, so each goes to readUnknownField and the collected fields come
        // back from forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PickPaymentOptionDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Strips the unknown fields, so the redacted copy carries no data and equals a default
      // instance.
      override fun redact(value: PickPaymentOptionDisplayRequest): PickPaymentOptionDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PickPaymentOptionDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
