/*
 * Defines a proto2 response message with no declared fields, so its whole content is the
 * unknownFields byte string. The Builder, equals, hashCode and copy all act on those bytes alone.
 * Decode sends every tag to readUnknownField, so fields sent by the peer survive a
 * decode-then-encode round trip unchanged.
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
import okio.ByteString

class CollectPaymentCardInfoDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CollectPaymentCardInfoDisplayResponse, CollectPaymentCardInfoDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectPaymentCardInfoDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Nothing is cached here; the hash is taken from unknownFields on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and ignores unknownFields, so two unequal responses print the same.
   */
  override fun toString(): String = "CollectPaymentCardInfoDisplayResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): CollectPaymentCardInfoDisplayResponse
      = CollectPaymentCardInfoDisplayResponse(unknownFields)

  class Builder : Message.Builder<CollectPaymentCardInfoDisplayResponse, Builder>() {
    override fun build(): CollectPaymentCardInfoDisplayResponse = CollectPaymentCardInfoDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectPaymentCardInfoDisplayResponse> = object :
        ProtoAdapter<CollectPaymentCardInfoDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        CollectPaymentCardInfoDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CollectPaymentCardInfoDisplayResponse", 
        Syntax.PROTO_2, 
        null, 
        "displays/collect_payment_card_info_buyer_prompt.proto"
        ) {
      // The size is just the unknown byte count, so a default response encodes to zero bytes.
      override fun encodedSize(value: CollectPaymentCardInfoDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectPaymentCardInfoDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // There is a single write, so reverse order gives the same bytes as the forward encoder.
      override fun encode(writer: ReverseProtoWriter,
          value: CollectPaymentCardInfoDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CollectPaymentCardInfoDisplayResponse {
        // Every tag falls to the else branch; a varint under tag 5, for example, is read and kept
        // in the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectPaymentCardInfoDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields strips all content, so the result equals a default response.
      override fun redact(value: CollectPaymentCardInfoDisplayResponse): CollectPaymentCardInfoDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<CollectPaymentCardInfoDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
