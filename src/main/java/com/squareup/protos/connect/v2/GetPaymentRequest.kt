/*
 * Immutable protobuf request message holding one optional payment_id string, plus unknown fields
 * kept for round-tripping. New values come from newBuilder() and Builder.build() or from copy().
 * The companion ADAPTER reads and writes payment_id as string tag 1, and CREATOR parcels the
 * message through that adapter. Redaction here clears only the unknown fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetPaymentRequest(
  payment_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetPaymentRequest, GetPaymentRequest.Builder>(ADAPTER, unknownFields) {
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val payment_id: String? = payment_id

  /**
   * The builder copies payment_id and gets the unknown fields back, so build() reproduces an equal
   * message.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.payment_id = payment_id
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a real hash of 0 is
    // rebuilt on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null payment_id is left out, and a present one goes through sanitize before it is shown.
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    return result.joinToString(prefix = "GetPaymentRequest{", separator = ", ", postfix = "}")
  }

  fun copy(payment_id: String? = this.payment_id, unknownFields: ByteString = this.unknownFields):
      GetPaymentRequest = GetPaymentRequest(payment_id, unknownFields)

  class Builder : Message.Builder<GetPaymentRequest, Builder>() {
    @JvmField
    var payment_id: String? = null

    // No check is made, and null clears the field.
    fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    override fun build(): GetPaymentRequest = GetPaymentRequest(
      payment_id = payment_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentRequest> = object : ProtoAdapter<GetPaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.GetPaymentRequest", 
      PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // A null payment_id adds nothing, so an empty request's size is only its unknown bytes.
      override fun encodedSize(value: GetPaymentRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse of the forward encode so that both writers give the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetPaymentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
      }

      override fun decode(reader: ProtoReader): GetPaymentRequest {
        var payment_id: String? = null
        // If tag 1 appears more than once, the last string read wins, and other tags are kept as
        // unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPaymentRequest(
          payment_id = payment_id,
          unknownFields = unknownFields
        )
      }

      // The payment_id field is not marked as redacted in its annotation, so it passes through
      // unchanged and only the unknown fields are cleared.
      override fun redact(value: GetPaymentRequest): GetPaymentRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writing and reading both go through ADAPTER, so parcelled copies hold the same bytes
     * as a protobuf encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetPaymentRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
