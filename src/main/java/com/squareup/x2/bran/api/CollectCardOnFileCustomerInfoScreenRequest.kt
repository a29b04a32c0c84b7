/*
 * Defines a proto2 message that declares no fields, so all it carries is the unknownFields bytes
 * it was built or decoded with. The companion ADAPTER writes those bytes out unchanged, reads
 * every incoming tag into them and clears them on redaction. newBuilder, copy and Builder rebuild
 * instances around the same bytes, and CREATOR parcels the message through ADAPTER.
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
 * Screen data of the display that collects the customer info for a card on file.
 */
class CollectCardOnFileCustomerInfoScreenRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CollectCardOnFileCustomerInfoScreenRequest, CollectCardOnFileCustomerInfoScreenRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the unknown bytes makes build() on an untouched builder return an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectCardOnFileCustomerInfoScreenRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash is not yet computed; if the bytes themselves hash to 0, the value
    // is recomputed, identically, on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is added here, so the text is always the class name plus {} and the unknown bytes
    // never appear.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CollectCardOnFileCustomerInfoScreenRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CollectCardOnFileCustomerInfoScreenRequest = CollectCardOnFileCustomerInfoScreenRequest(unknownFields)

  class Builder : Message.Builder<CollectCardOnFileCustomerInfoScreenRequest, Builder>() {
    override fun build(): CollectCardOnFileCustomerInfoScreenRequest = CollectCardOnFileCustomerInfoScreenRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectCardOnFileCustomerInfoScreenRequest> = object : ProtoAdapter<CollectCardOnFileCustomerInfoScreenRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CollectCardOnFileCustomerInfoScreenRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenRequest",
      Syntax.PROTO_2,
      null,
      "displays/collect_card_on_file_customer_info_display.proto"
    ) {
      // Only unknownFields is written, so the size is their length: the bytes 08 96 01 (field 1,
      // varint 150) give 3.
      override fun encodedSize(value: CollectCardOnFileCustomerInfoScreenRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectCardOnFileCustomerInfoScreenRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CollectCardOnFileCustomerInfoScreenRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CollectCardOnFileCustomerInfoScreenRequest {
        // The when has only an else branch, so every tag, of any number or wire type, is kept as
        // unknown and written back on the next encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return CollectCardOnFileCustomerInfoScreenRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so the redacted copy equals a
      // default-constructed instance.
      override fun redact(value: CollectCardOnFileCustomerInfoScreenRequest): CollectCardOnFileCustomerInfoScreenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CollectCardOnFileCustomerInfoScreenRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
