/*
 * Carries the screen data for the payment prompt display as a protobuf message with no declared
 * fields. Any bytes decoded for it are kept in unknownFields and re-emitted unchanged. ADAPTER
 * handles sizing, encoding, decoding and redaction, the Builder only holds unknown bytes, and
 * CREATOR sends instances across Android parcels by way of ADAPTER.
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
 * Screen data of the payment prompt display.
 */
class PaymentPromptDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentPromptDisplayRequest, PaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on the unknown bytes, as the class holds nothing else.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the unknown bytes' hash in the inherited slot; 0 stands for not yet computed, so a hash
   * of 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always prints PaymentPromptDisplayRequest{}, with the unknown bytes left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PaymentPromptDisplayRequest = PaymentPromptDisplayRequest(unknownFields)

  class Builder : Message.Builder<PaymentPromptDisplayRequest, Builder>() {
    override fun build(): PaymentPromptDisplayRequest = PaymentPromptDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentPromptDisplayRequest> = object : ProtoAdapter<PaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentPromptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/payment_prompt_display.proto"
    ) {
      // The size is the unknown byte count, so an instance built with none encodes to zero bytes.
      override fun encodedSize(value: PaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is stored as unknown, which keeps fields this type does not declare.
      override fun decode(reader: ProtoReader): PaymentPromptDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentPromptDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // The result equals PaymentPromptDisplayRequest().
      override fun redact(value: PaymentPromptDisplayRequest): PaymentPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A parcel carries ADAPTER's encoding, that is, the unknown bytes only.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
