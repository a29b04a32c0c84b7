/*
 * Holds the select-payment-type screen data as a Wire proto2 message with no declared fields. Any
 * bytes it carries are kept as unknown fields, so they survive a decode and re-encode unchanged.
 * ADAPTER does that byte handling, and redact throws it away. Builder and newBuilder carry the
 * bytes in both directions, and CREATOR passes instances through an Android Parcel via ADAPTER.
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
 * Screen data of the select-payment-type display.
 */
class SelectPaymentTypeDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectPaymentTypeDisplayRequest, SelectPaymentTypeDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Only unknown bytes exist to copy, and carrying them over keeps newBuilder().build() equal to
   * the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectPaymentTypeDisplayRequest) return false
    // Equality depends solely on the unknown bytes. Two requests decoded from identical input
    // compare equal, while any difference in those bytes makes them unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in super.hashCode, with 0 standing for "not yet computed". It is
    // simply the hash of the unknown bytes.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // No entries are ever added, so the output is always SelectPaymentTypeDisplayRequest{}
    // whatever unknown bytes are present.
    return result.joinToString(prefix = "SelectPaymentTypeDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): SelectPaymentTypeDisplayRequest = SelectPaymentTypeDisplayRequest(unknownFields)

  class Builder : Message.Builder<SelectPaymentTypeDisplayRequest, Builder>() {
    // buildUnknownFields returns whatever was passed to addUnknownFields, so a fresh Builder
    // builds a request with no content.
    override fun build(): SelectPaymentTypeDisplayRequest = SelectPaymentTypeDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SelectPaymentTypeDisplayRequest> = object : ProtoAdapter<SelectPaymentTypeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SelectPaymentTypeDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/select_payment_type_display.proto"
    ) {
      // The size is just the length of the unknown bytes, which both encode overloads write
      // verbatim.
      override fun encodedSize(value: SelectPaymentTypeDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SelectPaymentTypeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SelectPaymentTypeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SelectPaymentTypeDisplayRequest {
        // Every field in the input, whatever its tag, is routed to readUnknownField, and
        // forEachTag returns all of them as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return SelectPaymentTypeDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the unknown bytes, the only data this type holds.
      override fun redact(value: SelectPaymentTypeDisplayRequest): SelectPaymentTypeDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates instances from a Parcel by decoding with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SelectPaymentTypeDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
