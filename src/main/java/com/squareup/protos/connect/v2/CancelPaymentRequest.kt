/*
 * Models a protobuf request that names one payment to cancel through an optional string ID, along
 * with any unrecognized wire bytes, as an Android Parcelable message. newBuilder, the nested
 * Builder and copy move the ID and unknown fields between the immutable message and a mutable
 * form. The companion ADAPTER computes size, encodes forward and in reverse, decodes and redacts.
 * CREATOR is built from ADAPTER, so parceling reuses the protobuf encoding.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A null payment_id means the field is absent: it is skipped in encoding, toString, and
 * contributes 0 to the hash.
 */
public class CancelPaymentRequest(
  /**
   * The ID of the payment to be canceled.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val payment_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CancelPaymentRequest, CancelPaymentRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_id = payment_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelPaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null ID adds 0, so with unknownFields hash 5 and no ID the cached hash is 5 * 37 = 185.
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The ID passes through sanitize before it is printed; when it is null the output is just
    // CancelPaymentRequest{}.
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    return result.joinToString(prefix = "CancelPaymentRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(payment_id: String? = this.payment_id, unknownFields: ByteString =
      this.unknownFields): CancelPaymentRequest = CancelPaymentRequest(payment_id, unknownFields)

  public class Builder : Message.Builder<CancelPaymentRequest, Builder>() {
    /**
     * The ID of the payment to be canceled.
     */
    @JvmField
    public var payment_id: String? = null

    /**
     * The ID of the payment to be canceled.
     */
    public fun payment_id(payment_id: String?): Builder {
      // No check is made on the value, and passing null clears a previously set ID.
      this.payment_id = payment_id
      return this
    }

    // Unknown fields added through the builder are turned into bytes here and carried into the new
    // message.
    public override fun build(): CancelPaymentRequest = CancelPaymentRequest(payment_id,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelPaymentRequest> = object :
        ProtoAdapter<CancelPaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelPaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.CancelPaymentRequest", 
      PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      public override fun encodedSize(`value`: CancelPaymentRequest): Int {
        var size = value.unknownFields.size
        // A null ID adds 0 bytes; otherwise this counts the tag, the length prefix and the UTF-8
        // bytes of the string.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CancelPaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so this order is the opposite of the
      // forward encode and yields the same bytes: tag 1 first, unknown fields after.
      public override fun encode(writer: ReverseProtoWriter, `value`: CancelPaymentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
      }

      public override fun decode(reader: ProtoReader): CancelPaymentRequest {
        var payment_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each assignment overwrites the previous one, so the
            // last value read is kept.
            1 -> payment_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // With no tag 1 in the input, payment_id stays null.
        return CancelPaymentRequest(
          payment_id = payment_id,
          unknownFields = unknownFields
        )
      }

      // payment_id is kept as is because its WireField annotation does not mark it redacted; only
      // unknown fields, whose contents cannot be checked, are cleared.
      public override fun redact(`value`: CancelPaymentRequest): CancelPaymentRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the message through ADAPTER's protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CancelPaymentRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
