/*
 * Protobuf message, built on Wire, for the pick-receipt display. It has no fields of its own, so
 * any fields on the wire survive only as the unknownFields bytes. Instances come from the
 * constructor, Builder, copy or ADAPTER.decode, and each is defined by those bytes alone, which
 * ADAPTER writes out verbatim and CREATOR carries across Android parcels.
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
 * Screen data of the pick-receipt display.
 */
class PickReceiptDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickReceiptDisplayRequest, PickReceiptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity first, then the type, then the unknown-field bytes, which are the only state.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickReceiptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The base class caches the hash, and 0 counts as unset, which triggers a recompute from the
    // bytes.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // With no fields to add, the output is always PickReceiptDisplayRequest{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PickReceiptDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PickReceiptDisplayRequest = PickReceiptDisplayRequest(unknownFields)

  /**
   * The builder holds only unknown fields, gathered through addUnknownFields, and build() turns
   * them into a message.
   */
  class Builder : Message.Builder<PickReceiptDisplayRequest, Builder>() {
    override fun build(): PickReceiptDisplayRequest = PickReceiptDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Listed ahead of CREATOR because CREATOR is created from this adapter when the companion
     * initializes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickReceiptDisplayRequest> = object : ProtoAdapter<PickReceiptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PickReceiptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickReceiptDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/pick_receipt_display.proto"
    ) {
      // The size is just the stored bytes, e.g. 4 unknown bytes give 4, and the encode methods
      // must write exactly that many.
      override fun encodedSize(value: PickReceiptDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickReceiptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PickReceiptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickReceiptDisplayRequest {
        // Every tag is unknown here, so each field is retained by readUnknownField and returned
        // together by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PickReceiptDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Empties the unknown fields, so the result equals PickReceiptDisplayRequest().
      override fun redact(value: PickReceiptDisplayRequest): PickReceiptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by way of ADAPTER, so a parceled message carries the same bytes as its protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickReceiptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
